/*
 * Debounced click handler for the back control on TurnOnWelvoMexActivity. Each accepted click
 * calls back(), and rapid repeat taps are dropped.
 */
package com.melvabex.joke.welvomex;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TurnOnTeenBackListener extends DebouncingOnClickListener {
    final TurnOnWelvoMexActivity_ViewBinding binding;
    final TurnOnWelvoMexActivity activity;

    TurnOnTeenBackListener(TurnOnWelvoMexActivity_ViewBinding binding, TurnOnWelvoMexActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
