/*
 * Receives the next collection episode and stores it on the article the request was made for, or
 * clears that article's next-episode state.
 */
package com.melvabex.joke.jokemodule;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

/**
 * 请求合辑下一期的回调
 */
class NextMergelistCallback implements ApiServiceManager.NetCallback<JokeArticle> {
    final RecommendLoader owner;
    final JokeArticle article;

    NextMergelistCallback(RecommendLoader owner, JokeArticle article) {
        this.owner = owner;
        this.article = article;
    }

    @Override
    public void onSucceed(JokeArticle dataBean) {
        // A true flag means no reset happened while the request ran; otherwise the late result is
        // dropped and the state is cleared again.
        if (article.isLoadNextMergelistInfo()) {//未被重置
            article.setNextMergelistArticle(dataBean);
            article.setLoadNextMergelistInfo(true);
        } else {
            JokeArticle.resetNextMergelistInfo(article);
        }
    }

    @Override
    public void onFailed(ApiError error) {
        JokeArticle.resetNextMergelistInfo(article);
    }
}
