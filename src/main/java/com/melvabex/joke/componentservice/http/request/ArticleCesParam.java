package com.melvabex.joke.componentservice.http.request;

import java.io.Serializable;

/**
 * Asks for the CES info of one article; extraInfo is the article's extra info as the feed gave it.
 */
public class ArticleCesParam implements Serializable {
    public String articleId;
    public String extraInfo;

    public ArticleCesParam(String articleId, String extraInfo) {
        this.articleId = articleId;
        this.extraInfo = extraInfo;
    }
}
