/*
 * Debounced click handler for the feedback list fragment: ButterKnife's base class drops rapid
 * repeat taps, and each accepted tap calls the fragment's onLLFeedBackClick.
 */
package com.melvabex.joke.mymodule.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackListClickListener extends DebouncingOnClickListener {
    final FeedBackListFragment_ViewBinding binding;
    final FeedBackListFragment fragment;

    FeedBackListClickListener(FeedBackListFragment_ViewBinding feedBackListFragment_ViewBinding, FeedBackListFragment feedBackListFragment) {
        this.binding = feedBackListFragment_ViewBinding;
        this.fragment = feedBackListFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onLLFeedBackClick();
    }
}
