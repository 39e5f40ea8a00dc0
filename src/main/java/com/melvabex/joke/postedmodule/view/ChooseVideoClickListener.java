/*
 * Forwards a debounced click on the view that EditArticleFragment_ViewBinding attaches it to into
 * the fragment's chooseVideoClick; the binding reference is stored, but the click path uses only
 * the fragment.
 */
package com.melvabex.joke.postedmodule.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class ChooseVideoClickListener extends DebouncingOnClickListener {
    final EditArticleFragment_ViewBinding binding;
    final EditArticleFragment fragment;

    ChooseVideoClickListener(EditArticleFragment_ViewBinding binding, EditArticleFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.chooseVideoClick();
    }
}
