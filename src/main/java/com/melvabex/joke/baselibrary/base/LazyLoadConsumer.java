/*
 * Rx Consumer that, on each emitted value, posts a success StatusEvent tagged with the fragment's
 * event tag, at most once per fragment.
 */
package com.melvabex.joke.baselibrary.base;

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import com.melvabex.joke.baselibrary.event.StatusEvent;

/**
 * 类描述：Fragment可见时只发送一次StatusEvent
 */

class LazyLoadConsumer implements Consumer<Long> {

    final BaseFragment fragment;

    LazyLoadConsumer(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Long l) throws Exception {
        // The emitted value itself is ignored. All five checks must pass: not paused,
        // isHiddenRecursive false, user-visible hint set, a non-empty event tag, and no event sent
        // yet.
        if (!fragment.paused && !fragment.isHiddenRecursive() && fragment.getUserVisibleHint() && !ObjectUtils
                .isEmpty(fragment.getEventTag()) && !fragment.eventSent) {
            // The flag is set before posting, so any later tick finds eventSent true and posts
            // nothing.
            fragment.eventSent = true;
            EventBus.getDefault().post(new StatusEvent(true, fragment.getEventTag()));
        }
    }
}
