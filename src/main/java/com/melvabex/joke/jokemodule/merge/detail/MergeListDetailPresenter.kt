/*
 * Binds the shared collection detail presenter to this page's contract; start and destroy do
 * nothing.
 */
package com.melvabex.joke.jokemodule.merge.detail

class MergeListDetailPresenter : com.melvabex.joke.jokemodule.merge.MergeListDetailPresenter<MyMergelistDetailContract.View>()
                               , MyMergelistDetailContract.Presenter {


    override fun start() {

    }

    override fun destroy() {

    }

}
