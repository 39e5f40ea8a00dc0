/*
 * Takes a snapshot of an article's author and ad flag at construction. setAuthor can later replace
 * the author without touching the article, while the ad flag stays fixed.
 */
package com.melvabex.joke.componentservice.event;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;

public class ArticleAuthorHolder {
    private UserInfo author;
    private boolean adFlag;

    /**
     * article must not be null, since both of its values are read here.
     */
    public ArticleAuthorHolder(JokeArticle article) {
        this.author = article.getAuthor();
        this.adFlag = article.isAd;
    }

    public UserInfo getAuthor() {
        return this.author;
    }

    public boolean isAdvertisement() {
        return this.adFlag;
    }

    public void setAuthor(UserInfo author) {
        this.author = author;
    }
}
