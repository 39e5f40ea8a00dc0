/*
 * Debounced click handler placed on the header view by UserInfoFragment_ViewBinding. Each accepted
 * tap calls UserInfoFragment.onViewClicked, which starts the permission check and the photo pick.
 */
package com.melvabex.joke.login.userinfo.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeaderViewClickListener extends DebouncingOnClickListener {
    final UserInfoFragment_ViewBinding binding;

    final UserInfoFragment fragment;

    HeaderViewClickListener(UserInfoFragment_ViewBinding binding, UserInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onViewClicked();
    }
}
