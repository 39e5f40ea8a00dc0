/*
 * Debounced click handler that calls close() on WelvoMexActivity, so a rapid double tap runs it
 * only once.
 */
package com.melvabex.joke.welvomex;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WelvoMexCloseListener extends DebouncingOnClickListener {
    final WelvoMexActivity_ViewBinding binding;
    final WelvoMexActivity activity;

    WelvoMexCloseListener(WelvoMexActivity_ViewBinding binding, WelvoMexActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.close();
    }
}
