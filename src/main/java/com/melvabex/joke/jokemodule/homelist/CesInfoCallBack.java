/*
 * Completes the debug CES lookup for one page: on success it writes each returned CES text onto
 * the matching article by id, and on success or failure it shows the page through the presenter,
 * so the list appears even when the lookup fails.
 */
package com.melvabex.joke.jokemodule.homelist;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.ArticleCesInfo;
import com.melvabex.joke.componentservice.db.table.JokeArticle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class CesInfoCallBack implements ApiServiceManager.NetCallback<List<ArticleCesInfo>> {
    final HomeListPresenter presenter;
    final List articles;
    final List mixedList;
    final boolean refresh;

    CesInfoCallBack(HomeListPresenter presenter, List articles, List mixedList, boolean refresh) {
        this.presenter = presenter;
        this.articles = articles;
        this.mixedList = mixedList;
        this.refresh = refresh;
    }

    @Override
    public void onSucceed(List<ArticleCesInfo> data) {
        if (data != null) {
            // If the response repeats an article id, the later entry wins.
            Map<String, String> map = new HashMap<>();
            for (ArticleCesInfo info : data) {
                map.put(info.articleId, info.cesInfo);
            }

            for (Object item : articles) {
                if (item instanceof JokeArticle) {
                    JokeArticle article = (JokeArticle) item;
                    // Articles with no matching entry are given null.
                    article.setCesInfo(map.get(article.getArticleId()));
                }
            }
        }
        // filterArticles keeps only the JokeArticle entries of the unmixed page; mixedList, ads
        // included, is what the presenter appends to its list.
        presenter.showArticles(presenter.filterArticles(articles), mixedList, refresh);
    }

    @Override
    public void onFailed(ApiError error) {
        presenter.showArticles(presenter.filterArticles(articles), mixedList, refresh);
    }
}
