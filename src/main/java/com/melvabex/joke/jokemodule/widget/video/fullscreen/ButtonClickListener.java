/*
 * Click handler that forwards every click to the helper's fullscreen-click handling, whichever
 * view was clicked.
 */
package com.melvabex.joke.jokemodule.widget.video.fullscreen;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
    final FullscreenHelper helper;

    ButtonClickListener(FullscreenHelper fullscreenHelper) {
        this.helper = fullscreenHelper;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.helper.handleFullscreenClick();
    }
}
