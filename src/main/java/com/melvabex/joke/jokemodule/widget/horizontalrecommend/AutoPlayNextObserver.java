/*
 * Drives auto-play of the next item from a timed Long stream. On subscription it stores the
 * Disposable in the view. On the first value it reports an analytics event, asks the view to play
 * the next item and disposes the subscription.
 */
package com.melvabex.joke.jokemodule.widget.horizontalrecommend;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class AutoPlayNextObserver implements Observer<Long> {
    final AutoPlayNextView autoPlayNextView;

    AutoPlayNextObserver(AutoPlayNextView autoPlayNextView) {
        this.autoPlayNextView = autoPlayNextView;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // This is stored first because onNext and every log line dereference the view's
        // nextDisposable.
        autoPlayNextView.nextDisposable = d;
        LogUtils.d("testLOLO", "onSubscribe : " + autoPlayNextView.nextDisposable.hashCode());
    }

    @Override
    public void onNext(Long aLong) {
        LogUtils.d("testLOLO", "onNext : " + autoPlayNextView.nextDisposable.hashCode());
        EventReporter.reportFromArticleEvent563(autoPlayNextView.currentItem, autoPlayNextView.nextItem.getArticleId());
        autoPlayNextView.playNext(autoPlayNextView.currentItem);
        // Disposing after the first value means playNext runs at most once per subscription, even
        // if the source keeps emitting.
        autoPlayNextView.nextDisposable.dispose();
    }


    @Override
    public void onComplete() {
        LogUtils.d("testLOLO", "onComplete : " + autoPlayNextView.nextDisposable.hashCode());
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.d("testLOLO", "onError : " + autoPlayNextView.nextDisposable.hashCode());
    }
}
