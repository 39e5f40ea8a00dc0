/*
 * Wraps one article in a public field set by the constructor.
 */
package com.melvabex.joke.componentservice.event;

import com.melvabex.joke.componentservice.db.table.JokeArticle;

public class ArticleHolder {

    public JokeArticle article;

    public ArticleHolder(JokeArticle article) {
        this.article = article;
    }
}
