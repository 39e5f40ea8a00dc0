/*
 * Groups the view and presenter types for this detail screen. Both only extend the shared merge
 * list contract and add no members.
 */
package com.melvabex.joke.jokemodule.merge.detail

import com.melvabex.joke.jokemodule.merge.MergeListDetailContract

interface MyMergelistDetailContract {

    interface View : MergeListDetailContract.View<Presenter> {

    }

    interface Presenter : MergeListDetailContract.Presenter {

    }

}
