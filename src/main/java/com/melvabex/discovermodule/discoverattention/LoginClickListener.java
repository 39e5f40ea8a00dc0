/*
 * Opens the login screen from the fragment's context when the empty-state button is tapped by a
 * logged-out user.
 */
package com.melvabex.discovermodule.discoverattention;

import android.view.View;

import com.melvabex.joke.componentservice.module.userinfo.UserRouter;

class LoginClickListener implements View.OnClickListener {
    final AttentionFragment fragment;
    LoginClickListener(AttentionFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        UserRouter.openLogin(fragment.getContext());
    }
}
