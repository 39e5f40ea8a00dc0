/*
 * Maps the checked gender radio button to UserInfoFragment.sex, which UpdateUserInfoClickListener
 * later sends to the presenter.
 */
package com.melvabex.joke.login.userinfo.view;

import android.widget.RadioGroup;

import com.melvabex.joke.login.R;

class GenderCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final UserInfoFragment fragment;

    GenderCheckedListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        group.check(checkedId);
        // The codes match the fragment's sexOther, sexMan and sexWomen: other is 0, man is 1 and
        // women is 2. Any other id leaves sex unchanged.
        if (R.id.rb_other == checkedId) {
            fragment.sex = 0;
        } else if (checkedId == R.id.rb_man) {
            fragment.sex = 1;
        } else if (checkedId == R.id.rb_women) {
            fragment.sex = 2;
        }
    }
}
