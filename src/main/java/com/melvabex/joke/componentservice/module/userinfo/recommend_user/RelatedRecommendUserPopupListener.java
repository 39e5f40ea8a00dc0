package com.melvabex.joke.componentservice.module.userinfo.recommend_user;

/**
 * Told when the related-users popup closes.
 */
public interface RelatedRecommendUserPopupListener {
    void onDismiss();
}
