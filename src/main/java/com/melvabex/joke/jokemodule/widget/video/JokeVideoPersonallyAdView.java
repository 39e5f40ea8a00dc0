/*
 * Shows a feed ad over a finished video. showAd asks AdManager for ads, using the first ad list
 * from AdFetcher's options, and AdManager answers through mixtureDataList. That method moves the
 * first item's express ad view into adContainer, makes this view visible and starts a
 * once-a-second countdown handled by AdCountdownObserver. setDisposable stores the countdown's
 * subscription, so that cancelCountdown and close can stop it.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.melvabex.joke.baselibrary.ad.AdFetcher;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.joke.bean.IAdContainer;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.ttad.AdManager;
import com.melvabex.joke.jokemodule.ttad.FeedADCallBack;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Ad shown over a finished video: one feed ad, closed by its "N秒 | 关闭广告" label or after the
 * configured countdown (personallyAdCountDownTime). Without an ad it stays hidden.
 */
public class JokeVideoPersonallyAdView extends FrameLayout implements FeedADCallBack {

    ViewGroup adContainer;
    /**
     * Null until setDisposable has been called.
     */
    Disposable disposable;

    public JokeVideoPersonallyAdView(Context context) {
        this(context, null);
    }

    public JokeVideoPersonallyAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.joke_layout_video_personally_ad, this);
        adContainer = (ViewGroup) findViewById(R.id.fl_personally_ad_container);
        findViewById(R.id.tv_personally_ad_timer).setOnClickListener(new AdSkipClickListener(this));
        setOnClickListener(new AdCloseClickListener(this));
        // Stays hidden until mixtureDataList has an ad to show.
        setVisibility(GONE);
    }

    public void showAd(JokeArticle article) {
        // A disabled view or a missing article makes no ad request.
        if (!isEnabled() || article == null) {
            return;
        }
        AdManager.getInstance().loadFeedAds(AdFetcher.getInstance().getAdOption().getFirstAdList(), this);
    }

    @Override
    public void mixtureDataList(List<? extends IAdContainer> data) {
        // Only the first item is used. An empty answer, or one whose first item is not a
        // JokeArticle, leaves the view as it was.
        if (data == null || data.isEmpty() || !(data.get(0) instanceof JokeArticle)) {
            return;
        }
        Object ad = ((JokeArticle) data.get(0)).nativeExpressAd;
        if (!(ad instanceof TTNativeExpressAd) || ((TTNativeExpressAd) ad).getExpressAdView() == null) {
            return;
        }
        View adView = ((TTNativeExpressAd) ad).getExpressAdView();
        // A view can have only one parent, so the ad view is detached from any earlier container
        // first.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adContainer.removeAllViews();
        adContainer.addView(adView);
        setVisibility(VISIBLE);
        // interval(0, 1s) emits 0 at once and then one value per second, and
        // take(totalSeconds()+1) ends it. With a config of 5, the values 0 to 5 arrive over five
        // seconds.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(totalSeconds() + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AdCountdownObserver(this));
    }

    /**
     * Read from the config on each call, so a config change applies to the next countdown.
     */
    public long totalSeconds() {
        return ConfigRouter.getConfig().getPersonallyAdCountDownTime();
    }

    public void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    public void cancelCountdown() {
        // Skips a countdown that never started or has already ended.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void close() {
        cancelCountdown();
        adContainer.removeAllViews();
        setVisibility(GONE);
    }
}
