/*
 * Handles taps on the collect button in the merge list header. A user who is not logged in is sent
 * to the login screen. Otherwise the fragment's presenter is asked to collect or uncollect the
 * list, chosen by the status of the list captured at construction.
 */
package com.melvabex.joke.jokemodule.merge.detail

import android.view.View
import com.melvabex.joke.componentservice.db.table.ArticleMergeList
import com.melvabex.joke.componentservice.module.userinfo.UserRouter
import com.melvabex.joke.componentservice.module.userinfo.UserInfoServiceHelper

class CollectClickListener(private val fragment: MyMergelistDetailFragment,
                           private val articleMergeList: ArticleMergeList?) : View.OnClickListener {

    @Override
    override fun onClick(v: View) {
        if (UserInfoServiceHelper.getInstance().isLogin()) {
            // Status 1 means the list is already collected, so the tap uncollects it. A null list
            // or any other status collects instead, and a null list passes a null collectionId.
            if (articleMergeList != null && articleMergeList.status == 1) {
                (fragment.presenter as MyMergelistDetailContract.Presenter).uncollectMergelist(articleMergeList?.collectionId)
            } else {
                (fragment.presenter as MyMergelistDetailContract.Presenter).collectMergelist(articleMergeList?.collectionId)
            }
        } else {
            UserRouter.openLogin(fragment.hostActivity())
        }
    }
}
