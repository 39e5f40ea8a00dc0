/*
 * Process-wide event bus. A single lazily created instance wraps a serialized PublishSubject. post
 * pushes any object into it, and each subscriber receives only the events that are instances of
 * its listener's type argument. Events posted before a subscription are not replayed to it.
 */
package com.melvabex.joke.baselibrary.utils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;

public class RxBus {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile RxBus instance;

    /**
     * 订阅系统
     */
    private io.reactivex.subjects.Subject<Object> subject = io.reactivex.subjects.PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null)
                    instance = new RxBus();
            }
        }
        return instance;
    }

    /**
     * 是否存在订阅的监听
     */
    public boolean hasSubscribers() {
        return subject.hasObservers();
    }

    /**
     * 通过subject 订阅type类型的事件
     */
    public <Event extends Object> void subscribe(final RxBusListener<Event> listener) {
        subscribeOnce(listener, false);
    }

    /**
     * 通过subject 订阅type类型的事件
     */
    public <Event extends Object> void subscribeOnce(final RxBusListener<Event> listener, boolean hasPost) {
        //noinspection unchecked
        Class<Event> type = ((Class<Event>) ((ParameterizedType) listener.getClass().getGenericSuperclass())
                .getActualTypeArguments()[0]);
        // hasPost becomes BusSubscriber's autoDispose: true means the subscription ends after the
        // first matching event, false keeps it open.
        eventsOfType(type).subscribe(new BusSubscriber(this, listener, hasPost));
    }

    /**
     * subject 提交事件
     */
    public void post(Object object) {
        subject.onNext(object);
    }

    /**
     * 缩小返回对象 只返回Type类型的结果
     */
    private <T extends Object> Observable<T> eventsOfType(Class<T> type) {
        // ofType filters by instance check, so subclasses of type are delivered as well.
        return subject.ofType(type);
    }

    public void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    public static abstract class RxBusListener<E extends Object> {
        abstract public void onSubscribe(Disposable d);

        abstract public void onEvent(E event);
    }

}
