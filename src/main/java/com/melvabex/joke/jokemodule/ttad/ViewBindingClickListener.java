package com.melvabex.joke.jokemodule.ttad;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewBindingClickListener extends DebouncingOnClickListener {
    final CustomDislikeDialog_ViewBinding binding;
    final CustomDislikeDialog dialog;

    ViewBindingClickListener(CustomDislikeDialog_ViewBinding binding, CustomDislikeDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onViewClicked();
    }
}
