/*
 * Syncs the detail page chrome with the video player's control overlay. When the controls appear,
 * the saved orientation is reapplied, the share and back icons show, and the floating author
 * container hides. When they disappear, layoutState 1 hides the icons, and any other state shows
 * the floating container instead.
 */
package com.melvabex.joke.jokemodule.detail;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.jokemodule.widget.video.listener.VideoPlayingControlListener;

class PlayingControlListener implements VideoPlayingControlListener {

    final JokeDetailFragment fragment;

    PlayingControlListener(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }

    public void onControlChanged(boolean isShow) {
        if (isShow) {
            fragment.setRequestedOrientation(fragment.layoutState);
            fragment.iv_detail_top_share.setVisibility(View.VISIBLE);
            fragment.mTopBar.getIv_left().setVisibility(View.VISIBLE);
            LogUtils.d("testaaa", "隐藏标签哟哟");
            fragment.mLlAuthorTextVideoFloatingContainer.setVisibility(View.GONE);
        } else {
            // Only layoutState 1 hides the top icons; other values leave them unchanged and reveal
            // the floating container.
            if (fragment.layoutState == 1) {
                fragment.iv_detail_top_share.setVisibility(View.GONE);
                fragment.mTopBar.getIv_left().setVisibility(View.GONE);
            } else {
                LogUtils.d("testaaa", "显示标签哟哟");
                fragment.mLlAuthorTextVideoFloatingContainer.setVisibility(View.VISIBLE);
            }
        }
    }
}
