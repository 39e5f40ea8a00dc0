/*
 * Listens to the floating view's enter animation. When the animation ends, it removes itself from
 * the container's ViewPropertyAnimator and clears the view's animating flag.
 */
package com.melvabex.joke.relateCommendUser;

import android.animation.Animator;

/**
 * Ends the slide-in started by startEnterAnimation.
 */
class EnterAnimatorListener implements Animator.AnimatorListener {

    final RelatedRecommendUserFloatingView floatingView;

    EnterAnimatorListener(RelatedRecommendUserFloatingView floatingView) {
        this.floatingView = floatingView;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // View.animate() returns the same animator object on each call, so without this the
        // listener would also fire for later animations on the container.
        floatingView.container.animate().setListener(null);
        floatingView.animating = false;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
