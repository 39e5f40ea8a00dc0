/*
 * Serializable entry in a dynamics list, pairing a JokeArticle with a CommentDetail. The comment
 * is read and written through getMyComment and setMyComment, which both use the comment field.
 */
package com.melvabex.joke.componentservice.module.joke.bean;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.model.CommentDetail;

import java.io.Serializable;

public class DynamicItem implements Serializable {

    private JokeArticle article;
    private CommentDetail comment;

    public JokeArticle getArticle() {
        return article;
    }

    public CommentDetail getMyComment() {
        return comment;
    }

    public void setArticle(JokeArticle article) {
        this.article = article;
    }

    public void setMyComment(CommentDetail comment) {
        this.comment = comment;
    }
}
