/*
 * Posted by DislikeClickListener after an item is removed; it asks the fragment, reached through
 * the parent listeners, to auto-play.
 */
package com.melvabex.joke.jokemodule.morevideolist;

class AutoPlayRunnable implements Runnable {
    final DislikeClickListener parent;

    AutoPlayRunnable(DislikeClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.fragment.autoPlay();
    }

}
