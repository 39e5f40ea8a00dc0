/*
 * Requests landscape by a click-style rotation unless getIsLand() already returns 1, first
 * painting sceneRoot opaque black (-16777216 is 0xFF000000).
 */
package com.melvabex.joke.jokemodule.widget.video.fullscreen;

class LandscapeRunnable implements Runnable {
    final FullscreenHelper helper;

    LandscapeRunnable(FullscreenHelper fullscreenHelper) {
        this.helper = fullscreenHelper;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.helper.orientationUtils.getIsLand() != 1) {
            if (this.helper.sceneRoot != null) {
                this.helper.sceneRoot.setBackgroundColor(-16777216);
            }
            this.helper.orientationUtils.resolveByClick();
        }
    }
}
