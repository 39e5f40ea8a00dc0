/*
 * Runnable that asks BarUtils whether the hosting activity shows a navigation bar and stores the
 * answer in VideoSizeCalculator's static setting.
 */
package com.melvabex.joke.jokemodule.smallVideo.view;

import android.support.v4.app.FragmentActivity;

import com.blankj.utilcode.util.BarUtils;
import com.melvabex.joke.jokemodule.widget.video.resize.VideoSizeCalculator;

class ResizeRunnable implements Runnable
{

    final SmallVideoFragment fragment;


    ResizeRunnable(SmallVideoFragment smallvideofragment)
    {
        fragment = smallvideofragment;
    }

    @Override
    public void run() {
        FragmentActivity fragmentactivity = fragment.getActivity();
        // getActivity returns null while the fragment is detached. The run then does nothing, and
        // the previous setting stays.
        if(fragmentactivity != null)
        {
            VideoSizeCalculator.setHasNavigationBarAtBottom(BarUtils.isNavBarVisible(fragmentactivity));
        }
    }
}
