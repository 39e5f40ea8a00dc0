/*
 * Small RxJava helpers. The first runs an RxSubscriber's work on an io thread and delivers its
 * callbacks on the main thread, the second calls back on the main thread after a delay, and the
 * third wraps a source so it runs and emits on the main thread. RxSubscriber is both the producer
 * and the consumer of its own stream.
 */
package com.melvabex.joke.baselibrary.utils;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxJavaUtils {

    private static final String TAG = "RxJavaUtils";

    public static <E> Observable<E> createAndSubscribe(final RxSubscriber<E> source) {

        Observable<E> observable = Observable.create(new EmitterSubscriber(source));
        // The scheduled chain is subscribed right away with a LoggingObserver, so source.subscribe
        // runs on an io thread and its callbacks run on the main thread. The returned Observable
        // lacks those schedulers, and subscribing to it again runs source.subscribe again.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingObserver(source));
        return observable;
    }

    public static void runAfterDelay(long delay, final Callback callback) {
        // Emits once after delay milliseconds and calls onFinish on the main thread. No Disposable
        // is kept, so a caller cannot stop the timer.
        Observable.timer(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TimerConsumer(callback));
    }

    public static <T> Observable<T> create(ObservableOnSubscribe<T> e) {
        // Nothing is subscribed here; the caller subscribes, and both the work and the delivery
        // happen on the main thread.
        return Observable.create(e)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public interface Callback {
        void onFinish();
    }

    /**
     * The subclass supplies subscribe, which pushes values through the emitter, plus onNext and
     * onError, which receive them back. onComplete defaults to a no-op.
     */
    public abstract static class RxSubscriber<E> implements ObservableOnSubscribe<E>, Emitter<E> {
        @Override
        public abstract void onNext(E t);

        @Override
        public abstract void onError(Throwable t);

        @Override
        public void onComplete() {
        }
    }

    /**
     * Only onNext must be implemented; errors and completion are ignored.
     */
    public abstract static class SimpleRxSubscriber<E> extends RxSubscriber<E> {
        @Override
        public abstract void onNext(E t);

        @Override
        public void onError(Throwable t) {
        }

        @Override
        public void onComplete() {
        }
    }

}
