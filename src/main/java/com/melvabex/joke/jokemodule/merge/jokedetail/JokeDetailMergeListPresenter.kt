/*
 * Presenter for the joke-detail collection list; it adds no members to MergeListDetailPresenter.
 */
package com.melvabex.joke.jokemodule.merge.jokedetail

import com.melvabex.joke.jokemodule.merge.MergeListDetailPresenter

class JokeDetailMergeListPresenter : MergeListDetailPresenter<JokeDetailMergeListDetailContract.View>(), JokeDetailMergeListDetailContract.Presenter
