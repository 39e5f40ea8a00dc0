/*
 * Serializable result pairing a list of JokeArticle entries in articleVOS with one UserInfo held
 * in kol.
 */
package com.melvabex.joke.componentservice.module.joke.bean;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;

import java.io.Serializable;
import java.util.List;

public class ArticleListBean implements Serializable {
    public List<JokeArticle> articleVOS;

    public UserInfo kol;
}
