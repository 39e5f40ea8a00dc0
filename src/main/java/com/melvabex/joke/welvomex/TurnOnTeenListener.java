/*
 * Debounced click handler that calls turnOnTeen() on TurnOnWelvoMexActivity, so a fast double tap
 * starts that step only once.
 */
package com.melvabex.joke.welvomex;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TurnOnTeenListener extends DebouncingOnClickListener {
    final TurnOnWelvoMexActivity_ViewBinding binding;
    final TurnOnWelvoMexActivity activity;

    TurnOnTeenListener(TurnOnWelvoMexActivity_ViewBinding binding, TurnOnWelvoMexActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.turnOnTeen();
    }
}
