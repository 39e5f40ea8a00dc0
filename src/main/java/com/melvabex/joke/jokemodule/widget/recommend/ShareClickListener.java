/*
 * A debounced ButterKnife click wrapper that the binding attaches to the share label. Each
 * accepted tap calls onTvShareClick on the RecommendView given at construction.
 */
package com.melvabex.joke.jokemodule.widget.recommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {
  final RecommendView_ViewBinding binding;
  final  RecommendView view;

  ShareClickListener(RecommendView_ViewBinding binding, RecommendView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onTvShareClick();
  }
}
