/*
 * Renders a Huawei native ad as a feed item, reusing the author, container-size and dislike
 * helpers inherited from MDidCusRenderAdHolder. bind first resets the shared container. It then
 * fills the media view, title, description and icon from the ad, attaches a click listener and
 * sets the dislike style type. reportJdEvent turns the show and click codes into analytics calls,
 * using ad info pulled from the native ad.
 */
package com.melvabex.joke.jokemodule.ttad;

import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeView;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.utils.AdInfoExtractor;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import java.util.List;

public class HwAdViewHolder extends MDidCusRenderAdHolder {

    @BindView(2131427688)
    MediaView hwMediaView;

    @BindView(2131427689)
    NativeView hwNativeView;

    @BindView(2131427950)
    MyLoadImageView nativeHwAdLogo;

    HwAdViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(FeedAdViewHolder feedAdViewHolder, JokeArticle article, int position, AdDislikeListener dislikeListener) {
        resetContainer(article, dislikeListener);
        // The cast assumes the article holds a FeedHWAd.HWAdBean; any other type throws
        // ClassCastException.
        FeedHWAd.HWAdBean adBean = (FeedHWAd.HWAdBean) article.nativeExpressAd;
        bindHwAd(adBean);
    }

    private void bindHwAd(FeedHWAd.HWAdBean adBean) {
        NativeAd hwNativeAd = adBean.getNativeAd();
        // With no NativeAd the holder keeps only what resetContainer set, and it binds no listener
        // or dislike button.
        if (hwNativeAd == null) {
            return;
        }

        hwMediaView.setVisibility(View.VISIBLE);

        List<Image> imageList = hwNativeAd.getImages();
        // Only the first image sizes the container; if there are no images, the container size is
        // left unchanged.
        if (ObjectUtils.isNotEmpty(imageList)) {
            Image image = imageList.get(0);
            int width = image.getWidth();
            int height = image.getHeight();
            adjustContainerWidth(width, height);
        }

        // The media view must be attached before its content is set, because the content is
        // reached through getMediaView().
        hwNativeView.setMediaView(hwMediaView);
        hwNativeView.getMediaView().setMediaContent(hwNativeAd.getMediaContent());

        Image icon = hwNativeAd.getIcon();
        // Falls back to an empty URL when the ad has no icon or the icon has no URI.
        String iconUrl = "";
        if (icon != null) {
            if (icon.getUri() != null) {
                iconUrl = icon.getUri().toString();
            }
        }
        bindAuthorAndContent(iconUrl, hwNativeAd.getTitle(), hwNativeAd.getDescription());

        hwNativeView.setNativeAd(hwNativeAd);
        nativeHwAdLogo.setVisibility(View.VISIBLE);
        nativeHwAdLogo.setImageResource(R.drawable.icon_ad);
        bindAdListener(adBean);
        bindDislikeButton("HuaWei", resolveStyleType(hwNativeAd));
    }

    // 创意类型 6、9 按视频样式（1）处理，其余按图片样式（2）
    protected int resolveStyleType(NativeAd ad) {
        int creativeType = ad.getCreativeType();
        if (creativeType == 6 || creativeType == 9) {
            return 1;
        } else {
            return 2;
        }
    }

    private void bindAdListener(final FeedHWAd.HWAdBean data) {
        data.setAdListener(new HwAdClickListener(this, data));
    }

    // 311：展示，312：点击
    void reportJdEvent(int event, FeedHWAd.HWAdBean ad) {
        // adInfo is built and logged for every call, even when the event is neither 311 nor 312
        // and so nothing is reported.
        String adInfo = AdInfoExtractor.getInstance().getNativeAdInfo(ad.getNativeAd());

        LogUtils.d(tag, "adInfo:" + adInfo);

        switch (event) {
            case 311:
                EventReporter.reportAdEvent311("HuaWei", 2, adInfo, "");
                break;

            case 312:
                EventReporter.reportAdEvent312("HuaWei", 2, adInfo, "");
                break;

            default:
                break;

        }
    }
}
