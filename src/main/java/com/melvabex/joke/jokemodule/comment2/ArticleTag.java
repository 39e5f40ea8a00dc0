/*
 * Plain holder pairing one article with a tag string; both fields are public and mutable.
 */
package com.melvabex.joke.jokemodule.comment2;

import com.melvabex.joke.componentservice.db.table.JokeArticle;

/**
 * 文章与标签的组合
 */
public class ArticleTag {
    public JokeArticle article;
    public String tag;

    public ArticleTag(JokeArticle article, String tag){
        this.article = article;
        this.tag = tag;
    }
}
