/*
 * Implements the article data operations on the shared ApiServiceManager. Callback-style methods
 * call request at once with an API observable and a NetCallback that wraps the caller's callback.
 * Observable-style methods instead build a small ObservableOnSubscribe that holds their arguments
 * and pass it to RxJavaUtils.create. That object calls request in its subscribe method, and its
 * callback feeds the emitter. Every wrapper receives this engine as its first constructor
 * argument, and the engine keeps no fields of its own.
 */
package com.melvabex.joke.jokemodule.data.engine.impl;

import com.blankj.utilcode.util.NetworkUtils;
import com.melvabex.joke.baselibrary.base.ApiResult;
import com.melvabex.joke.baselibrary.utils.RxJavaUtils;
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
import com.melvabex.joke.jokemodule.data.engine.ArticleDataEngine;

import io.reactivex.Observable;

import java.util.List;

public class ArticleDataEngineImpl implements ArticleDataEngine {

    @Override
    public void getJokeCategory(final ApiServiceManager.NetCallback<List<JokeCategory>> callBack) {
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().getJokeTypes(), new CacheSyncCallback(this,callBack));
    }

    @Override
    public Observable<ArticleFeed> getJokeListFromCategory(String channelId, int pageNo) {
        return RxJavaUtils.create(new CategoryJokeSubscriber( this,channelId, pageNo));
    }

    @Override
    public void getCommentList(long articleId, String userId, int pageNo, int pageSize, final ApiServiceManager.NetCallback<List<JokeComment>> callBack, String cDate) {
        // CommentListCallback turns a null list into an empty one before the caller's callback
        // runs, and passes any ApiError through unchanged.
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().getCommentList(articleId, userId, pageNo, cDate), new CommentListCallback(this,callBack));
    }

    @Override
    public Observable<JokeArticle> getJokeDetail(String originId, boolean isOrigin) {
        // No request is made here; JokeDetailSubscriber keeps originId and isOrigin for its
        // subscribe step.
        return RxJavaUtils.create(new JokeDetailSubscriber(this,originId, isOrigin));
    }


    @Override
    public Observable<ArticleListResult> getAttentionArticleList(int page, String userId, String cDate, String seek) {
        return RxJavaUtils.create(new AttentionArticleSubscriber(this, page, userId, cDate, seek));
    }

    @Override
    public Observable<List<ArticleListBean>> getHomeAttentionUserList() {
        return RxJavaUtils.create(new HomeAttentionKolSubscriber(this));
    }

    @Override
    public Observable<List<ArticleListBean>> getAttentionMoreList(Long groupId) {
        return RxJavaUtils.create(new AttentionMoreSubscriber(this, groupId));
    }

    @Override
    public void getSearchUserList(String keyword, int page, ApiServiceManager.NetCallback<List<UserInfo>> callBack) {
        // The search request is issued during this call, and results reach the caller through
        // DelegatingListCallback.
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().getSearchUserList(keyword, page), new DelegatingListCallback(this, callBack));
    }

    @Override
    public Observable<List<JokeArticle>> getSearchArticleList(String keyword, int page, int size, String cursor) {
        return RxJavaUtils.create(new SearchArticleSubscriber(this, keyword, page, size, cursor));
    }

    @Override
    public Observable<DynamicsResponse> getDynamicData(int selectTag, String userId, String cursor, final int pageNo, String cDate, int size) {
        Observable<ApiResult<DynamicsResponse>> observable = null;
        // The server call is picked before subscription: tag 1 asks for liked articles by userId
        // and cDate, and tag 3 asks for the user's own articles by cursor and size.
        switch (selectTag) {
            case 1:
                observable = ApiServiceManager.getInstance().getArticleApi().getDynamicLikeArticle(userId, cDate);
                break;
            case 3:
                observable = ApiServiceManager.getInstance().getArticleApi().getDynamicMyArticle(userId, cursor, size);
                break;
        }
        // DynamicDataSubscriber hands the chosen observable to request on subscribe and emits the
        // DynamicsResponse as received.
        return RxJavaUtils.create(new DynamicDataSubscriber(this, observable));
    }

    @Override
    public Observable<DynamicsResponse> getDynamicCommentData(String userId, int pageNo, int pageSize) {
        // The API takes pageSize before pageNo, the reverse of this method's parameters; for
        // example, arguments (u, 2, 20) become getDynamicMyComment(u, 20, 2).
        Observable<ApiResult<DynamicsResponse>> observable = ApiServiceManager.getInstance().getArticleApi().getDynamicMyComment(userId, pageSize, pageNo);
        return RxJavaUtils.create(new ArticleDetailSubscriber(this,observable));
    }

    @Override
    public Observable<List<JokeArticle>> getLikeArticleList(String userId) {
        // LikeListSubscriber keeps userId and issues the like-list request only when subscribed.
        return RxJavaUtils.create(new LikeListSubscriber(this, userId));
    }

    @Override
    public Observable<List<JokeArticle>> getMyCollectList(String userId) {
        return RxJavaUtils.create(new CollectListSubscriber(this, userId));
    }

    @Override
    public Observable<List<JokeArticle>> getMyHistoryList(String userId) {
        return RxJavaUtils.create(new HistoryListSubscriber(this, userId));
    }

    @Override
    public Observable<List<JokeArticle>> getRecommendVideoList(String articleId, int size, String trackId) {
        return RxJavaUtils.create(new RecommendVideoSubscriber(this, articleId, trackId));
    }

    @Override
    public void getMyCommentList(int page, int pageSize, ApiServiceManager.NetCallback<List<CommentDetail>> callBack){
        // Goes to the user API, not the article API; MyCommentListCallback passes the list on as
        // received, null included.
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getUserApi().getMyCommentList(page, pageSize), new MyCommentListCallback(this, callBack));
    }

    @Override
    public Observable<List<JokeArticle>> getMyCardList(int page, int size) {
        // The current user id is read inside CardListSubscriber.subscribe, not here, so it
        // reflects the login at the time the stream is subscribed.
        return RxJavaUtils.create(new CardListSubscriber(this, page, size));
    }

    @Override
    public void deleteCommentById(String commentId, ApiServiceManager.NetCallback<Boolean> callBack) {
        // DeleteCommentCallback forwards the server's Boolean without interpreting it.
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getUserApi().deleteCommentById(commentId), new DeleteCommentCallback(this, callBack));
    }

    @Override
    public void getTopicDetail(String topicId, ApiServiceManager.NetCallback<TopicDetail> callBack) {
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().getTopicDetail(topicId), new TopicDetailCallback(this, callBack));
    }

    @Override
    public Observable<List<JokeArticle>> getTopicDetailList(String topicId, long cursor) {
        // TopicListSubscriber adds the current user id at subscribe time, so callers pass only the
        // topic and the cursor.
        return RxJavaUtils.create(new TopicListSubscriber(this, topicId, cursor));
    }

    @Override
    public void reportGame(Integer playGameTime, ApiServiceManager.NetCallback<Object> callBack) {
        // The game report goes to the common API, and PassThroughCallback receives the caller's
        // callback.
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getCommonApi().gameReport(playGameTime), new PassThroughCallback(this, callBack));
    }

    /**
     * Maps the utilcode NetworkUtils type to a label: 2G, 3G, 4G and WIFI keep their names,
     * unknown and ethernet both become NONE, and any other constant leaves the initial value.
     */
    private String getNetworkType() {
        String strNetworkType = "";
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        switch (networkType) {
            case NETWORK_2G:
                strNetworkType = "2G";
                break;
            case NETWORK_3G:
                strNetworkType = "3G";
                break;
            case NETWORK_4G:
                strNetworkType = "4G";
                break;
            case NETWORK_UNKNOWN:
            case NETWORK_ETHERNET:
                strNetworkType = "NONE";
                break;
            case NETWORK_WIFI: {
                strNetworkType = "WIFI";
                break;
            }
        }
        return strNetworkType;
    }
}
