/*
 * Debounced click handler that forwards a tap on the follow view's header to
 * PersonalFollowView.onHeaderViewClicked. Its ButterKnife DebouncingOnClickListener base filters
 * out rapid repeat taps first.
 */
package com.melvabex.joke.login.userinfo.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeaderClickListener extends DebouncingOnClickListener {
    final PersonalFollowView_ViewBinding binding;

    final PersonalFollowView view;

    HeaderClickListener(PersonalFollowView_ViewBinding binding, PersonalFollowView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View p0) {
        view.onHeaderViewClicked();
    }
}
