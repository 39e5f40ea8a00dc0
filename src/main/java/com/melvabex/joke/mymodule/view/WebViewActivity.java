/*
 * Shows the user agreement or privacy agreement page in a ProgressWebView. launch() starts it with
 * a type extra, and initData uses that type to pick the URL and title. onResume starts a 100 ms
 * timer handled by WebViewTimerConsumer. onPause posts a StatusEvent with the agreement name, once
 * per time shouldNotifyOnPause is set. finish() swaps in a fade-out exit animation.
 */
package com.melvabex.joke.mymodule.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.WebSettings;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.event.StatusEvent;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.baselibrary.widget.ProgressWebView;
import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.mymodule.R;
import com.melvabex.joke.mymodule.R2;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

@RouteNode(desc = "协议", path = "/webViewActivity")
public class WebViewActivity extends BaseActivity {
    private static final String EXTRA_TYPE = "type";
    public static final int TYPE_USER_AGREEMENT = 1;  // 用户协议
    public static final int TYPE_PRIVACY_AGREEMENT = 2; // 隐私协议

    @BindView(R2.id.topBar)
    Topbar topBar;
    @BindView(R2.id.progressWebView)
    ProgressWebView progressWebView;

    /**
     * Built from the configured H5 host when the activity is created, so ConfigRouter's config
     * must be ready by then.
     */
    private String userAgreementUrl = ConfigRouter.getConfig().getHOST_H5() + "agreement/userAgreement.html";
    /**
     * The app name is appended after this title, giving "用户协议--" plus the app name.
     */
    String userAgreementTitle = "用户协议--";
    private String privacyAgreementUrl = ConfigRouter.getConfig().getHOST_H5() + "agreement/privacyAgreement.html";
    String privacyAgreementTitle = "隐私协议--";
    /**
     * Cleared only in onPause; setting it makes the next pause post a single event.
     */
    boolean shouldNotifyOnPause = false;
    /**
     * Stays -1 until initData reads the extra.
     */
    private int agreementType = -1;

    /**
     * Any type other than 1 or 2, including the 0 default for a missing extra, gives
     * "webviewActivity".
     */
    final String getAgreementName() {
        if (agreementType == TYPE_USER_AGREEMENT) {
            return "用户协议";
        } else if (agreementType == TYPE_PRIVACY_AGREEMENT) {
            return "隐私协议";
        } else {
            return "webviewActivity";
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish() to override the exit transition.
        overridePendingTransition(0, R.anim.anima_alpha_close);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (shouldNotifyOnPause) {
            // Cleared before posting, so further pauses post nothing until the flag is set again.
            shouldNotifyOnPause = false;
            EventBus.getDefault().post(new StatusEvent(false, getAgreementName()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts a new timer on every resume, and the result is handled on the main thread.
        io.reactivex.Observable.timer(100L, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new WebViewTimerConsumer(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_activity_web_view;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        WebSettings webSettings = progressWebView.getSettings();
        // Sets the largest text size for the agreement pages.
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);

        // A missing extra reads as 0, which matches neither type.
        agreementType = getIntent().getIntExtra(EXTRA_TYPE, 0);

        String pageUrl = "";
        String pageTitle = "";

        // For type 0 the URL stays empty, nothing loads, and the title is just the app name.
        if (agreementType == TYPE_USER_AGREEMENT) {
            pageUrl = userAgreementUrl;
            pageTitle = userAgreementTitle;
        } else if (agreementType == TYPE_PRIVACY_AGREEMENT) {
            pageUrl = privacyAgreementUrl;
            pageTitle = privacyAgreementTitle;
        }

        // Only URLs starting with "http" are loaded.
        if (!TextUtils.isEmpty(pageUrl) && pageUrl.startsWith("http")) {
            progressWebView.loadUrl(pageUrl);
        }

        topBar.setTitleText(pageTitle + AppUtils.getAppName());

        // Passes the settings as well as the activity to WebTitleListener.
        progressWebView.setOnGetTitleListener(new WebTitleListener(this, webSettings));
    }


    public static void launch(int type) {
        // A fast repeat call returns without starting anything.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }

        // Uses the top activity as the Intent context, so launch() needs no caller context.
        Intent intent = new Intent(ActivityUtils.getTopActivity(), WebViewActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        ActivityUtils.startActivity(intent);
    }
}
