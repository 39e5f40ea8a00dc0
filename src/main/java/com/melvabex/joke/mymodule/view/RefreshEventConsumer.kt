package com.melvabex.joke.mymodule.view

import com.melvabex.joke.componentservice.event.H5GetSystemNotifyStatusEvent
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

/**
 * 功能描述：收到事件后通过 EventBus 发送 H5GetSystemNotifyStatusEvent
 */
class RefreshEventConsumer private constructor( ):Consumer<Boolean>{
    companion object{
        /**
         * Stateless, so a single shared instance is reused.
         */
        private val INSTANCE = RefreshEventConsumer()
        fun get(): RefreshEventConsumer {
            return INSTANCE
        }
    }

    override fun accept(o: Boolean) {
        // A new H5GetSystemNotifyStatusEvent is posted for each item; the Boolean is ignored.
        EventBus.getDefault().post(H5GetSystemNotifyStatusEvent())
    }
}
