/*
 * Turns the has-attention answer from HomeAttentionUserPresenter.loadData into the next step. 0
 * loads the list and sets the no-follow tip, 1 sets the has-attention tip and then loads the list,
 * 2 posts a DualFlagEvent without loading, and other values do nothing. A failed request shows its
 * message as a toast, stops the refresh animation and switches the view to its load-failed state.
 */
package com.melvabex.joke.jokemodule.homelist.user;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.event.DualFlagEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import org.greenrobot.eventbus.EventBus;

class LoadDataCallback implements ApiServiceManager.NetCallback<Integer> {
    final HomeAttentionUserPresenter presenter;

    LoadDataCallback(HomeAttentionUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSucceed(Integer isAttention) {
        if (isAttention == 0) {
            presenter.loadAttentionUsers();
            presenter.getView().changeHeaderTips(false);
        } else if (isAttention == 1) {
            presenter.getView().changeHeaderTips(true);
            presenter.loadAttentionUsers();
        } else if (isAttention == 2) {
            EventBus.getDefault().post(new DualFlagEvent(true));
        }
    }

    @Override
    public void onFailed(ApiError error) {
        ToastUtils.showShort(error.getMessage());
        presenter.getView().finishLoadingAnim();
        presenter.getView().showLoadFailed();
    }
}
