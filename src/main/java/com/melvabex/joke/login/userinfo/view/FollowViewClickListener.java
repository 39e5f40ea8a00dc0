/*
 * Holds a PersonalFollowView and accepts clicks, but its onClick performs no action.
 */
package com.melvabex.joke.login.userinfo.view;

import android.view.View;

class FollowViewClickListener implements View.OnClickListener {
    final PersonalFollowView view;

    FollowViewClickListener(PersonalFollowView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
    }
}
