/*
 * Click handler for the floating sign-in image. When the full image is showing, a tap reports an
 * ad event and passes the configured home float URL to MyNavigator.openWebH5. Otherwise the tap
 * only restores the primary icon, so a tap on the alternate icon does not navigate.
 */
package com.melvabex.joke.jokemodule.home;

import android.view.View;

import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.my.MyNavigator;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

class HomeFloatSignInListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeFloatSignInListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.showFloatImage) {
            EventReporter.reportAdEvent611();
            MyNavigator.openWebH5(fragment.activity, ConfigRouter.getConfig().getHomeFloatEnterUrl());
        } else {
            fragment.setFloatSignInIcon();
        }
    }
}
