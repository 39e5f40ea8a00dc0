/*
 * Calls animateDown on its animator; BounceAnimator.animateUp sets it as its end action.
 */
package com.melvabex.joke.jokemodule.baselist.like;

class BounceDownRunnable implements Runnable {
    final BounceAnimator animator;

    BounceDownRunnable(BounceAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.animateDown();
    }
}
