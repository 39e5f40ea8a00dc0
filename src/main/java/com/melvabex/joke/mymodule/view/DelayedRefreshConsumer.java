/*
 * Recalculates the cache size, with the flag set to true, once an RxJava delay emits.
 */
package com.melvabex.joke.mymodule.view;

import io.reactivex.functions.Consumer;

/**
 * 延时结束后重新计算缓存大小
 */
class DelayedRefreshConsumer implements Consumer<Long> {
    final SettingFragment fragment;

    DelayedRefreshConsumer(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        // The emitted Long value is ignored; only the timing matters.
        fragment.calculateCacheSize(true);
    }
}
