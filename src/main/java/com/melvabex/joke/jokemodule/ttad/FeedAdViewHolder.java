/*
 * RecyclerView item that shows one feed ad taken from JokeArticle.nativeExpressAd, choosing how to
 * render it by the ad object's runtime class. bind first clears the container and stores the
 * dislike listener, then dispatches on that class. A TTNativeExpressAd gets a dislike dialog, plus
 * a download listener when needed, before its view is added. The two express types are added or
 * rendered through an event listener. A NativeResponse is drawn as a FeedNativeView and wired for
 * impressions and clicks, and a JDAdBean shows its own view. The package's listener classes call
 * back into the report methods and dislikeListener.
 */
package com.melvabex.joke.jokemodule.ttad;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobad.feeds.XAdNativeResponse;
import com.baidu.mobads.component.FeedNativeView;
import com.baidu.mobads.component.StyleParams;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.melvabex.joke.baselibrary.utils.AdInfoExtractor;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class FeedAdViewHolder extends RecyclerView.ViewHolder {

    /**
     * Replaced on every bind by the caller's listener; while it is null, the listeners that check
     * it ignore dislike and close events.
     */
    protected AdDislikeListener dislikeListener;
    protected String tag = "AdFetchUtil";

    /**
     * A WeakHashMap keyed by holder, so the map does not keep a holder alive; AdDownloadListener
     * checks its own entry here to decide whether to log.
     */
    Map<FeedAdViewHolder, TTAppDownloadListener> downloadListeners = new WeakHashMap<>();

    /**
     * Passed to NativeResponse for impressions, clicks and interaction registration, and its
     * Context is cast to Activity for the dislike dialog.
     */
    protected ViewGroup itemView;
    /**
     * Every ad path adds its view here, and resetContainer empties it at the start of each bind.
     */
    protected FrameLayout container;

    FeedAdViewHolder(View convertView) {
        super(convertView);
        itemView = convertView.findViewById(R.id.itemView);
        container = convertView.findViewById(R.id.frameLayout);
        ButterKnife.bind(this, convertView);
    }

    /**
     * Attaches dislike and download handling first, then moves the express view out of any former
     * parent into the container, since a view can have only one parent.
     */
    private void renderTtAd(FeedAdViewHolder holder, TTNativeExpressAd ad, int position) {
        bindTtAd(holder, ad, position);
        View ttNativeView = ad.getExpressAdView();
        if (ttNativeView.getParent() != null) {
            ((ViewGroup) ttNativeView.getParent()).removeView(ttNativeView);
        }
        container.addView(ttNativeView);
    }

    /**
     * Records the impression on itemView, makes a tap on itemView go to handleClick, and registers
     * itemView for interaction callbacks.
     */
    private void renderNativeAd(FeedAdViewHolder holder, NativeResponse baiduNativeAd) {
        baiduNativeAd.recordImpression(holder.itemView);
        itemView.setOnClickListener(new NativeAdClickListener(this, baiduNativeAd));
        registerNativeInteraction(holder, baiduNativeAd);
    }

    /**
     * Clearing the container first stops the previous ad's views from staying visible when the
     * RecyclerView reuses this holder. An unrecognised ad class, or a JDAdBean whose feedType is
     * not "feedJd", leaves the container empty.
     */
    public void bind(FeedAdViewHolder holder, JokeArticle article, int position, AdDislikeListener listener) {
        resetContainer(article, listener);
        Object bd = article.nativeExpressAd;
        if (bd instanceof TTNativeExpressAd) {
            renderTtAd(holder, (TTNativeExpressAd) bd, position);
        } else if (bd instanceof NativeExpressADView || bd instanceof NativeExpressADData2) {
            bindExpressView(holder, bd, position, article);
        } else if (bd instanceof NativeResponse) {
            bindNativeResponse(holder, (NativeResponse) bd, position, article);
        } else if (bd instanceof FeedJDAd.JDAdBean) {
            if ("feedJd".equals(article.feedType)) {
                bindJdAd(holder, (FeedJDAd.JDAdBean) bd, position, article);
            }
        }
    }

    private void registerNativeInteraction(FeedAdViewHolder holder, NativeResponse response) {
        // Exposure and click callbacks go to NativeInteractionListener and are reported;
        // NativePrivacyListener only logs the privacy callbacks.
        response.registerViewForInteraction(holder.itemView, new NativeInteractionListener(this, response));
        response.setAdPrivacyListener(new NativePrivacyListener(this));
    }

    /**
     * Stores the listener even when it is null, which replaces the previous one.
     */
    protected void resetContainer(JokeArticle article, AdDislikeListener listener) {
        dislikeListener = listener;
        if (container != null && container.getChildCount() > 0) {
            container.removeAllViews();
        }
    }

    private void bindNativeResponse(FeedAdViewHolder holder, NativeResponse baiduNativeAd, int position, JokeArticle article) {
        renderFeedView(holder, baiduNativeAd);
        renderNativeAd(holder, baiduNativeAd);
    }

    private void bindJdAd(FeedAdViewHolder viewHolder, FeedJDAd.JDAdBean adBean, int position, JokeArticle article) {
        // Clears the container again and adds the bean's own view; the JdAdOperationListener set
        // afterwards reports clicks and exposures and passes dismissals to dislikeListener.
        viewHolder.container.removeAllViews();
        viewHolder.container.addView(adBean.getMView());
        adBean.setMListener(new JdAdOperationListener(this));
    }

    /**
     * Landscape sizes are scaled to width ScreenUtils.getAppScreenWidth() with the aspect ratio kept, and the height is
     * truncated. For example 1280x720 with ScreenUtils.getAppScreenWidth() at 1080 gives 1080x607. Portrait and square
     * sizes keep their raw values.
     */
    protected void fitImageSize(int actW, int actH, ViewGroup.LayoutParams params) {
        int viewHeight = actH;
        int viewWidth = actW;
        if (viewWidth > viewHeight) {
            params.width = ScreenUtils.getAppScreenWidth();
            // Multiplying by 1.0 switches to double arithmetic before the division, so the ratio
            // is not cut to an integer before scaling.
            params.height = (int) (ScreenUtils.getAppScreenWidth() * viewHeight * 1.0 / viewWidth);
        } else {
            params.height = viewHeight;
            params.width = viewWidth;
        }
    }

    private void renderFeedView(FeedAdViewHolder holder, NativeResponse nativeResponse) {
        // A new FeedNativeView is built on every bind from the container's Context, and the cast
        // means a NativeResponse that is not an XAdNativeResponse throws ClassCastException.
        final FeedNativeView feedNativeView = new FeedNativeView(container.getContext());
        feedNativeView.setAdData((XAdNativeResponse) nativeResponse);
        // Only width and height are read from this. fitImageSize fills them and they pass through
        // SizeUtils.px2dp for the dp setters.
        LinearLayout.LayoutParams feedBigImgParam = new LinearLayout.LayoutParams(0, 0);
        int actW = nativeResponse.getMainPicWidth();
        int actH = nativeResponse.getMainPicHeight();
        fitImageSize(actW, actH, feedBigImgParam);
        feedNativeView.changeViewLayoutParams(new StyleParams.Builder()
                .setTitleFontColor(ColorUtils.getColor(R.color.text_color_3)) // 标题颜色
                .setTitleFontSizeSp(16) // 标题文字大小
                .setFirstPicWidthDp(SizeUtils.px2dp(feedBigImgParam.width)) // 第一张图的宽度
                .setFirstPicHeightDp(SizeUtils.px2dp(feedBigImgParam.height)) // 第一张图的高度
                .setFirstPicLeftDp(0) // 第一张图与左侧间距
                .setFirstPicRightDp(0) // 第一张图与右侧间距
                .setBrandFontColor(ColorUtils.getColor(R.color.text_color_5)) // 品牌文字颜色
                .setButtonForegroundColor(ColorUtils.getColor(R.color.app_primary_color)) // 按钮前景色
                .setButtonTextColor(ColorUtils.getColor(R.color.text_color_10)) // 按钮文字颜色
                .setButtonTextSizeSp(12) // 按钮文字大小
                .setButtonHeightDp(28) // 按钮高度
                .setButtonWidthDp(64) // 按钮宽度
                .build());
        if (feedNativeView.getParent() != null) {
            ((ViewGroup) feedNativeView.getParent()).removeView(feedNativeView);
        }
        container.addView(feedNativeView);
    }

    private void bindExpressView(FeedAdViewHolder viewHolder, Object ad, int position, JokeArticle article) {
        if (ad instanceof NativeExpressADView) {
            renderExpressView(viewHolder, (NativeExpressADView) ad);
        } else if (ad instanceof NativeExpressADData2) {
            renderExpressData(viewHolder, (NativeExpressADData2) ad);
        }
    }

    private void renderExpressView(FeedAdViewHolder holder, NativeExpressADView gdtExpressAdView) {
        if (gdtExpressAdView.getParent() != null) {
            ((ViewGroup) gdtExpressAdView.getParent()).removeView(gdtExpressAdView);
        }
        container.addView(gdtExpressAdView);
        gdtExpressAdView.render();
    }

    /**
     * The view is not added here; the listener is set before render, and
     * ExpressEventListener.onRenderSuccess adds data.getAdView to the container once rendering
     * succeeds.
     */
    private void renderExpressData(FeedAdViewHolder holder, NativeExpressADData2 gdtExpressData) {
        setEventListener(gdtExpressData);
        gdtExpressData.render();
    }

    /**
     * Dislike setup always runs, while a download listener is attached only when the ad's
     * interaction type is a download.
     */
    private void bindTtAd(FeedAdViewHolder holder, TTNativeExpressAd ttAdObject, int position) {
        prepareTtDislike(ttAdObject, position);
        if (ttAdObject.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            setupDownloadListener(holder, ttAdObject);
        }
    }

    private void prepareTtDislike(TTNativeExpressAd ad, int position) {
        setupDislike(ad);
    }

    /**
     * Builds a CustomDislikeDialog from the ad's FilterWords and PersonalizationPrompt and gives
     * it to the ad through setDislikeDialog. Null dislike info, or a null or empty word list,
     * returns early and the ad gets no custom dialog.
     */
    private void setupDislike(TTNativeExpressAd ad1) {
        TTNativeExpressAd ad = ad1;
        if (ad.getDislikeInfo() == null) return;
        List<FilterWord> words = ad.getDislikeInfo().getFilterWords();
        if (words == null || words.isEmpty()) {
            return;
        }
        PersonalizationPrompt promit = ad.getDislikeInfo().getPersonalizationPrompt();
        // The cast requires itemView's Context to be an Activity; any other Context throws
        // ClassCastException.
        CustomDislikeDialog dialog = new CustomDislikeDialog((Activity) itemView.getContext(), words, promit);
        dialog.setOnDislikeItemClick(new DislikeItemClickListener(this, ad));
        ad.setDislikeDialog(dialog);
    }

    /**
     * The listener uses this holder's map and holder as its key, and the same holder is then
     * stored as the key, so a later bind replaces the older listener and silences it.
     */
    private void setupDownloadListener(FeedAdViewHolder holder, TTNativeExpressAd ttAdObject) {
        AdDownloadListener l = new AdDownloadListener(this, holder);
        ttAdObject.setDownloadListener(l);
        downloadListeners.put(holder, l);
    }

    /**
     * Collects title, description, package, image and video URLs and the extracted native info
     * into one string through AdInfoExtractor, with an empty string in the third field.
     */
    protected String buildAdInfo(NativeResponse response) {
        String title = response.getTitle();
        String desc = response.getDesc();
        String imageUrl = response.getImageUrl();
        String videoUrl = response.getVideoUrl();
        String appPackage = response.getAppPackage();
        String baiduNativeAdInfo = AdInfoExtractor.getInstance().getBaiduNativeAdInfo(response);
        String adInfo = AdInfoExtractor.getInstance().buildAdInfoString(title, desc, "", appPackage, imageUrl, videoUrl, baiduNativeAdInfo);
        return adInfo;
    }

    /**
     * Logs the info, then sends 311 and 312 to the matching EventReporter call; any other
     * eventType is only logged.
     */
    protected void reportEvent(String source, int eventType, int type, String info) {
        LogUtils.dTag(tag, info);
        switch (eventType) {
            case 311:
                EventReporter.reportAdEvent311(source, type, info, "");
                break;
            case 312:
                EventReporter.reportAdEvent312(source, type, info, "");
                break;
        }
    }

    private void setEventListener(NativeExpressADData2 gdtExpressData) {
        gdtExpressData.setAdEventListener(new ExpressEventListener(this, gdtExpressData));
    }

    /**
     * The type is 1 for a video ad and 2 otherwise; 311, 312 and 313 are reported, and other codes
     * are only logged.
     */
    void reportExpressEvent(int eventType, NativeExpressADData2 gdtExpressData) {
        int type = gdtExpressData.isVideoAd() ? 1 : 2;
        String info = AdInfoExtractor.getInstance().getGdtExpressData2Info(gdtExpressData);
        LogUtils.dTag(tag, "adInfo:" + info);
        switch (eventType) {
            case 311:
                EventReporter.reportAdEvent311("优量汇", type, info, "");
                break;
            case 312:
                EventReporter.reportAdEvent312("优量汇", type, info, "");
                break;
            case 313:
                EventReporter.reportAdEvent313("优量汇", type, info, "");
                break;
        }
    }

    /**
     * The type argument is fixed at 2, the info comes from the bean's getMJadFeed, and only 311
     * and 312 are reported.
     */
    void reportJdEvent(int eventType, FeedJDAd.JDAdBean adBean) {
        String info = AdInfoExtractor.getInstance().getJadFeedAdInfo(adBean.getMJadFeed());
        LogUtils.dTag(tag, "adInfo:" + info);
        switch (eventType) {
            case 311:
                EventReporter.reportAdEvent311("JingDong", 2, info, "");
                break;
            case 312:
                EventReporter.reportAdEvent312("JingDong", 2, info, "");
                break;
        }
    }

    /**
     * Maps 2 to 1 and every other value to 2; for example, 2 gives 1 and 0 gives 2.
     */
    protected int toAdType(int baiduAdType) {
        return baiduAdType == 2 ? 1 : 2;
    }

    /**
     * Maps 37 to 1 and anything else to 2; NativeInteractionListener uses the result as the type
     * passed to reportEvent.
     */
    protected int toStyleType(int baiduStyleType) {
        return baiduStyleType == 37 ? 1 : 2;
    }

}
