/*
 * Bridges an RxJavaUtils.RxSubscriber into Observable.create. On each subscription the subscriber
 * pushes its values through the emitter, and the stream is completed as soon as that call returns.
 */
package com.melvabex.joke.baselibrary.utils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

final class EmitterSubscriber implements ObservableOnSubscribe {
    final RxJavaUtils.RxSubscriber source;

    EmitterSubscriber(RxJavaUtils.RxSubscriber source) {
        this.source = source;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter e) throws Exception {
        source.subscribe(e);
        e.onComplete();
    }
}
