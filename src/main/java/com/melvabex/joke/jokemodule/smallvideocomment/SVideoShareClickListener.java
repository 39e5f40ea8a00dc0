package com.melvabex.joke.jokemodule.smallvideocomment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards share taps to onShareClick(). Rapid repeat taps are dropped by
 * DebouncingOnClickListener until clicking is re-enabled on the main thread.
 */
class SVideoShareClickListener extends DebouncingOnClickListener {
    final SVideoCommentFragment_ViewBinding binding;
    final SVideoCommentFragment fragment;

    SVideoShareClickListener(SVideoCommentFragment_ViewBinding sVideoCommentFragment_ViewBinding, SVideoCommentFragment sVideoCommentFragment) {
        this.binding = sVideoCommentFragment_ViewBinding;
        this.fragment = sVideoCommentFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onShareClick();
    }
}
