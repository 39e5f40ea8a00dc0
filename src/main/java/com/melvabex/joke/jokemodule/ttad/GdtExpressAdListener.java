/*
 * Handles every callback of an express ad request from GdtAdFetchUtil.loadExpressAd: load, render,
 * exposure, click, close and overlay. Loaded ads get the shared media listener when their pattern
 * type is 2, plus the download-confirm listener, and then go to LoadAdCallBack. A failed load
 * sends null and reports 314. Exposure, click and render failure go to owner.reportAdEvent as 311,
 * 312 and 313. A close shows a toast and posts the closed view, wrapped in an AdViewHolder, on the
 * default EventBus.
 */
package com.melvabex.joke.jokemodule.ttad;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.melvabex.joke.baselibrary.widget.dialog.DownloadDialogUtils;
import com.melvabex.joke.componentservice.event.AdViewHolder;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

class GdtExpressAdListener implements NativeExpressAD.NativeExpressADListener {
    final GdtAdFetchUtil owner;
    /**
     * Request name passed to every reportAdEvent call from this listener.
     */
    final String tag;
    final LoadAdCallBack callback;

    GdtExpressAdListener(GdtAdFetchUtil gdtAdFetchUtil, String name, LoadAdCallBack adCallBack) {
        this.owner = gdtAdFetchUtil;
        this.tag = name;
        this.callback = adCallBack;
    }


    /**
     * 广告被点击
     */
    @Override
    public void onADClicked(NativeExpressADView ad) {
        LogUtils.d(owner.tag, "onADClicked");
        // A click reports 312 through the owner, which also reads the bound data's pattern type.
        owner.reportAdEvent(312, ad, tag);
    }

    /**
     * 广告全屏 Modal 被关闭的时候回调
     */
    @Override
    public void onADCloseOverlay(NativeExpressADView ad) {
        LogUtils.d(owner.tag, "onADCloseOverlay");
    }

    /**
     * 广告曝光后又被用户关闭了
     */
    @Override
    public void onADClosed(NativeExpressADView ad) {
        LogUtils.d(owner.tag, "onADClosed");
        LogUtils.d("onADClosed");

        ToastUtils.showShort(StringUtils.getString(R.string.joke_dislike_tip));
        AdViewHolder holder = new AdViewHolder();
        holder.setNativeExpressADView(ad);
        // Subscribers to AdViewHolder events on the default bus receive the closed view.
        EventBus.getDefault().post(holder);
    }

    /**
     * 广告曝光
     */
    @Override
    public void onADExposure(NativeExpressADView ad) {
        LogUtils.d(owner.tag, "onADClosed");
        // Exposure reports 311.
        owner.reportAdEvent(311, ad, tag);
    }

    /**
     * 点击广告离开应用的时候回调
     */
    @Override
    public void onADLeftApplication(NativeExpressADView ad) {
        LogUtils.d(owner.tag, "onADLeftApplication");
    }

    /**
     * 加载成功的时候回调
     */
    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        List<Object> adValues = new ArrayList<>();
        LogUtils.d(owner.tag, "onADLoaded");
        for (NativeExpressADView ad : adList) {
            // Only pattern type 2 gets owner.mediaListener, the single instance shared by all
            // express loads; other ads get no media listener here.
            if (ad.getBoundData().getAdPatternType() == 2) {//视频广告
                ad.setMediaListener(owner.mediaListener);
            }
            ad.setDownloadConfirmListener(DownloadDialogUtils.downloadConfirmListener);
            adValues.add(ad);
        }
        // The callback gets the list even when no ads came back.
        callback.loadAdCallBack(adValues);
    }

    /**
     * 广告展开遮盖的时候回调
     */
    @Override
    public void onADOpenOverlay(NativeExpressADView ad) {
        LogUtils.d(owner.tag, "onADOpenOverlay");

    }

    /**
     * 没有广告的时候回调
     */
    @Override
    public void onNoAD(AdError adError) {
        LogUtils.eTag(owner.tag, "onNoAD:code:" + adError.getErrorCode() + ",msg:" + adError.getErrorMsg());
        // This report passes an empty name, not tag as the 2.0 listener does; null goes to the
        // callback only after the report.
        EventReporter.reportAdDislikeEvent314("优量汇", adError.getErrorCode() + "",
                adError.getErrorMsg(), "");
        callback.loadAdCallBack(null);
    }

    /**
     * 模板广告渲染失败的时候回调
     */
    @Override
    public void onRenderFail(NativeExpressADView ad) {
        LogUtils.eTag(owner.tag, "onRenderFail");
        // Render failure reports 313, which GdtAdFetchUtil.reportAdEvent handles in its own
        // branch.
        owner.reportAdEvent(313, ad, tag);

    }

    /**
     * 模板广告渲染成功的时候回调
     */
    @Override
    public void onRenderSuccess(NativeExpressADView ad) {
        LogUtils.d(owner.tag, "onRenderSuccess");

    }
}
