/*
 * Stateless Observable source, shared through get(), that emits a single true to each subscriber.
 */
package com.melvabex.joke.mymodule.view

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * 功能描述：订阅时发出 true 的事件源
 */
class CancelOnSubscribe private constructor():ObservableOnSubscribe<Boolean>{
    companion object{
        private val INSTANCE = CancelOnSubscribe()
        fun get(): CancelOnSubscribe {
            return INSTANCE
        }
    }

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        // No onComplete follows, so the stream stays open after this one item.
        emitter.onNext(true)
    }
}
