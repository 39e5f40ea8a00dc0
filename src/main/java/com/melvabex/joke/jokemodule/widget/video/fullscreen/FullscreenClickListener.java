/*
 * Click handler that passes the helper's own videoPlayer to handlePlayerClick, so the helper acts
 * on its stored player and not on the clicked view.
 */
package com.melvabex.joke.jokemodule.widget.video.fullscreen;

import android.view.View;

class FullscreenClickListener implements View.OnClickListener {
    final FullscreenHelper helper;

    FullscreenClickListener(FullscreenHelper fullscreenHelper) {
        this.helper = fullscreenHelper;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        FullscreenHelper fullscreenHelper = this.helper;
        fullscreenHelper.handlePlayerClick(fullscreenHelper.videoPlayer);
    }
}
