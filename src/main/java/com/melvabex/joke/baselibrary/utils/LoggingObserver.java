/*
 * Terminal observer used by RxJavaUtils.createAndSubscribe. It relays each value, error and
 * completion back to the same RxSubscriber that produced them.
 */
package com.melvabex.joke.baselibrary.utils;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

final class LoggingObserver implements Observer {
    final RxJavaUtils.RxSubscriber listener;
    private Disposable disposable;

    LoggingObserver(RxJavaUtils.RxSubscriber listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        listener.onComplete();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // The message is logged before forwarding, so it still appears when the subscriber's
        // onError is a no-op, as it is in SimpleRxSubscriber.
        Log.e("RxJavaUtils", "onError : value : " + e.getMessage() + "\n");
        listener.onError(e);
    }

    @Override
    public void onNext(@NonNull Object value) {
        listener.onNext(value);
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        disposable = d;
    }
}
