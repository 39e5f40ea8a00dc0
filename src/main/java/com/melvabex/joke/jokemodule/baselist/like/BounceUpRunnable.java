/*
 * Calls animateUp on its animator; the first step of BounceAnimator.bounce sets it as its end
 * action.
 */
package com.melvabex.joke.jokemodule.baselist.like;

class BounceUpRunnable implements Runnable {
    final BounceAnimator animator;

    BounceUpRunnable(BounceAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.animateUp();
    }
}
