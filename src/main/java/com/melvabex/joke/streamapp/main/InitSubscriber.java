/*
 * Observable source for the main activity's background initialization: it refreshes the detector
 * state, then initializes push through the third-party init helper with the activity, and finally
 * emits true and completes.
 */
package com.melvabex.joke.streamapp.main;

import android.support.annotation.NonNull;

import com.melvabex.joke.baselibrary.utils.detector.DetectorState;
import com.melvabex.joke.streamapp.util.ThirdInitUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class InitSubscriber implements ObservableOnSubscribe<Object> {
    final MainActivity activity;

    InitSubscriber(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Exception {
        DetectorState.INSTANCE.refreshCheckStatus();
        ThirdInitUtil.getInstance().initPush(activity);
        // The single true item is what a downstream consumer receives. If either init call throws,
        // RxJava delivers the exception to onError instead.
        emitter.onNext(true);
        emitter.onComplete();
    }
}
