/*
 * Serializable feed page bundling a list of JokeArticle rows, one AdBean, an emptyArticles count
 * and a userId.
 */
package com.melvabex.joke.componentservice.module.joke.bean;

import com.melvabex.joke.baselibrary.ad.AdBean;
import com.melvabex.joke.componentservice.db.table.JokeArticle;

import java.io.Serializable;
import java.util.List;

public class ArticleFeed implements Serializable{
    public List<JokeArticle> article;
    public AdBean advertise;
    public int emptyArticles;
    public String userId;
}
