/*
 * Actions that a BottomViewSmallVideo reports for an article. The two comment actions take only
 * the article, while like, collect and share also pass the bottom view that raised them.
 */
package com.melvabex.joke.jokemodule.smallVideo.view;

import com.melvabex.joke.componentservice.db.table.JokeArticle;

public interface SmallVideoItemListener {

    void clickComment(JokeArticle jokeItem);

    void publishComment(JokeArticle jokeItem);

    void likeArticle(BottomViewSmallVideo bottomViewSmallVideo, JokeArticle jokeItem);

    void collectArticle(BottomViewSmallVideo bottomViewSmallVideo, JokeArticle jokeItem);

    void shareArticle(BottomViewSmallVideo bottomViewSmallVideo, JokeArticle jokeItem);
}
