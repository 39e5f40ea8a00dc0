/*
 * Declares the network operations behind the comment detail screen: listing replies to a comment,
 * digging and undigging, replying, fetching one comment, fetching the joke and deleting a comment.
 * Every operation except getJokeDetail reports through a NetCallback; getJokeDetail returns an
 * Observable instead.
 */
package com.melvabex.joke.jokemodule.comment_detail.engine;

import com.melvabex.joke.baselibrary.base.BaseDataEngine;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

import java.util.List;

import io.reactivex.Observable;

/**
 * The implementation names the distance parameter sort and the showId parameter jokeId, and passes
 * both on in the same positions. EngineFactory maps this interface's simple name to that
 * implementation.
 */
public interface CommentDetailDataEngine extends BaseDataEngine {
    /**
     * 请求子评论列表
     */
    void requestCommentList(long timeStamp, String fromJokeId, String fromCommentId, int page,int pageSize, String distance,ApiServiceManager.NetCallback<List<JokeComment>> callback);
    /**
     * 点赞
     */
    void replyCommentDigg(String jokeId, String fromcommentId,String commentId, ApiServiceManager.NetCallback<java.lang.Object> callback);
    /**
     * 取消点赞
     */
    void replyCommentCancelDigg(String jokeId, String fromcommentId,String commentId, ApiServiceManager.NetCallback<java.lang.Object> callback);
    /**
     * 回复评论
     */
    void replyComment(String jokeId, String fromcommentId,String commentId, String content, String mediaUrls, ApiServiceManager.NetCallback<JokeComment> callback);
    /**
     * 请求评论详情
     */
    void requestCommentDetail(String commentId, String showId,ApiServiceManager.NetCallback<JokeComment> callback);
    /**
     * 获取段子详情
     * @param jokeId
     */
    Observable<JokeArticle> getJokeDetail(String jokeId);

    /**
     * 删除评论
     * @param id
     */
    void deleteCommentById(String id, ApiServiceManager.NetCallback<Boolean> callback);
}
