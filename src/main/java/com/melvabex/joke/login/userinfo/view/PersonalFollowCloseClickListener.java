/*
 * Ties the close icon of PersonalFollowView to its handler, and holds both the generated binding
 * and the view it forwards to.
 */
package com.melvabex.joke.login.userinfo.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * As a DebouncingOnClickListener, it ignores a second tap that comes before the main thread
 * re-enables clicks.
 */
class PersonalFollowCloseClickListener extends DebouncingOnClickListener {
    final PersonalFollowView_ViewBinding binding;

    final PersonalFollowView view;

    PersonalFollowCloseClickListener(PersonalFollowView_ViewBinding binding, PersonalFollowView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * Debounced close-icon click forwarded to PersonalFollowView.onIvCloseViewClicked.
     */
    @Override
    public void doClick(View p0) {
        view.onIvCloseViewClicked();
    }
}
