/*
 * Pairs the view and presenter interfaces for the user article list on top of the base list
 * contract. The view adds a delete-success callback. The presenter adds user-id updates, delete,
 * pin and unpin, title, page-type and empty-image lookups, and two logging hooks. Pin and unpin
 * receive the adapter so they can reorder rows.
 */
package com.melvabex.joke.jokemodule.personnel.dynamic.article;

import android.support.v7.widget.RecyclerView;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.baselist.JokeListContract;

public class DynamicArticleListContract {

    public interface View extends JokeListContract.View<Presenter> {
        /**
         * 删除文章成功回调
         *
         * @param position
         */
        void onDeleteArticleSuccess(int position);
    }

    public interface Presenter extends JokeListContract.Presenter {
        void updateUserId(String userId);

        /**
         * Read once when the fragment creates its adapter, deciding whether rows get a card-delete
         * icon.
         */
        boolean canDeleteArticle();

        /**
         * 删除文章
         *
         * @param article
         * @param position
         */
        void deleteArticle(JokeArticle article, int position);

        /**
         * 置顶文章
         *
         * @param article
         */
        void topArticle(JokeArticle article, DynamicArticleListAdapter adapter, RecyclerView recyclerView);

        /**
         * 获取空页面图片资源
         *
         * @return
         */
        int getEmptyImgResourceId();

        /**
         * 获取标题
         * @return
         */
        String getTitle();

        /**
         * 获取动态页面类型
         * @return
         */
        int getDynamicPageType();

        /**
         * 阅读曝光打点
         *
         */
        void showActionLog();

        /**
         *
         * 展示关注用户时打点
         */
        void sendShowAttentionUserEvent();

        /**
         * 取消置顶
         * @param item
         * @param adapter
         */
        void cancelTopArticle(JokeArticle item, DynamicArticleListAdapter adapter);
    }
}
