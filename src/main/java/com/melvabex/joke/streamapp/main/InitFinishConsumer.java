/*
 * RxJava consumer that logs a debug message when the main activity's background initialization
 * emits; the emitted value itself is ignored.
 */
package com.melvabex.joke.streamapp.main;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Consumer;

class InitFinishConsumer implements Consumer<Object> {
    final MainActivity activity;

    InitFinishConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        LogUtils.d("mainActivity中的子线程初始化结束");
    }
}
