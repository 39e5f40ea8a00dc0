/*
 * Receives fetched ads for a comment page and logs how long the fetch took since startTime. It
 * stores the ads in the request map under the key reqAd and asks the presenter to merge comments
 * and ads for that page.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.componentservice.module.joke.bean.IAdContainer;
import com.melvabex.joke.jokemodule.ttad.FeedADCallBack;

import java.util.HashMap;
import java.util.List;

class AdMixtureCallback implements FeedADCallBack {

    final DetailCommentPresenter presenter;

    final long startTime;

    /**
     * Mutable map handed in by the caller; this callback only adds the reqAd entry and leaves any
     * other keys for the merge step to read.
     */
    final HashMap map;

    final boolean isLoadMore;

    AdMixtureCallback(DetailCommentPresenter presenter, long startTime, HashMap map, boolean isLoadMore) {
        this.presenter = presenter;
        this.startTime = startTime;
        this.map = map;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void mixtureDataList(List<? extends IAdContainer> jokeArticles) {
        LogUtils.d("获取广告耗时：" + (System.currentTimeMillis() - startTime), new Object[0]);
        map.put("reqAd", jokeArticles);
        presenter.mergeCommentAndAd(map, isLoadMore);
    }
}
