package com.melvabex.joke.jokemodule.card;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.baselist.JokeListContract;

/**
 * Ties the "my posts" list view to its presenter.
 */
public interface CardListContract {
    /**
     * Adds deletion and lookup by article id to the shared list presenter.
     */
    interface Presenter extends JokeListContract.Presenter {
        /**
         * 删除帖子
         *
         * @param article  要删除的帖子
         * @param position 帖子 position
         */
        void deleteCard(JokeArticle article, int position);

        /**
         * 获取帖子 item 位置
         *
         * @param id 帖子 id
         * @return -1 表示异常，其他位置
         */
        int getItemPosition(String id);
    }

    /**
     * Receives the adapter position to remove once the server accepts a delete.
     */
    interface View extends JokeListContract.View<Presenter> {
        /**
         * 删除帖子成功
         *
         * @param position 帖子 item position
         */
        void onDeleteCardSuccess(int position);
    }
}
