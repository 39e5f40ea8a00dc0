package com.melvabex.joke.jokemodule.personnel.mycomment;

import android.support.v4.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * Posted auto-play check. It runs only when the parent fragment, if there is one, is visible to
 * the user, ActivityUtils.getTopActivity() returns this fragment's activity and ScreenUtils.isScreenLock() is false.
 */
class AutoPlayRunnable implements Runnable {
    final MyCommentFragment fragment;

    AutoPlayRunnable(MyCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Fragment parent = fragment.getParentFragment();
        boolean isPostForYou = parent == null || (parent.isVisible() && parent.getUserVisibleHint());
        if (isPostForYou && ActivityUtils.getTopActivity() == fragment.getActivity() && !ScreenUtils.isScreenLock()) {
            fragment.autoPlayHelper.autoPlay();
        }
    }
}
