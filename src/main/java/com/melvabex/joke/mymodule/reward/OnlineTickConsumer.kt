/*
 * Adds reward task progress on every timer tick by passing 0 and 1 to
 * RewardTaskManager.addTaskProgress.
 */
package com.melvabex.joke.mymodule.reward

import com.melvabex.joke.mymodule.RewardTaskManager
import io.reactivex.functions.Consumer

object OnlineTickConsumer : Consumer<Long> {
    override fun accept(aLong: Long) {
        RewardTaskManager.getInstance().addTaskProgress(0, 1)
    }
}
