/*
 * Debounced click handler that sends each accepted tap on its view to
 * PersonalTitleView.onViewClicked, ignoring which view was clicked.
 */
package com.melvabex.joke.login.userinfo.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalTitleContentClickListener extends DebouncingOnClickListener {

    final PersonalTitleView_ViewBinding binding;
    final PersonalTitleView titleView;

    PersonalTitleContentClickListener(PersonalTitleView_ViewBinding binding, PersonalTitleView titleView) {
        this.binding = binding;
        this.titleView = titleView;
    }

    @Override
    public void doClick(View p0){
        titleView.onViewClicked();
    }
}
