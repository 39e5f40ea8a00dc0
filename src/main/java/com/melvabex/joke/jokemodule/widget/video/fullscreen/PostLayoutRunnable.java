/*
 * Delayed step that calls the helper's applyPostLayout, reaching the helper through the
 * ResizeRunnable that posted it.
 */
package com.melvabex.joke.jokemodule.widget.video.fullscreen;

class PostLayoutRunnable implements Runnable {
    final ResizeRunnable owner;

    PostLayoutRunnable(ResizeRunnable resizeRunnable) {
        this.owner = resizeRunnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.helper.applyPostLayout();
    }
}
