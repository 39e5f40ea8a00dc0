/*
 * Relays Baidu native load results to a LoadAdCallBack. A successful load passes the responses on
 * as a plain object list. onLoadFail logs, reports the failure and calls back with null. The other
 * callbacks, onNativeFail included, only log under the fetcher's tag.
 */
package com.melvabex.joke.jokemodule.ttad;

import com.baidu.mobad.feeds.BaiduNativeManager;
import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;
import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import java.util.ArrayList;
import java.util.List;

class BaiduAdLoadListener implements BaiduNativeManager.NativeLoadListener {
    final BaiduAdFetcher fetcher;
    final LoadAdCallBack callBack;

    BaiduAdLoadListener(BaiduAdFetcher fetcher, LoadAdCallBack callBack) {
        this.fetcher = fetcher;
        this.callBack = callBack;
    }

    @Override
    public void onNativeLoad(List<NativeResponse> nativeResponses) {
        LogUtils.d(fetcher.tag, "onNativeLoad size=" + nativeResponses.size());
        // The responses are copied one by one into a List<Object>, so an empty response list
        // reaches the callback as an empty list, never null.
        List<Object> entityList = new ArrayList<Object>();
        for (NativeResponse nativeResponse : nativeResponses) {
            entityList.add(nativeResponse);
        }
        callBack.loadAdCallBack(entityList);
    }

    @Override
    public void onNativeFail(NativeErrorCode errorCode) {
        LogUtils.eTag(fetcher.tag, "onNativeFail errorCode" + errorCode.name());
    }

    @Override
    public void onVideoDownloadSuccess() {
        LogUtils.d(fetcher.tag, "onVideoDownloadSuccess");
    }

    @Override
    public void onVideoDownloadFailed() {
        LogUtils.d(fetcher.tag, "onVideoDownloadFailed");
    }

    @Override
    public void onLpClosed() {
        LogUtils.d(fetcher.tag, "onLpClosed");
    }

    @Override
    public void onLoadFail(String message, String errorCode) {
        LogUtils.eTag(fetcher.tag, "onLoadFail message：" + message + ",errorCode:" + errorCode);
        EventReporter.reportAdDislikeEvent314("百青藤", errorCode, message, "");
        // Here null tells the callback the load failed, as distinct from the possibly empty list
        // that a successful load produces.
        callBack.loadAdCallBack(null);
    }
}
