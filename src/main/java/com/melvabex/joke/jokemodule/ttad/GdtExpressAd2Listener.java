/*
 * Takes the result of an express 2.0 load started by GdtAdFetchUtil.loadNativeExpressAd2 and
 * passes it to the caller's LoadAdCallBack. On success, each ad gets the shared download-confirm
 * listener and is copied into a List<Object>. On failure, the callback gets null and a 314 event
 * is reported with the error code, the message and the request name.
 */
package com.melvabex.joke.jokemodule.ttad;

import com.blankj.utilcode.util.LogUtils;
import com.qq.e.ads.nativ.express2.NativeExpressAD2;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.qq.e.comm.util.AdError;
import com.melvabex.joke.baselibrary.widget.dialog.DownloadDialogUtils;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import java.util.ArrayList;
import java.util.List;

class GdtExpressAd2Listener implements NativeExpressAD2.AdLoadListener {
    final GdtAdFetchUtil owner;
    final LoadAdCallBack callback;
    /**
     * Holds the request name, not a log tag; it is sent as the last argument of the 314 report.
     */
    final String tag;


    GdtExpressAd2Listener(GdtAdFetchUtil gdtAdFetchUtil, LoadAdCallBack loadAdCallBack, String name) {
        this.owner = gdtAdFetchUtil;
        this.callback = loadAdCallBack;
        this.tag = name;
    }

    @Override
    public void onLoadSuccess(List<NativeExpressADData2> adList) {
        List<Object> adValues = new ArrayList<>();
        LogUtils.d(owner.tag, "loadNativeFeedAd2 onADLoaded:" + adList.size());
        for (NativeExpressADData2 data : adList) {
            LogUtils.d("");
            adValues.add(data);
            data.setDownloadConfirmListener(DownloadDialogUtils.downloadConfirmListener);

        }
        // An empty adList still reaches the callback as an empty list, not null.
        callback.loadAdCallBack(adValues);
    }

    @Override
    public void onNoAD(AdError adError) {
        // Null tells the callback the load failed; it is delivered before the error is logged and
        // reported.
        callback.loadAdCallBack(null);
        LogUtils.d("code:" + adError.getErrorCode() + ",msg:" + adError.getErrorMsg());
        EventReporter.reportAdDislikeEvent314("优量汇", adError.getErrorCode() + "",
                adError.getErrorMsg(), tag);
    }
}
