/*
 * Debounced click handler for the feedback fragment's service entry: ButterKnife's base class
 * drops rapid repeat taps, and each accepted tap calls onTvServiceViewClicked.
 */
package com.melvabex.joke.mymodule.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackServiceClickListener extends DebouncingOnClickListener {
    final FeedBackFragment_ViewBinding binding;
    final FeedBackFragment fragment;

    FeedBackServiceClickListener(FeedBackFragment_ViewBinding feedBackFragment_ViewBinding, FeedBackFragment feedBackFragment) {
        this.binding=feedBackFragment_ViewBinding;
        this.fragment=feedBackFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onTvServiceViewClicked();
    }
}
