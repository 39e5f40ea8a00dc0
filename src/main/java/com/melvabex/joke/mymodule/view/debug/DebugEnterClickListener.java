/*
 * Debounced click handler for the debug screen's confirm button, calling the activity's enterDebug
 * once per accepted tap.
 */
package com.melvabex.joke.mymodule.view.debug;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebugEnterClickListener extends DebouncingOnClickListener {
    final DebugModeActivity_ViewBinding binding;
    final DebugModeActivity activity;

    DebugEnterClickListener(DebugModeActivity_ViewBinding debugModeAcivity_ViewBinding, DebugModeActivity debugModeAcivity) {
        this.binding= debugModeAcivity_ViewBinding;
        this.activity=debugModeAcivity;
    }

    @Override
    public void doClick(View view) {
        activity.enterDebug();
    }
}
