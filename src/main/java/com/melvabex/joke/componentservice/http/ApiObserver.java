/*
 * Receives each ApiResult from an RxJava stream and routes it to a NetCallback. On every result it
 * first stores the server time difference and resets the manager's user info. It then calls
 * onSucceed with the data, or onFailed with an ApiError built from the result's code and message.
 * A signature error code also resets the config, refetches it from the network and shows a toast.
 * Stream errors become an ApiError whose message is chosen by exception type.
 */
package com.melvabex.joke.componentservice.http;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.baselibrary.base.ApiResult;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;

class ApiObserver implements Observer<ApiResult> {
    final ApiServiceManager manager;
    final ApiServiceManager.NetCallback callback;

    ApiObserver(ApiServiceManager manager, ApiServiceManager.NetCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ApiResult result) {
        // 更新时间差值
        manager.setDiffTime(result.getDiffTime());
        // These three manager calls run before the success check, so they happen for failed
        // results too.
        manager.clearUserInfoCache();
        manager.refreshMyInfo();
        manager.clearMyInfo();

        if (result.isSuccess()) {
            if (callback != null) {
                callback.onSucceed(result.getData());
            }
        } else {
            // 签名校验未通过
            if (ApiError.SIGN_ERROR_CODE.equals(result.getMessageCode())) {
                ConfigRouter.resetConfig();
                ConfigRouter.updateConfigFromNet();
                ToastUtils.showShort("非法请求");
            }

            if (callback != null) {
                callback.onFailed(new ApiError(result.getMessageCode(), result.getMessage()));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        manager.clearUserInfoCache();
        manager.refreshMyInfo();
        LogUtils.eTag(manager.TAG, Log.getStackTraceString(e));
        ApiError apiError = new ApiError(e.getMessage());
        // The checks run in order, and the first match sets the message. For example, a
        // SocketTimeoutException misses the first branch and gets the timeout message, while any
        // unlisted type falls through to the generic network message.
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            apiError.setMessage("网络连接失败");
            LogUtils.eTag(manager.TAG, "网络连接失败");
        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
            apiError.setMessage("网络连接超时");
            LogUtils.eTag(manager.TAG, "网络连接超时");
        } else if (e instanceof JSONException) {
            apiError.setMessage("数据解析错误");
            LogUtils.eTag(manager.TAG, "数据解析错误");
        } else {
            apiError.setMessage("网络异常");
            LogUtils.eTag(manager.TAG, "网络异常");
        }
        // The callback may be null; in that case the error is only logged.
        if (callback != null) {
            callback.onFailed(apiError);
        }
    }

    @Override
    public void onComplete() {

    }
}
