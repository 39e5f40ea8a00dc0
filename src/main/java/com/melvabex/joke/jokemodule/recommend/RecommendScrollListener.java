/*
 * Runs the fragment's exposure check on every scroll callback, whatever dx and dy are. The
 * fragment's logged-ID list keeps repeat calls from reporting the same article twice.
 */
package com.melvabex.joke.jokemodule.recommend;

import android.support.v7.widget.RecyclerView;

class RecommendScrollListener extends RecyclerView.OnScrollListener {
    final RecommendVideoFragment fragment;

    RecommendScrollListener(RecommendVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.uploadExposureLog();
    }
}
