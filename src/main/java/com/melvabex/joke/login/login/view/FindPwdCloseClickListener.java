/*
 * Forwards a click to FindPwdFragment.onLlCloseClicked and drops rapid repeat clicks. The binding
 * it receives is only stored.
 */
package com.melvabex.joke.login.login.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPwdCloseClickListener extends DebouncingOnClickListener{
    final FindPwdFragment_ViewBinding binding;
    final FindPwdFragment fragment;

    FindPwdCloseClickListener(FindPwdFragment_ViewBinding binding, FindPwdFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onLlCloseClicked();
    }
}
