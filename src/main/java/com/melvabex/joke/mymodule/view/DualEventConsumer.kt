/*
 * Shared RxJava Consumer that never reads its Boolean and, for every item it receives, posts two
 * new events on the default EventBus: primary first, then secondary.
 */
package com.melvabex.joke.mymodule.view

import com.melvabex.joke.componentservice.event.PrimaryRefreshEvent
import com.melvabex.joke.componentservice.event.SecondaryRefreshEvent
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

/**
 * 功能描述：收到事件后通过 EventBus 依次发送 PrimaryRefreshEvent 和 SecondaryRefreshEvent
 */
class DualEventConsumer private constructor( ):Consumer<Boolean>{
    companion object{
        private val INSTANCE = DualEventConsumer()
        fun get(): DualEventConsumer {
            return INSTANCE
        }
    }

    override fun accept(o: Boolean) {
        EventBus.getDefault().post(PrimaryRefreshEvent())
        EventBus.getDefault().post(SecondaryRefreshEvent())
    }
}
