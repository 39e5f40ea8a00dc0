/*
 * Two-page state pager adapter for the main activity. Page 0 builds a new MainFragment, passes
 * whether the activity was launched from a push as the hasPushMessage argument, attaches a fresh
 * MainPresenter and stores the fragment back on the activity. Every other index returns the user
 * module's personal homepage fragment.
 */
package com.melvabex.joke.streamapp.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

class MainPagerAdapter extends FragmentStatePagerAdapter {
    final MainActivity activity;

    MainPagerAdapter(MainActivity activity, FragmentManager mgr) {
        super(mgr);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int i) {
        if (i == 0) {
            activity.mainFragment = new MainFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("hasPushMessage", activity.launchedFromPush);
            activity.mainFragment.setArguments(bundle);
            MainPresenter presenter = new MainPresenter();
            activity.mainFragment.setPresenter(presenter);
            return activity.mainFragment;
        }
        return UserServiceManager.getInstance().getPersonalHomepageFragment("帖子", true);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
