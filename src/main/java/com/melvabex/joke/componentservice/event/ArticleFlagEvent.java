/*
 * Pairs an article with a boolean flag, both public fields filled by the constructor.
 */
package com.melvabex.joke.componentservice.event;

import com.melvabex.joke.componentservice.db.table.JokeArticle;

public class ArticleFlagEvent {
    public JokeArticle article;
    public boolean flag;

    public ArticleFlagEvent(JokeArticle article,boolean flag) {
        this.article = article;
        this.flag=flag;
    }
}
