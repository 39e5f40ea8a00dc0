/*
 * Adapts an RxBus listener to an RxJava Observer. It keeps the subscription's Disposable from
 * onSubscribe, passes it on to the listener, and forwards each event to the listener. Errors are
 * only logged, and completion does nothing.
 */
package com.melvabex.joke.baselibrary.utils;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class BusSubscriber implements Observer {
    final boolean autoDispose;
    final RxBus.RxBusListener listener;
    final RxBus rxBus;
    private Disposable disposable;

    BusSubscriber(RxBus rxBus, RxBus.RxBusListener listener, boolean autoDispose) {
        this.rxBus = rxBus;
        this.listener = listener;
        this.autoDispose = autoDispose;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("rxbus报错:" + e.getMessage());
    }

    @Override
    public void onNext(Object value) {
        // With autoDispose set, the first event disposes the subscription before it is delivered,
        // so the listener gets at most that one event. The isDisposed check keeps a second call
        // from disposing again.
        if (autoDispose && disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        listener.onEvent(value);
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        listener.onSubscribe(d);
    }
}
