/*
 * Binds the landscape collection view and presenter to the shared merge-list detail contract
 * types.
 */
package com.melvabex.joke.jokemodule.merge.videofull

import com.melvabex.joke.jokemodule.merge.MergeListDetailContract

interface JokeVideoFullScreenContract {

    interface View : MergeListDetailContract.View<Presenter>

    interface Presenter : MergeListDetailContract.Presenter
}
