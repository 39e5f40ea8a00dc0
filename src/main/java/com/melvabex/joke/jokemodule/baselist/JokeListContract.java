/*
 * MVP contract for the joke list. The Presenter loads pages and applies article actions: share,
 * like, dislike, collect, liking a comment and fetching recommendations. The View receives loaded
 * data, the outcome of a load, failed or empty states, and auto-play requests. Both extend
 * base-library types, and the View is typed by the presenter it works with.
 */
package com.melvabex.joke.jokemodule.baselist;

import android.widget.ImageView;
import android.widget.TextView;

import com.melvabex.joke.baselibrary.base.BasePresenter;
import com.melvabex.joke.baselibrary.base.BaseStatusView;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListVideoHolder;

import java.util.List;

public interface JokeListContract {


    interface Presenter extends BasePresenter {

        /**
         * JokeListRefreshListener passes true on pull-to-refresh and false on load-more.
         */
        void loadData(boolean refresh);

        boolean isLoading();

        void shareArticle(JokeArticle jokeArticle, JokeListBaseHolder holder);

        /**
         * Like the other article actions, this takes the row holder and its position so the
         * presenter can update that row.
         */
        void likeArticle(JokeListBaseHolder holder, JokeArticle article, int postion);

        void dislikeArticle(JokeListBaseHolder holder, JokeArticle article, int postion);

        void collectArticle(JokeListBaseHolder holder, JokeArticle article, int postion);

        void likeGodComment(JokeComment comment, ImageView iv, TextView likeCount);

        void getRecommendInfo(JokeListVideoHolder holder, JokeArticle article, int position);
    }

    interface View<P extends JokeListContract.Presenter> extends BaseStatusView<P> {

        void autoPullRefresh();

        void fillData(List<JokeArticle> items, List<JokeArticle> data, boolean refresh);

        void finishLoadingAnim(boolean isSuccess, boolean refresh);

        void showFailedView();

        void showEmptyView();

        void autoPlay();

        boolean canAutoPlay();
    }
}
