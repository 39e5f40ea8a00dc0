/*
 * A debounced click handler built on ButterKnife's DebouncingOnClickListener. Each accepted tap
 * calls digg() on the HorizontalRecommendView that was supplied when the listener was constructed.
 */
package com.melvabex.joke.jokemodule.widget.horizontalrecommend;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiggClickListener extends DebouncingOnClickListener {
  final HorizontalRecommendView_ViewBinding binding;
  final  HorizontalRecommendView view;

  DiggClickListener(HorizontalRecommendView_ViewBinding binding, HorizontalRecommendView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.digg();
  }
}
