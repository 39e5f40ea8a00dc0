/*
 * Consumer that, for each item regardless of its value, calls UserRouter.openBindPhoneDefault with
 * the presenter's activity.
 */
package com.melvabex.joke.mymodule.view

import com.melvabex.joke.componentservice.module.userinfo.UserRouter
import io.reactivex.functions.Consumer

/**
 * 功能描述：收到事件后以当前页面调用 UserRouter.openBindPhoneDefault
 */
class UserInfoRefreshConsumer constructor(private val presenter: ScratchTicketJsInterface) :Consumer<Boolean>{

    override fun accept(o: Boolean) {
        UserRouter.openBindPhoneDefault(presenter.activity)
    }
}
