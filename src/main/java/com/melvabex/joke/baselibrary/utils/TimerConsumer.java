/*
 * Adapts RxJavaUtils.Callback to a Consumer for runAfterDelay. It ignores the timer's tick value
 * and calls onFinish each time it is invoked.
 */
package com.melvabex.joke.baselibrary.utils;

import io.reactivex.functions.Consumer;

final class TimerConsumer implements Consumer<Long> {
    final RxJavaUtils.Callback callback;

    TimerConsumer(RxJavaUtils.Callback callback) {
        this.callback = callback;
    }

    @Override

    public void accept(Long aLong) throws Exception {
        callback.onFinish();
    }
}
