/*
 * Handles the integer reply of the has-attention request sent by
 * HomeAttentionUserPresenter.hasAttentionUser. A 1 switches the view's header tip to its
 * has-attention text and a 2 posts a DualFlagEvent on the default EventBus. A 0, any other value
 * or a failed request changes nothing.
 */
package com.melvabex.joke.jokemodule.homelist.user;

import com.melvabex.joke.componentservice.event.DualFlagEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import org.greenrobot.eventbus.EventBus;

class HasAttentionUserCallback implements ApiServiceManager.NetCallback<Integer> {
    final HomeAttentionUserPresenter presenter;

    HasAttentionUserCallback(HomeAttentionUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSucceed(Integer isAttention) {
        if (isAttention != 0) {
            if (isAttention == 1) {
                presenter.getView().changeHeaderTips(true);
            } else if (isAttention == 2) {
                EventBus.getDefault().post(new DualFlagEvent(true));
            }
        }
    }

    @Override
    public void onFailed(ApiError error) {
    }
}
