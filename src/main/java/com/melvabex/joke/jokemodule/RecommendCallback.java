/*
 * Receives the related-recommendation list for one article and stores it there. The article's
 * recommendation state is cleared on failure, or when it was reset while the request ran.
 */
package com.melvabex.joke.jokemodule;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import java.util.List;

/**
 * @describe 请求相关推荐的回调
 */
class RecommendCallback implements ApiServiceManager.NetCallback<List<JokeArticle>> {

    final RecommendLoader owner;
    final JokeArticle article;

    RecommendCallback(RecommendLoader owner, JokeArticle article) {
        this.owner = owner;
        this.article = article;
    }

    @Override
    public void onSucceed(List<JokeArticle> dataBean) {
        // A null list is logged as size 0 and is still stored on the article below.
        LogUtils.d("TestRecommend", "请求相关推荐成功：resultsize：" + (dataBean != null ? dataBean.size() : 0));

        // The loader set this flag before requesting, so finding it still true means no reset came
        // in between.
        if (article.getLoadRecommendInfo()) {//未被重置
            article.setRecommendArticle(dataBean);
            article.setLoadRecommendInfo(true);
        } else {
            JokeArticle.resetRecommendInfo(article);
        }
    }

    @Override
    public void onFailed(ApiError error) {
        LogUtils.d("TestRecommend", "请求相关推荐失败");
        JokeArticle.resetRecommendInfo(article);
    }
}
