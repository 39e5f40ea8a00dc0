package com.melvabex.joke.jokemodule.merge.videofull

import android.view.View
import android.widget.LinearLayout
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager
import com.melvabex.joke.componentservice.module.userinfo.UserInfoServiceHelper

internal class CollectClickListener(val fragment: JokeVideoFullScreenFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val userServiceManager = UserInfoServiceHelper.getInstance()
        if (userServiceManager.isLogin) {
            // Status 1 counts as collected, so a click uncollects. Any other status, including a
            // null collectionInfo, collects with the id the page was opened with.
            if (fragment.collectionInfo?.status == 1) {
                (fragment.presenter as JokeVideoFullScreenContract.Presenter).uncollectMergelist(fragment.collectionInfo?.collectionId!!)
            } else {
                (fragment.presenter as JokeVideoFullScreenContract.Presenter).collectMergelist(fragment.collectionInfo?.collectionId ?: fragment.collectionId)
            }

        } else {
            // Leave fullscreen first, then open login 200 ms later through the collect view. If
            // llCollect is null, login never opens.
            MyVideoManager.backFromFullscreen(fragment.activity)
            val layout: LinearLayout? = fragment.llCollect
            layout?.postDelayed(DelayedLoginRunnable(this), 200)
        }
    }
}
