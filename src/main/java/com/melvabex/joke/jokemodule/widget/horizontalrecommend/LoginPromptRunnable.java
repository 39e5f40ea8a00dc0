/*
 * Opens the login screen over the current top activity when run. collect posts it 200 ms after
 * asking the player to leave full screen.
 */
package com.melvabex.joke.jokemodule.widget.horizontalrecommend;

import com.blankj.utilcode.util.ActivityUtils;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;

class LoginPromptRunnable implements Runnable {
    final HorizontalRecommendView view;

    LoginPromptRunnable(HorizontalRecommendView view) {
        this.view = view;
    }

    @Override
    public void run() {
        UserRouter.openLogin(ActivityUtils.getTopActivity());
    }
}
