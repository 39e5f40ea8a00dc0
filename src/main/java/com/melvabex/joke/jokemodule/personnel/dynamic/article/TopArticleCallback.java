/*
 * Handles the pin request. On a true result it marks the item pinned, stops all videos, moves the
 * item to the front of the adapter's list and scrolls there. A false result does nothing, and a
 * failure shows a toast with the error message.
 */
package com.melvabex.joke.jokemodule.personnel.dynamic.article;

import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import java.util.List;

class TopArticleCallback implements ApiServiceManager.NetCallback<Boolean> {
    final DynamicArticlePresenter presenter;
    final JokeArticle item;
    final DynamicArticleListAdapter adapter;
    final RecyclerView recyclerView;

    TopArticleCallback(DynamicArticlePresenter presenter, JokeArticle item, DynamicArticleListAdapter adapter, RecyclerView recyclerView) {
        this.presenter = presenter;
        this.item = item;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onSucceed(Boolean data) {
        if (data) {
            //置顶成功
            item.setTopArticle(1);
            //清除当前播放
            MyVideoManager.completeAll();

            //取消旧的置顶
            int index = adapter.indexOfArticle(item.getArticleId());
            // The item is removed at its old index so addToTop does not list it twice.
            List<JokeArticle> dataList = adapter.getDataList();
            dataList.remove(index);
            for (int i = 0; i < dataList.size(); i++) {
                JokeArticle dataItem = dataList.get(i);
                // After removal, a pinned article at index 2 is unpinned; with pins at 0, 1 and 2,
                // the new item and the first two stay pinned.
                if (i == 2 && dataItem.getTopArticle() == 1) {
                    //队列第三个出
                    dataItem.setTopArticle(0);
                }
            }

            adapter.addToTop(item);
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onFailed(ApiError apiError) {
        ToastUtils.showShort("置顶失败：" + apiError.getMessage());
    }
}
