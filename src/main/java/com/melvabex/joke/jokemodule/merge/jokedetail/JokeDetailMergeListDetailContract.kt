/*
 * Narrows the shared collection detail contract to this page's View and Presenter pair.
 */
package com.melvabex.joke.jokemodule.merge.jokedetail

import com.melvabex.joke.jokemodule.merge.MergeListDetailContract

interface JokeDetailMergeListDetailContract {

    interface View : MergeListDetailContract.View<Presenter>

    interface Presenter : MergeListDetailContract.Presenter
}
