/*
 * Debounced click handler for the debug screen's ok button; each accepted tap calls
 * settingComplete, which finishes the activity.
 */
package com.melvabex.joke.mymodule.view.debug;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebugSettingCompleteListener extends DebouncingOnClickListener {
    final DebugModeActivity_ViewBinding binding;
    final DebugModeActivity activity;

    DebugSettingCompleteListener(DebugModeActivity_ViewBinding debugModeAcivity_ViewBinding, DebugModeActivity debugModeAcivity) {
        this.binding= debugModeAcivity_ViewBinding;
        this.activity = debugModeAcivity;
    }

    @Override
    public void doClick(View view) {
        activity.settingComplete();
    }
}
