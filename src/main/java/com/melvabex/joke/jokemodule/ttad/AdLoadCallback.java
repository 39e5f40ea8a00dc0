package com.melvabex.joke.jokemodule.ttad;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.AdInfo;

import java.util.ArrayList;
import java.util.List;

class AdLoadCallback implements ApiServiceManager.NetCallback<AdInfo> {
    final AdFetchUtil manager;
    final LoadAdCallBack callback;

    AdLoadCallback(AdFetchUtil manager, LoadAdCallBack callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSucceed(AdInfo adBean) {
        List<Object> list = new ArrayList<>();
        list.add(adBean);
        callback.loadAdCallBack(list);
    }

    @Override
    public void onFailed(ApiError error) {
        // Callers must treat null as the failure signal, because the ApiError itself is not passed
        // on.
        callback.loadAdCallBack(null);
    }
}
