/*
 * Declares the article, comment, search, topic and user-activity data operations of the joke
 * module, in two styles. Methods that take an ApiServiceManager.NetCallback report a result or an
 * ApiError through that callback. Methods that return an Observable give back a stream whose
 * implementation makes its request inside an ObservableOnSubscribe's subscribe method and emits
 * the reply or an error.
 */
package com.melvabex.joke.jokemodule.data.engine;

import com.melvabex.joke.baselibrary.base.BaseDataEngine;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.JokeCategory;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.ArticleListResult;
import com.melvabex.joke.componentservice.http.model.CommentDetail;
import com.melvabex.joke.componentservice.http.model.TopicDetail;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleFeed;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleListBean;
import com.melvabex.joke.componentservice.module.joke.bean.DynamicsResponse;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

import io.reactivex.Observable;

import java.util.List;

/**
 * DataEngineFactory finds the implementation by this interface's simple name, so a rename must be
 * matched by the key in its map.
 */
public interface ArticleDataEngine extends BaseDataEngine {

    void getJokeCategory(ApiServiceManager.NetCallback<List<JokeCategory>> callBack);

    Observable<ArticleFeed> getJokeListFromCategory(String channelId, int pageNo);

    /**
     * The implementation replaces a null comment list with an empty one before calling back, and
     * passes errors to the callback unchanged.
     */
    void getCommentList(long articleId, String userId, int pageNo, int pageSize, ApiServiceManager.NetCallback<List<JokeComment>> callBack, String cDate);

    Observable<JokeArticle> getJokeDetail(String originId, boolean isOrigin);

    Observable<ArticleListResult> getAttentionArticleList(int page, String userId, String cDate, String seek);

    Observable<List<ArticleListBean>> getHomeAttentionUserList();

    Observable<List<ArticleListBean>> getAttentionMoreList(Long userId);

    void getSearchUserList(String keyword, int page, ApiServiceManager.NetCallback<List<UserInfo>> callBack);

    Observable<List<JokeArticle>> getSearchArticleList(String keyword, int page, int status, String cDate);

    /**
     * In the implementation, selectTag 1 queries liked articles with userId and cDate, and
     * selectTag 3 queries the user's own articles with the third argument as cursor and with size.
     */
    Observable<DynamicsResponse> getDynamicData(int selectTag, String userId, String Date, int pageNo, String cDate, int size);
    Observable<DynamicsResponse> getDynamicCommentData(String userId, int page, int pageSize);

    Observable<List<JokeArticle>> getLikeArticleList(String userId);

    Observable<List<JokeArticle>> getMyCollectList(String userId);

    Observable<List<JokeArticle>> getMyHistoryList(String userId);

    Observable<List<JokeArticle>> getRecommendVideoList(String articleId, int size, String trackId);

    /**
     * The list reaches the callback as received, so it may be null, unlike the list from
     * getCommentList.
     */
    void getMyCommentList(int page, int pageSize, ApiServiceManager.NetCallback<List<CommentDetail>> callBack);

    Observable<List<JokeArticle>> getMyCardList(int page, int size);

    void deleteCommentById(String commentId, ApiServiceManager.NetCallback<Boolean> callBack);

    void getTopicDetail(String topicId, ApiServiceManager.NetCallback<TopicDetail> callBack);

    Observable<List<JokeArticle>> getTopicDetailList(String topicId, long cursor);

    void reportGame(Integer playGameTime, ApiServiceManager.NetCallback<Object> callBack);

}
