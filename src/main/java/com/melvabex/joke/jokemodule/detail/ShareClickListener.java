/*
 * Handles the share controls on the video completion view. A share tap goes to the fragment's
 * shareArticle2, and when the share view appears, the fragment's top share and back icons are made
 * visible again.
 */
package com.melvabex.joke.jokemodule.detail;

import android.view.View;

import com.melvabex.joke.jokemodule.widget.video.listener.CompleteShareClickListener;

class ShareClickListener implements CompleteShareClickListener {

    final JokeDetailFragment fragment;

    ShareClickListener(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }

    public void onCompleteShareClick() {
        fragment.shareArticle2();
    }

    public void onVideoShareViewShow() {
        fragment.iv_detail_top_share.setVisibility(View.VISIBLE);
        fragment.mTopBar.getIv_left().setVisibility(View.VISIBLE);
    }
}
