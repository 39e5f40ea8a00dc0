/*
 * Receives the Boolean from an RxJava stream and only logs, in Chinese, that background
 * initialization finished; the value itself is not read.
 */
package com.melvabex.joke.streamapp;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Consumer;

class InitThreadConsumer implements Consumer<Boolean> {

    final StreamApplication app;

    InitThreadConsumer(StreamApplication app) {
        this.app = app;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        LogUtils.d("子线程初始化完成");
    }
}
