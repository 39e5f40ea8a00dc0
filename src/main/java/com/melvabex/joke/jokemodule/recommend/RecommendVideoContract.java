/*
 * Defines the MVP pair for the recommended-video list: the presenter fetches a list for a video,
 * and the view gets either the articles or an ApiError.
 */
package com.melvabex.joke.jokemodule.recommend;

import com.melvabex.joke.baselibrary.base.BasePresenter;
import com.melvabex.joke.baselibrary.base.BaseView;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;

import java.util.List;

public class RecommendVideoContract {
    /**
     * The fragment always calls getRecommendVideoList with its article's id, page 1 and strategy
     * "detail".
     */
    public interface Presenter extends BasePresenter {

        /**
         * 获取推荐列表
         */
        void getRecommendVideoList(String videoId,int page,String strategy);

    }

    public interface View extends BaseView<Presenter> {

        /**
         *  获取推荐列表成功
         * @param articlesBeans 视频信息
         */
        void onRecommendVideoListSuccess( List<JokeArticle> articlesBeans);

        /**
         *  获取推荐列表失败
         * @param apiError 失败原因
         */
        void onRecommendVideoListFailed(ApiError apiError);

    }


}
