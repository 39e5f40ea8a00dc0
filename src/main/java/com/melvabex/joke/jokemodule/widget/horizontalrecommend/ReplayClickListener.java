/*
 * Debounced click handler that the binding attaches to the replay button. An accepted tap calls
 * the view's replay(), which forwards it to the replay listener if one is set.
 */
package com.melvabex.joke.jokemodule.widget.horizontalrecommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReplayClickListener extends DebouncingOnClickListener {
    final HorizontalRecommendView_ViewBinding binding;
    final HorizontalRecommendView view;

    ReplayClickListener(HorizontalRecommendView_ViewBinding binding, HorizontalRecommendView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        this.view.replay();
    }
}
