/*
 * Presenter for the collection detail screen. Each action builds a call from the article API and
 * hands it to ApiServiceManager, together with a callback object that holds this presenter and
 * reports back through its view. Loading sends the collection id, a starting collectionIndex and a
 * direction. LoadArticlesCallback also keeps that direction, so the view knows where the returned
 * page belongs.
 */
package com.melvabex.joke.jokemodule.merge

import com.melvabex.joke.baselibrary.base.BasePresenterImpl
import com.melvabex.joke.componentservice.http.ApiServiceManager

/**
 * 类功能：合集详情  Presenter
 *
 */
open class MergeListDetailPresenter<V : MergeListDetailContract.View<out MergeListDetailContract.Presenter>> : BasePresenterImpl<V>(), MergeListDetailContract.Presenter {
    override fun start() {

    }

    override fun destroy() {

    }

    override fun uncollectMergelist(collectionId: String?) {
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().unCollectMergeList(collectionId), UncollectCallback(this))
    }

    override fun loadData(collectionId: String, collectionIndex: Int, direction: String) {
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().getArticleByMergeList(collectionId,collectionIndex, direction), LoadArticlesCallback(this,direction))
    }

    override fun collectMergelist(collectionId: String?) {
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().collectMergeList(collectionId), CollectCallback(this))
    }
}
