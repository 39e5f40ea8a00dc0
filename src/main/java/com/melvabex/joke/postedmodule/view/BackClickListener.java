/*
 * Routes a click on the back view wired by PostVideoFragment_ViewBinding to the fragment's onBack,
 * through ButterKnife's debouncing base class, so rapid repeat taps are dropped.
 */
package com.melvabex.joke.postedmodule.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class BackClickListener extends DebouncingOnClickListener {
    final PostVideoFragment_ViewBinding binding;
    final PostVideoFragment fragment;

    BackClickListener(PostVideoFragment_ViewBinding binding, PostVideoFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onBack();
    }
}
