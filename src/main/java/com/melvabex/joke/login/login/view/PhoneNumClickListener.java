/*
 * Debounced click handler for PhoneNumView that forwards a tap to the view's onViewClicked; the
 * stored binding is not read in doClick.
 */
package com.melvabex.joke.login.login.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneNumClickListener extends DebouncingOnClickListener {
    final PhoneNumView_ViewBinding binding;
    final PhoneNumView view;

    PhoneNumClickListener(PhoneNumView_ViewBinding binding, PhoneNumView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onViewClicked();
    }
}
