/*
 * Handles Throwables from RxJava by printing the stack trace, then passing the throwable, the
 * application as context and a fixed Chinese label to ErrorReporter.reportException; nothing is
 * rethrown.
 */
package com.melvabex.joke.streamapp;

import com.melvabex.joke.componentservice.log.sink.report.ErrorReporter;

import io.reactivex.functions.Consumer;

/**
 * RxJava 错误处理
 */
class RxErrorConsumer implements Consumer<Throwable> {
    final StreamApplication app;

    RxErrorConsumer(StreamApplication app) {
        this.app = app;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        ErrorReporter.reportException(app, "RxJava捕捉到的异常", throwable);
    }
}
