package com.melvabex.joke.componentservice.event;

import com.melvabex.joke.componentservice.db.table.JokeArticle;

/**
 * Posted when a small-video page is selected. As an ArticleAuthorHolder it reaches the main
 * screen's subscriber.
 */
public class ArticleSelectedEvent extends ArticleAuthorHolder {
    public ArticleSelectedEvent(JokeArticle article) {
        super(article);
    }
}
