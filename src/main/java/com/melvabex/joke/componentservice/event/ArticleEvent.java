/*
 * Carries one article object in a public field set by the constructor.
 */
package com.melvabex.joke.componentservice.event;

import com.melvabex.joke.componentservice.db.table.JokeArticle;

public class ArticleEvent {
    public JokeArticle article;

    public ArticleEvent(JokeArticle article) {
        this.article = article;
    }
}
