/*
 * Forwards a click on the title bar's back frame to GameTitleView.onFlBackClick;
 * DebouncingOnClickListener drops rapid repeat taps, so one press acts once.
 */
package com.melvabex.joke.jokemodule.business;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameTitleFlBackClickListener extends DebouncingOnClickListener {
    final GameTitleView_ViewBinding binding;
    final GameTitleView view;

    GameTitleFlBackClickListener(GameTitleView_ViewBinding binding,
                                 GameTitleView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        view.onFlBackClick();
    }
}
