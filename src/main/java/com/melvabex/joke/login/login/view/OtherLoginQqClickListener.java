/*
 * Debounced click handler for OtherLoginView that forwards a tap to the view's onTvQqLoginClicked;
 * the stored binding is not read in doClick.
 */
package com.melvabex.joke.login.login.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OtherLoginQqClickListener extends DebouncingOnClickListener {
    final OtherLoginView_ViewBinding binding;
    final OtherLoginView view;

    OtherLoginQqClickListener(OtherLoginView_ViewBinding binding, OtherLoginView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onTvQqLoginClicked();
    }
}
