/*
 * Opens login for the fragment's activity; CollectClickListener posts it 200 ms after leaving
 * fullscreen.
 */
package com.melvabex.joke.jokemodule.merge.videofull

import com.melvabex.joke.componentservice.module.userinfo.UserRouter

/**
 * 收藏按钮用过登录逻辑
 */
internal class DelayedLoginRunnable(private val listener: CollectClickListener) : Runnable {

    override fun run() {
        UserRouter.openLogin(listener.fragment.activity)
    }
}
