/*
 * A debounced click handler built on ButterKnife's DebouncingOnClickListener. Each accepted tap
 * calls collect() on the HorizontalRecommendView that was passed in at construction, together with
 * its binding.
 */
package com.melvabex.joke.jokemodule.widget.horizontalrecommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectClickListener extends DebouncingOnClickListener {
  final HorizontalRecommendView_ViewBinding binding;
  final  HorizontalRecommendView view;

  CollectClickListener(HorizontalRecommendView_ViewBinding binding,
      HorizontalRecommendView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.collect();
  }
}
