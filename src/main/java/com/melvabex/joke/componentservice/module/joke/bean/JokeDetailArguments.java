/*
 * Fluent argument bundle for opening a joke detail page, built from either a joke id or a
 * JokeArticle through getDefaultArguments. Both factories go through createDefaults, so each
 * starts from the same baseline before the caller chains more setters, each of which returns the
 * same instance. Fields are public, so callers can also read them directly.
 */
package com.melvabex.joke.componentservice.module.joke.bean;

import com.melvabex.joke.componentservice.db.table.JokeArticle;

import java.io.Serializable;

/**
 * 笑话详情页参数封装
 */
public class JokeDetailArguments implements Serializable {

    public static final String FROM_PUSH = "-推送";
    public static final String FROM_HOME_RECOMMEND = "-首页推荐";
    public static final String FROM_SEARCH = "-搜索结果";
    public static final String FROM_RELATION_RECOMMEND = "-相关推荐";
    public static final String FROM_RELATION_MERGELIST = "-合集";
    public static final String FROM_MORE_VIDEO = "-更多视频";
    public static final String DEFAULT_LIST_HASHCODE = "default" ;

    public JokeArticle jokeArticle;
    /**
     * Starts as an empty string rather than null; getDefaultArguments(JokeArticle) never sets it,
     * so it stays empty there.
     */
    public String jokeId = "";
    public String parentArticleId;//合集所属的父条目articleId

    /**
     * 跳转到评论处
     */
    public boolean isToCommentPlace = false;

    public boolean isShowMergelist = false;

    /**
     * 列表的hashcode
     */
    public String listHashCode = "";

    /**
     * 是否可以保存历史记录
     */
    public boolean canSaveHistory = true;

    /**
     * 是否显示相关推荐
     */
    public boolean showRecommend = false;

    /**
     * Left null by the bare constructor but set to an empty string by createDefaults.
     */
    public String commentId;

    /**
     * 来源
     */
    public String from = "";

    /**
     * Builds the shared defaults and stores the given id; jokeArticle stays null.
     */
    public static JokeDetailArguments getDefaultArguments(String jokeId) {
        return createDefaults().setJokeId(jokeId);
    }

    /**
     * Baseline shared by both factories: no jump to comments, empty source and comment id, history
     * saving on, recommendations off, and DEFAULT_LIST_HASHCODE in place of the empty listHashCode
     * a bare constructor leaves. isShowMergelist and parentArticleId are not touched, so they keep
     * false and null.
     */
    private static JokeDetailArguments createDefaults() {
        JokeDetailArguments arguments = new JokeDetailArguments();
        arguments
                .setToCommentPlace(false)//默认不跳转到评论
                .setFrom("")
                .setCanSaveHistory(true)
                .setCommentId("")
                .setListHashCode(DEFAULT_LIST_HASHCODE)
                .setShowRecommend(false);
        return arguments;
    }

    public String getParentArticleId() {
        return parentArticleId;
    }

    /**
     * Each setter returns this so calls can be chained, as createDefaults does.
     */
    public JokeDetailArguments setCanSaveHistory(boolean canSaveHistory) {
        this.canSaveHistory = canSaveHistory;
        return this;
    }


    public JokeDetailArguments setCommentId(String commentId) {
        this.commentId = commentId;
        return this;
    }

    public JokeDetailArguments setFrom(String from) {
        this.from = from;
        return this;
    }

    public JokeDetailArguments setJokeArticle(JokeArticle jokeArticle) {
        this.jokeArticle = jokeArticle;
        return this;
    }

    public JokeDetailArguments setJokeId(String jokeId) {
        this.jokeId = jokeId;
        return this;
    }

    public JokeDetailArguments setListHashCode(String listHashCode) {
        this.listHashCode = listHashCode;
        return this;
    }

    public JokeDetailArguments setParentArticleId(String parentArticleId) {
        this.parentArticleId = parentArticleId;
        return this;
    }

    public JokeDetailArguments setShowMergelist(boolean isShowMergelist) {
        this.isShowMergelist = isShowMergelist;
        return this;
    }

    public JokeDetailArguments setShowRecommend(boolean showRecommend) {
        this.showRecommend = showRecommend;
        return this;
    }

    public JokeDetailArguments setToCommentPlace(boolean isToCommentPlace) {
        this.isToCommentPlace = isToCommentPlace;
        return this;
    }



    /**
     * Same defaults, but keyed by the article object; jokeId stays the empty string.
     */
    public static JokeDetailArguments getDefaultArguments(JokeArticle jokeArticle) {
        return createDefaults().setJokeArticle(jokeArticle);
    }
}
