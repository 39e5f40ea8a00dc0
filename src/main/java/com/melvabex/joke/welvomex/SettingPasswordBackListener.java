/*
 * Debounced click handler for the back control on SettingWelvoMexPasswordActivity. Each accepted
 * click calls the activity's back(), and rapid repeat taps are dropped.
 */
package com.melvabex.joke.welvomex;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingPasswordBackListener extends DebouncingOnClickListener {
    final SettingWelvoMexPasswordActivity_ViewBinding binding;
    final SettingWelvoMexPasswordActivity activity;

    SettingPasswordBackListener(SettingWelvoMexPasswordActivity_ViewBinding binding, SettingWelvoMexPasswordActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
