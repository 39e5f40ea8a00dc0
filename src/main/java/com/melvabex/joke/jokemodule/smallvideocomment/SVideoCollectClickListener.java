/*
 * Routes a tap on the collect control to the comment fragment. ButterKnife's debouncing base class
 * filters rapid repeat taps before calling doClick.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SVideoCollectClickListener extends DebouncingOnClickListener {
    final SVideoCommentFragment_ViewBinding binding;
    final SVideoCommentFragment fragment;

    SVideoCollectClickListener(SVideoCommentFragment_ViewBinding sVideoCommentFragment_ViewBinding, SVideoCommentFragment sVideoCommentFragment) {
        this.binding = sVideoCommentFragment_ViewBinding;
        this.fragment = sVideoCommentFragment;
    }

    @Override
    public void doClick(View view) {
        // The view argument is unused, and every tap that reaches doClick goes straight to
        // onCollectClick.
        this.fragment.onCollectClick();
    }
}
