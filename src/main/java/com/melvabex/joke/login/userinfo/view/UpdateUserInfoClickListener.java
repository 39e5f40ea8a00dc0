/*
 * Saves the profile when the top bar's right action is tapped. It reads the nickname and signature
 * text as typed, without trimming, and passes them to the presenter with the avatar path and sex
 * code. avatarPath is null unless a photo was picked.
 */
package com.melvabex.joke.login.userinfo.view;

import com.melvabex.joke.baselibrary.widget.Topbar;

class UpdateUserInfoClickListener implements Topbar.OnClickTopbarRightListener {
    final UserInfoFragment fragment;

    UpdateUserInfoClickListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickTopbarRight() {
        String originNickName = fragment.etNickName.getText().toString();
        String originSignature = fragment.etSignature.getText().toString();
        fragment.getPresenter().updateUserInfo(fragment.activity, fragment.avatarPath, originNickName, originSignature, fragment.sex);
    }
}
