/*
 * Debounced click handler that calls carryOn() on WelvoMexActivity, and it drops repeat taps that
 * come too soon after an accepted one.
 */
package com.melvabex.joke.welvomex;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WelvoMexCarryOnListener extends DebouncingOnClickListener {
    final WelvoMexActivity_ViewBinding binding;
    final WelvoMexActivity activity;

    WelvoMexCarryOnListener(WelvoMexActivity_ViewBinding binding, WelvoMexActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.carryOn();
    }
}
