/*
 * Forwards a debounced click on the edit view wired by PostVideoFragment_ViewBinding to the
 * fragment's onEditVideo, which returns the chosen video and closes the screen.
 */
package com.melvabex.joke.postedmodule.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class EditVideoClickListener extends DebouncingOnClickListener {
    final PostVideoFragment_ViewBinding binding;
    final PostVideoFragment fragment;

    EditVideoClickListener(PostVideoFragment_ViewBinding binding, PostVideoFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onEditVideo();
    }
}
