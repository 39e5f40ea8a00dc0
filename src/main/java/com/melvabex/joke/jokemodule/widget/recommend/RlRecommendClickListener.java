/*
 * A debounced ButterKnife click wrapper that the binding attaches to the rl_recommend view. Each
 * accepted tap calls onRlRecommendClick on the RecommendView given at construction.
 */
package com.melvabex.joke.jokemodule.widget.recommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RlRecommendClickListener extends DebouncingOnClickListener {
  final RecommendView_ViewBinding binding;
  final  RecommendView view;

  RlRecommendClickListener(RecommendView_ViewBinding binding, RecommendView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onRlRecommendClick();
  }
}
