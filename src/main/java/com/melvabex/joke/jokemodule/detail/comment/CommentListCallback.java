/*
 * Handles a page of comments from the server. It advances the presenter's paging offset by the
 * page size and builds an AdBean listing the ad slot indexes from the ad options. It stores both
 * in the request map and asks the presenter to merge comments with ads. A failed request is
 * reported to the view as a comment list failure.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import com.melvabex.joke.baselibrary.ad.AdBean;
import com.melvabex.joke.baselibrary.ad.AdFetcher;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class CommentListCallback implements ApiServiceManager.NetCallback<List<JokeComment>> {

    final DetailCommentPresenter presenter;

    final HashMap adIndexMap;

    final boolean isLoadMore;

    CommentListCallback(DetailCommentPresenter presenter, HashMap adIndexMap, boolean isLoadMore) {
        this.presenter = presenter;
        this.adIndexMap = adIndexMap;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onSucceed(List<JokeComment> jokeComments) {
        if (jokeComments != null) {
            // A null page leaves the offset unchanged; for example, an offset of 20 plus 10
            // comments gives 30.
            presenter.offset += jokeComments.size();
        }
        AdBean adBean = new AdBean();
        adBean.adIndex = new ArrayList<>();
        // Indexes are read from the ad options' first-comment list on every successful page; each
        // AdDetailBean contributes its index.
        for (AdBean.AdDetailBean articlId : AdFetcher.getInstance()
                .getAdOption().getFirstCommentAdList()) {
            adBean.adIndex.add(articlId.index);
        }
        adIndexMap.put("reqAdBean", adBean);
        // Stored even when null, so the merge step finds the reqArticle key either way.
        adIndexMap.put("reqArticle", jokeComments);
        presenter.mergeCommentAndAd(adIndexMap, isLoadMore);
    }

    @Override
    public void onFailed(ApiError error) {
        presenter.getView().showCommentListFailed(error);
    }
}
