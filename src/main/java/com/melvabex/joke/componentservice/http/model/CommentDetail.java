package com.melvabex.joke.componentservice.http.model;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;

import java.io.Serializable;

/**
 * One of the user's own comments with the article it belongs to. commentLevel is "first" for a
 * comment on the article; a reply also carries its firstLevelComment.
 */
public class CommentDetail implements Serializable {
    public int id;
    public String commentId;
    public String articleId;
    public String content;
    public String commentLevel;
    public UserInfo user;
    public MediaResource resource;
    public JokeArticle article;
    public JokeComment firstLevelComment;
}
