/*
 * Acts as the source for an RxJava Observable that performs start-up work on whichever thread it
 * is subscribed on.
 */
package com.melvabex.joke.streamapp;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class InitThreadSubscriber implements ObservableOnSubscribe<Boolean> {

    final StreamApplication app;

    InitThreadSubscriber(StreamApplication app) {
        this.app = app;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<Boolean> e) throws Exception {
        LogUtils.d("子线程中的初始化，线程名字：" + Thread.currentThread().getName());
        // The three init calls run in this order, and true is emitted only after all of them
        // return. An exception from any of them skips the emission and reaches the subscriber as
        // an error.
        app.initMdid();
        app.initCrashReport();
        app.initUmeng();
        e.onNext(true);
    }
}
