/*
 * Adds home-feed calls to the generic joke-list contract: the view can hide its first background,
 * and the presenter keeps the newest article and takes a Context for uploadNoticePermission.
 */
package com.melvabex.joke.jokemodule.homelist;

import android.content.Context;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.baselist.JokeListContract;

public interface HomeListContract {

    interface View<T extends Presenter> extends JokeListContract.View<T> {
        void hideFirstBg();
    }

    interface Presenter extends JokeListContract.Presenter{
        /**
         * 记录当前最新的文章
         */
        void setLastPublishArticle(JokeArticle lastNewArticle);

        void uploadNoticePermission(Context context);

    }
}
