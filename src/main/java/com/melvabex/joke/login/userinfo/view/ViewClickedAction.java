package com.melvabex.joke.login.userinfo.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickedAction extends DebouncingOnClickListener {
    final PersonalInfoView_ViewBinding binding;
    final PersonalInfoView view;

    ViewClickedAction(PersonalInfoView_ViewBinding binding, PersonalInfoView view) {
        this.binding = binding;
        this.view = view;
    }

    /**
     * The debouncing base class lets rapid repeat taps reach onViewClicked only once.
     */
    @Override
    public void doClick(View v) {
        view.onViewClicked();
    }
}
