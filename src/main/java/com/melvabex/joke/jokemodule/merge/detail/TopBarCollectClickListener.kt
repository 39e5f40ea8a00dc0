package com.melvabex.joke.jokemodule.merge.detail

import android.view.View
import com.melvabex.joke.componentservice.module.userinfo.UserRouter
import com.melvabex.joke.componentservice.module.userinfo.UserInfoServiceHelper

class TopBarCollectClickListener(private val fragment: MyMergelistDetailFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (UserInfoServiceHelper.getInstance().isLogin) {
            val collectionInfo = fragment.collectionInfo

            // A status of 1 is treated as already collected, so the tap uncollects. A null
            // collection or any other status sends a collect request; a null collection sends it
            // with the id the page was opened with.
            if (collectionInfo != null && collectionInfo.status == 1){
                (fragment.presenter as MyMergelistDetailContract.Presenter)?.uncollectMergelist(fragment.collectionInfo?.collectionId!!)
            }else {
                (fragment.presenter as MyMergelistDetailContract.Presenter)?.collectMergelist(collectionInfo?.collectionId ?: fragment.collectionId)
            }
        } else {
            // A user who is not logged in is sent to login, and no collect or uncollect request is
            // made.
            UserRouter.openLogin(fragment.hostActivity())
        }
    }
}
