/*
 * Counts viewing time for the homepage fragment: each emitted tick adds 200 to consumeDuration.
 * The first time the total reaches 20000, it shows the follow view if needed, stops this timer,
 * resets the list state and starts the next timer.
 */
package com.melvabex.joke.login.userinfo.view;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Consumer;

class DurationConsumer implements Consumer<Long> {
    final PersonalHomepageFragment fragment;

    DurationConsumer(PersonalHomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Long interval) throws Exception {
        fragment.consumeDuration = fragment.consumeDuration + 200;
        LogUtils.d("倒计时 consumeDuration:" + fragment.consumeDuration);
        if (fragment.consumeDuration >= 20000 && !fragment.showConsumeFinished) {
            fragment.showConsumeFinished = true;
            fragment.personalFollowView.showIfNeeded();
            fragment.stopConsumeTimer();
            fragment.resetListState();
            fragment.startShowConsumeTimer();
        }
    }
}
