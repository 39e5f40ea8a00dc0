/*
 * Interface for a view that shows a list of users next to a JokeArticle. Callers register a
 * RelatedRecommendFloatingViewListener, push data through update, run the enter and back
 * animations, check isInAnimating and forward FollowEvents.
 */
package com.melvabex.joke.componentservice.module.userinfo.recommend_user;

import com.melvabex.joke.componentservice.event.FollowEvent;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;

import java.util.List;

public interface IRelatedRecommendUserFloatingView {
    void setRelatedRecommendFloatingViewListener(RelatedRecommendFloatingViewListener listener);

    boolean isInAnimating();

    void onAttentionUserEvent(FollowEvent event);

    void startEnterAnimation();

    void startBackAnimation();

    void update(List<UserInfo> data, JokeArticle jokeArticle);
}
