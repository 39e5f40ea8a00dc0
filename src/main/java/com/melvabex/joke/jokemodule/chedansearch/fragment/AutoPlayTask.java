/*
 * Runnable that SearchCardFragment posts with a delay; when it runs, it calls the fragment's
 * tryAutoPlay only if any parent fragment is visible to the user, the fragment allows autoplay and
 * the screen is not locked.
 */
package com.melvabex.joke.jokemodule.chedansearch.fragment;

import android.support.v4.app.Fragment;

import com.blankj.utilcode.util.ScreenUtils;

class AutoPlayTask implements Runnable {
    final SearchCardFragment fragment;

    AutoPlayTask(SearchCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        boolean result = true;
        Fragment parentFragment = fragment.getParentFragment();
        // With no parent fragment, result stays true, so only the fragment's own check and the
        // screen lock decide.
        if (null != parentFragment) {
            if (parentFragment.isVisible() && parentFragment.getUserVisibleHint()) {
                result = true;
            } else {
                result = false;
            }
        }
        if(result&&fragment.canAutoPlay()){

            // Playback also requires ScreenUtils.isScreenLock() to be false.
            if(!ScreenUtils.isScreenLock()){
                fragment.tryAutoPlay();
            }
        }
    }
}
