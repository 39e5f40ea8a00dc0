/*
 * Handles the server reply to an unpin request for one article in the dynamic article list. On
 * success it clears the article's pinned flag and stops all video playback. It then moves the
 * article out of the pinned group in the adapter's list and redraws the list. A failure only shows
 * a short toast with the error message.
 */
package com.melvabex.joke.jokemodule.personnel.dynamic.article;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import java.util.List;

/**
 * The presenter, article and adapter are held from request time, so the list edited on reply is
 * the one the user acted on.
 */
class CancelTopArticleCallback implements ApiServiceManager.NetCallback<Boolean> {
    final DynamicArticlePresenter presenter;
    final JokeArticle article;
    final DynamicArticleListAdapter adapter;

    CancelTopArticleCallback(DynamicArticlePresenter presenter, JokeArticle article, DynamicArticleListAdapter adapter) {
        this.presenter = presenter;
        this.article = article;
        this.adapter = adapter;
    }

    @Override
    public void onSucceed(Boolean aBoolean) {
        // A false reply means the server did not unpin, so the list is left unchanged.
        if (aBoolean) {
            article.setTopArticle(0);
            MyVideoManager.completeAll();
            int i = adapter.indexOfArticle(article.getArticleId());

            List<JokeArticle> articles = adapter.getDataList();
            // Removal comes before the search, so the scan below sees only the other articles.
            articles.remove(i);

            // An article that was alone in the list simply goes back in as the only item.
            if (articles.size() == 0) {
                articles.add(article);
            } else {
                // put the article back in front of the first article that is not pinned
                // (or at the end when every remaining article is pinned)
                int insertAt = articles.size();
                // Example: after removal the list is [P1, P2, N1] with P pinned; index 2 holds the
                // first unpinned item, so the order becomes [P1, P2, article, N1]. If all are
                // pinned, insertAt stays at the size.
                for (int position = 0; position < articles.size(); position++) {
                    if (articles.get(position).getTopArticle() == 0) {
                        insertAt = position;
                        break;
                    }
                }
                articles.add(insertAt, article);
            }

            // A full redraw is used because both the article's position and its pin marker may
            // have changed.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailed(ApiError error) {
        ToastUtils.showShort("取消置顶失败：" + error.getMessage());
    }
}
