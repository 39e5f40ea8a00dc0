package com.melvabex.joke.componentservice.http.model;

import com.melvabex.joke.baselibrary.ad.AdBean;
import com.melvabex.joke.componentservice.db.table.JokeArticle;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the attention feed: the articles, how many are new, the next ad slot and the red-point
 * and KOL-page flags.
 */
public class ArticleListResult implements Serializable {
    public boolean dismissRedPoint;
    public boolean isCanJumpKOLPage;
    public AdBean advertise;
    private int unReadCount;
    private List<JokeArticle> articles;

    public List<JokeArticle> getArticles() {
        return articles;
    }

    public int getUnReadCount() {
        return unReadCount;
    }
}
