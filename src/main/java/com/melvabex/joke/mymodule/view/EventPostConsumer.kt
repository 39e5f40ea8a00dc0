/*
 * An RxJava Consumer that ignores its Boolean and, on every call, posts an EmptyEventP and then an
 * EmptyHolderS to the default EventBus.
 */
package com.melvabex.joke.mymodule.view

import com.melvabex.joke.componentservice.event.EmptyEventP
import com.melvabex.joke.componentservice.event.EmptyHolderS
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

 internal object EventPostConsumer : Consumer<Boolean> {
    override fun accept(aBoolean: Boolean) {
        EventBus.getDefault().post(EmptyEventP())
        EventBus.getDefault().post(EmptyHolderS())
    }
}
