/*
 * Takes the result of GdtAdFetchUtil.loadUnifiedAd and passes it to the caller's LoadAdCallBack.
 * On success, each NativeUnifiedADData gets the shared download-confirm listener and is copied
 * into a List<Object>. On failure, null is sent first, then a 314 event is reported with the error
 * code and an empty name, and the error is logged last.
 */
package com.melvabex.joke.jokemodule.ttad;

import com.blankj.utilcode.util.LogUtils;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.melvabex.joke.baselibrary.widget.dialog.DownloadDialogUtils;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import java.util.ArrayList;
import java.util.List;

/**
 * 优量汇自渲染广告加载回调
 */
class GdtUnifiedAdListener implements NativeADUnifiedListener {
    final GdtAdFetchUtil owner;
    final LoadAdCallBack callback;

    GdtUnifiedAdListener(GdtAdFetchUtil gdtAdFetchUtil, LoadAdCallBack adCallBack) {
        this.owner = gdtAdFetchUtil;
        this.callback = adCallBack;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        List<Object> adValues = new ArrayList<>();
        LogUtils.d(owner.tag, "onADLoaded");
        for (NativeUnifiedADData data : list) {
            adValues.add(data);
            data.setDownloadConfirmListener(DownloadDialogUtils.downloadConfirmListener);
        }
        // An empty list reaches the callback as an empty list, not null.
        callback.loadAdCallBack(adValues);
    }

    /**
     * 失败回调
     */
    @Override
    public void onNoAD(AdError adError) {
        callback.loadAdCallBack(null);
        EventReporter.reportAdDislikeEvent314("优量汇", adError.getErrorCode() + "",
                adError.getErrorMsg(), "");
        LogUtils.eTag(owner.tag, "code:" + adError.getErrorCode() + ",msg:" + adError.getErrorMsg());
    }
}
