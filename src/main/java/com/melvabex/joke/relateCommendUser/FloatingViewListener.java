/*
 * Connects the inner recommend view's callbacks to the floating view: a close click starts the
 * back animation, and scroll state changes go to the floating view's listener if one is set.
 */
package com.melvabex.joke.relateCommendUser;

class FloatingViewListener implements RelatedRecommendUserView.RelatedRecommendUserViewListener{

    final RelatedRecommendUserFloatingView floatingView;

    FloatingViewListener(RelatedRecommendUserFloatingView floatingView) {
        this.floatingView = floatingView;
    }

    @Override
    public void onClickClose() {
        floatingView.startBackAnimation();
    }

    @Override
    public void onScrollStateChanged(int newState) {
        if (floatingView.listener != null) {
            floatingView.listener.onScrollStateChanged(newState);
        }
    }
}
