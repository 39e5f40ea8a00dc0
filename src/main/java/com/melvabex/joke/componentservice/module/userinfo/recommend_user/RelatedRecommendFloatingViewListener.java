/*
 * Callbacks sent to the owner: two dismissal notices and scroll changes, where newState is meant
 * to be one of the constants 0 to 3.
 */
package com.melvabex.joke.componentservice.module.userinfo.recommend_user;

public interface RelatedRecommendFloatingViewListener {

    int SCROLL_STATE_IDLE = 0;

    int SCROLL_STATE_DRAGGING = 1;

    int SCROLL_STATE_SETTLING = 2;

    int SCROLL_STATE_FLING = 3;

    void onAnimEndDismiss();

    void onBackDismiss();

    void onScrollStateChanged(int newState);
}
