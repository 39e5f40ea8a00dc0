/*
 * Shows an article's product detail page in a web view under a top bar. start passes the article
 * as a serializable extra. initData reads it back, wires the back listener, the page client and
 * the JavaScript bridge, then loads the first item's detail URL with user and article IDs
 * appended. BusinessWebViewClient reports one event each time a page finishes loading, and the
 * back path reports another for the same article. Each resume calls a page function that closes
 * its app-jump modal.
 */
package com.melvabex.joke.jokemodule.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.baselibrary.widget.ProgressWebView;
import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

public class BusinessWebActivity extends BaseActivity {

    public static final String KEY_ARTICLE = "key_article";

    @BindView(R2.id.topBar)
    Topbar topBar;
    @BindView(R2.id.progressWebView)
    ProgressWebView progressWebView;

    JokeArticle article;

    @Override
    protected int getLayoutId() {
        return R.layout.joke_business_web_activity;
    }

    @Override
    public void finish() {
        super.finish();
        // Zero enter animation and a fade-out for the closing screen; it is set after super.finish
        // so it applies to this transition.
        overridePendingTransition(0, R.anim.anima_alpha_close);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The report runs after super.onBackPressed has finished the activity, and article is null
        // if the intent carried no article.
        EventReporter.reportGoodsEvent332(article);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the page's closeGotoAppModal function each time the activity comes back to the
        // foreground.
        progressWebView.loadUrl("javascript:closeGotoAppModal()");
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        article = (JokeArticle) getIntent().getSerializableExtra(KEY_ARTICLE);

        topBar.setLeftMode(1);
        topBar.setOnClickTopbarLeftListener(new BusinessTopbarBackListener(this));

        BusinessWebViewClient webViewClient = new BusinessWebViewClient(this);
        progressWebView.setWebViewClient(webViewClient);
        // The bridge is registered and JavaScript enabled before any URL is loaded, so the first
        // page's scripts can call it.
        progressWebView.addJavascriptInterface(new AppLinkJsBridge(), "android");
        progressWebView.getSettings().setJavaScriptEnabled(true);
        String title = getResources().getString(R.string.business_web_title);
        String url = "";

        // Only the first item's detail URL is used; with a null article or an empty item list the
        // URL stays empty and nothing loads.
        if (article != null && ObjectUtils.isNotEmpty(article.items)) {
            url = article.items.get(0).getDetailUrl();
        }
        // Parameters are joined with '&' and there is no check for '?': a detail URL ending in
        // ?id=1, with user 42 and article 7, loads as ?id=1&userId=42&articleId=7.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            StringBuilder urlBuild = new StringBuilder(url);
            String userId = UserServiceManager.getInstance().getUserId();
            urlBuild.append("&userId=");
            urlBuild.append(userId);
            urlBuild.append("&articleId=");
            urlBuild.append(article.getArticleId());
            progressWebView.loadUrl(urlBuild.toString());
        }
        topBar.setTitleText(title);
    }

    public static void start(JokeArticle article) {
        // Taps repeated within the ClickUtils debounce window are dropped, so one tap opens one
        // page.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(ActivityUtils.getTopActivity(), BusinessWebActivity.class);
        intent.putExtra(KEY_ARTICLE, article);
        ActivityUtils.startActivity(intent);
    }
}
