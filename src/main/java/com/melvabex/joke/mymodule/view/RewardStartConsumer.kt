/*
 * Consumer that ignores its value and calls the presenter's showShareDialog with the taskId
 * captured at construction.
 */
package com.melvabex.joke.mymodule.view

import io.reactivex.functions.Consumer

/**
 * 功能描述：收到事件后以 taskId 调用 showShareDialog
 */
class RewardStartConsumer constructor(private val presenter: ScratchTicketJsInterface, private val taskId: String) :Consumer<Boolean>{
    override fun accept(o: Boolean) {
        presenter.showShareDialog(taskId)
    }
}
