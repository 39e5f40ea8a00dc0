package com.melvabex.joke.jokemodule.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.baselibrary.widget.ProgressWebView;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

/**
 * Hosts the game center in a web view under a GameTitleView and is routed as /gameWebActivity.
 * start passes a URL. initData reads it with an optional title, takes the game home URL from
 * MyServiceManager, and loads the URL if it starts with http. It then installs the title, key and
 * page listeners and the JavaScript bridge. The title bar's back and close handlers compare
 * currentUrl with homeUrl to choose between returning home and finishing. The web view is paused,
 * resumed and destroyed along with the activity.
 */
@RouteNode(path = "/gameWebActivity")
public class GameWebActivity extends BaseActivity {

    @BindView(R2.id.gameTitleView)
    GameTitleView gameTitleView;
    @BindView(R2.id.progressWebView)
    ProgressWebView progressWebView;

    private WebViewClient webViewClient;
    private String url;
    /**
     * Compared with homeUrl to tell whether the home page is showing; it starts null, so until it
     * is assigned the home page counts as not showing.
     */
    String currentUrl;
    String homeUrl;

    private void initWebView() {
        progressWebView.setOnGetTitleListener(new GameTitleListener(this));
        progressWebView.setOnKeyListener(new GameKeyListener(this));

        webViewClient = new GameWebViewClient(this);
        progressWebView.setWebViewClient(webViewClient);
        progressWebView.addJavascriptInterface(new GameJsBridge(activity), "android");
        progressWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.joke_game_web_activity;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.anima_alpha_close);
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy and the field set to null, which the
        // null check in onPause allows for.
        if (progressWebView != null) {
            progressWebView.destroy();
            progressWebView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (progressWebView != null) {
            // pauseTimers pauses timers for all web views in the process, which is why onResume
            // calls resumeTimers before onResume.
            progressWebView.onPause();
            progressWebView.pauseTimers();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        progressWebView.resumeTimers();
        progressWebView.onResume();
    }

    public boolean isNotHomePage() {
        // homeUrl is the receiver, so a null game center URL throws here and in goBackOrFinish.
        return !homeUrl.equals(currentUrl);
    }

    public void goBackOrFinish() {
        // Away from home, the back control loads the home URL instead of stepping back through
        // history; on the home page it finishes the activity.
        if (!homeUrl.equals(currentUrl)) {
            EventReporter.reportEvent376();
            progressWebView.loadUrl(homeUrl);
        } else {
            finish();
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        url = getIntent().getStringExtra("key_url");
        String title = getIntent().getStringExtra("key_title");

        //游戏首页Url
        homeUrl = MyServiceManager.getInstance().getGameCenterUrl();

        if (!ObjectUtils.isEmpty(title)) {
            gameTitleView.setTitleText(title);
        }

        // Only URLs starting with http load; otherwise the view stays blank but the listeners are
        // still installed.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            progressWebView.loadUrl(url);
        }
        initWebView();
    }

    public static void start(String url) {
        // start puts no key_title extra, so the title is only set when an intent built elsewhere
        // carries one.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(ActivityUtils.getTopActivity(), GameWebActivity.class);
        intent.putExtra("key_url", url);
        ActivityUtils.startActivity(intent);
    }
}
