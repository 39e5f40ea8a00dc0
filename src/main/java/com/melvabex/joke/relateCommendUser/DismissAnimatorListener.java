/*
 * Animator callback that completes a dismiss animation on the floating view: when the animation
 * ends it detaches itself from the container, tells the view's listener and clears the animating
 * flag.
 */
package com.melvabex.joke.relateCommendUser;

import android.animation.Animator;

class DismissAnimatorListener implements Animator.AnimatorListener{

    final RelatedRecommendUserFloatingView floatingView;

    DismissAnimatorListener(RelatedRecommendUserFloatingView floatingView) {
        this.floatingView = floatingView;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // A ViewPropertyAnimator keeps its listener for later animations, so clearing it stops the
        // next animation on this container from repeating the dismiss handling.
        floatingView.container.animate().setListener(null);
        if (floatingView.listener != null) {
            floatingView.listener.onAnimEndDismiss();
        }
        // This is reset after the listener call, so the view still counts as animating while the
        // dismiss callback runs.
        floatingView.animating = false;
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
