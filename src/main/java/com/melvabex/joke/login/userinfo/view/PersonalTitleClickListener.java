package com.melvabex.joke.login.userinfo.view;

import android.view.View;

class PersonalTitleClickListener implements View.OnClickListener {

    final PersonalTitleView view;

    PersonalTitleClickListener(PersonalTitleView view) {
        this.view = view;
    }

    /**
     * Clicks delivered here have no effect.
     */
    @Override public void onClick(View v) {
    }
}
