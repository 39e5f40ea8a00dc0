/*
 * Debounced click handler for OtherLoginView that forwards a tap to the view's
 * onTvPhoneLoginClicked; the stored binding is not read in doClick.
 */
package com.melvabex.joke.login.login.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OtherLoginPhoneClickListener extends DebouncingOnClickListener {
    final OtherLoginView_ViewBinding binding;
    final OtherLoginView view;

    OtherLoginPhoneClickListener(OtherLoginView_ViewBinding binding, OtherLoginView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onTvPhoneLoginClicked();
    }
}
