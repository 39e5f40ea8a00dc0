package com.melvabex.joke.message.dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import java.util.List;

class InteractListCallback implements ApiServiceManager.NetCallback<List<UserInfo>> {
    final InteractMessageListDialogFragment fragment;
    final boolean refresh;

    InteractListCallback(InteractMessageListDialogFragment interactMessageListDialogFragment, boolean z) {
        this.fragment = interactMessageListDialogFragment;
        this.refresh = z;
    }

    @Override
    public void onSucceed(List<UserInfo> list) {
        // page advances only when ObjectUtils.isNotEmpty(list) holds. Otherwise load-more is closed with no more
        // data.
        if (ObjectUtils.isNotEmpty(list)) {
            this.fragment.page++;
            // A refresh replaces the rows, while later pages are appended and end the load-more
            // state.
            if (this.refresh) {
                this.fragment.adapter.setData(list);
            } else {
                this.fragment.adapter.addData(list);
                this.fragment.smartRefreshLayout.finishLoadMore();
            }
        } else {
            this.fragment.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Runs on both branches, so the refresh indicator stops even when nothing came back.
        this.fragment.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onFailed(ApiError apiError) {
        // A failure leaves page and the rows unchanged, but ends the running refresh or load-more.
        ToastUtils.showShort("请求失败：" + apiError.getMessage());
        this.fragment.smartRefreshLayout.finishRefresh();
        this.fragment.smartRefreshLayout.finishLoadMore();
    }
}
