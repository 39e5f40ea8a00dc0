/*
 * Debounced click handler that the binding attaches to the follow button. Each accepted tap calls
 * the view's attention(), and ButterKnife ignores taps that arrive before clicks are re-enabled.
 */
package com.melvabex.joke.jokemodule.widget.horizontalrecommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AttentionClickListener extends DebouncingOnClickListener {
    final HorizontalRecommendView_ViewBinding binding;
    final HorizontalRecommendView view;

    AttentionClickListener(HorizontalRecommendView_ViewBinding binding, HorizontalRecommendView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        this.view.attention();
    }
}
