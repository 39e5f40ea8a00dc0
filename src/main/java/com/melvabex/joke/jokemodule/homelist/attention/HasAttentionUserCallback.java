/*
 * Checks whether the user follows anyone: a state of 0 posts DualFlagEvent(false) on EventBus, any
 * other state does nothing, and request failures are ignored.
 */
package com.melvabex.joke.jokemodule.homelist.attention;

import com.melvabex.joke.componentservice.event.DualFlagEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import org.greenrobot.eventbus.EventBus;

class HasAttentionUserCallback implements ApiServiceManager.NetCallback<Integer> {
    final HomeAttentionListPresenter presenter;

    HasAttentionUserCallback(HomeAttentionListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSucceed(Integer state) {
        // 0 没有关注任何用户
        if (state == 0) {
            EventBus.getDefault().post(new DualFlagEvent(false));
        }
    }

    @Override
    public void onFailed(ApiError error) {
    }
}
