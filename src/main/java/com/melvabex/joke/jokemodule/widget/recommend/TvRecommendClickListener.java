/*
 * A debounced ButterKnife click wrapper that the binding attaches to the recommend label. Each
 * accepted tap calls onTvRecommendClick on the RecommendView given at construction.
 */
package com.melvabex.joke.jokemodule.widget.recommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvRecommendClickListener extends DebouncingOnClickListener {
  final RecommendView_ViewBinding binding;
  final  RecommendView view;

  TvRecommendClickListener(RecommendView_ViewBinding binding, RecommendView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onTvRecommendClick();
  }
}
