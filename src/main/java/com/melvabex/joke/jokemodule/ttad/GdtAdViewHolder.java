/*
 * Shows a self-rendered unified ad in a feed row whose views come from the superclass. bind resets
 * the container, then fills the author row, the text and either a video view or an image from the
 * NativeUnifiedADData stored on the article. After the views are filled, the ad is registered with
 * the SDK container. Then come the event listener, the media view for video ads, and finally the
 * dislike button. GdtNativeAdEventListener and GdtNativeMediaListener both get this holder so they
 * can log with its tag and report through it.
 */
package com.melvabex.joke.jokemodule.ttad;

import android.view.View;
import android.widget.RelativeLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.melvabex.joke.baselibrary.utils.FrescoImageLoader;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 使用自定义的模板
 */
public class GdtAdViewHolder extends  MDidCusRenderAdHolder {
    private NativeAdContainer adContainer;

    GdtAdViewHolder(View inflate) {
        super(inflate);
        // The layout must contain native_ad_container as a NativeAdContainer, or this cast fails
        // when the holder is constructed.
        adContainer = (NativeAdContainer) inflate.findViewById(R.id.native_ad_container);
    }



    @Override
    public void bind(FeedAdViewHolder mainViewHolder, JokeArticle feedInfo, int itemPosition, AdDislikeListener listener) {
        Object nativeAd = feedInfo.nativeExpressAd;
        resetContainer(feedInfo, listener);
        // The article's nativeExpressAd must hold a NativeUnifiedADData; any other object throws
        // ClassCastException here, after resetContainer has already run.
        bindNativeAd((NativeUnifiedADData) nativeAd);
    }



    @Override
    protected void applyVideoSize(int imageWidth, int imageHeight) {
        // The cast assumes gdtMediaView sits in a RelativeLayout. fitImageSize gets this params
        // object, and setLayoutParams then applies it to the view.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) gdtMediaView.getLayoutParams();
        fitImageSize(imageWidth, imageHeight, layoutParams);
        gdtMediaView.setLayoutParams(layoutParams);
    }



    /**
     * Fills the author row and text, sets the container width, shows either the video or the
     * image, and hides both logos. It then registers the clickable views and binds listeners,
     * calling bindDislikeButton last.
     */
    private void bindNativeAd(NativeUnifiedADData nativeAd) {
        // The other video view is hidden first; only gdtMediaView carries this ad's video.
        mdidVideoView.setVisibility(View.GONE);
        bindAuthorAndContent(nativeAd.getIconUrl(), nativeAd.getTitle(), nativeAd.getDesc());

        int pictureWidth = nativeAd.getPictureWidth();
        int pictureHeight = nativeAd.getPictureHeight();
        adjustContainerWidth(pictureWidth, pictureHeight);
        if (toAdType(nativeAd.getAdPatternType()) == 1) { //视频广告
            imageView.setVisibility(View.GONE);
            gdtMediaView.setVisibility(View.VISIBLE);
            // The same picture width and height drive both the video view's size and its cover
            // image.
            applyVideoSize(pictureWidth, pictureHeight);
            loadCoverImage(pictureWidth, pictureHeight, nativeAd.getImgUrl());
        } else {// 显示大图文
            gdtMediaView.setVisibility(View.GONE);
            FrescoImageLoader.loadImage(imageView, nativeAd.getImgUrl());
            imageView.setVisibility(View.VISIBLE);
        }
        nativeBaiduLogo.setVisibility(View.GONE);
        nativeAdlogo.setVisibility(View.GONE);
        // 注册可点击组件
        List<View> clickableViews = new ArrayList<>();
        // Only the author row and the image are registered as clickable; video handling goes
        // through bindMediaView instead.
        clickableViews.add(llItemJokeAuthor);
        clickableViews.add(imageView);

        nativeAd.bindAdToView(adContainer.getContext(), adContainer, null, clickableViews );
        // The event listener is attached for every pattern type, but only video ads get a media
        // view.
        bindMediaView(nativeAd);
        bindDislikeButton("优量汇", toAdType(nativeAd.getAdPatternType()));
    }


    private void bindMediaView(NativeUnifiedADData ad) {
        // A new listener is made on every bind and holds this ad, so exposure and click reports
        // describe the ad currently shown.
        ad.setNativeAdEventListener(new GdtNativeAdEventListener(this, ad));
        if (toAdType(ad.getAdPatternType()) == 1) {//视频广告的时候播放
            // Feed playback starts muted and the detail page plays with sound. User control is
            // off, and a cover image and progress bar are requested.
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayMuted(true)
                    .setDetailPageMuted(false)
                    .setAutoPlayPolicy(1)
                    .setNeedCoverImage(true)
                    .setEnableDetailPage(true)
                    .setNeedProgressBar(true)
                    .setEnableUserControl(false).build();
            ad.bindMediaView(gdtMediaView, videoOption, new GdtNativeMediaListener(this));
        }
    }


}
