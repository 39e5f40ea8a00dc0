/*
 * Routes a tap on the close control to the comment fragment. ButterKnife's debouncing base class
 * drops further taps until it re-enables, and only then calls doClick.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SVideoCloseClickListener extends DebouncingOnClickListener {
    final SVideoCommentFragment_ViewBinding binding;
    final SVideoCommentFragment fragment;

    SVideoCloseClickListener(SVideoCommentFragment_ViewBinding sVideoCommentFragment_ViewBinding, SVideoCommentFragment sVideoCommentFragment) {
        this.binding = sVideoCommentFragment_ViewBinding;
        this.fragment = sVideoCommentFragment;
    }

    @Override
    public void doClick(View view) {
        // The view argument is ignored, so every tap that reaches here runs onCloseClick.
        this.fragment.onCloseClick();
    }
}
