/*
 * Posted by ScrollStateListener when scrolling stops; it re-enables the fragment's auto-play
 * controller that the scroll-and-play code switched off.
 */
package com.melvabex.joke.jokemodule.morevideolist;

class ScrollIdleRunnable implements Runnable {
    final ScrollStateListener parent;

    ScrollIdleRunnable(ScrollStateListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.fragment.autoPlayController.setEnabled(true);
    }

}
