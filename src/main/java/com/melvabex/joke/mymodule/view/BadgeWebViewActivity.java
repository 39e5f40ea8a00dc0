/*
 * Shows a web page passed in through the intent inside a ProgressWebView, reached by the route
 * "/badgeWebViewActivity". initData sets a transparent light status bar and loads the "badgerUrl"
 * extra when ConfigRouter.isH5Url accepts it. It then attaches a web client, a title listener and
 * a JavaScript bridge exposed under the name "android". finish closes the screen with a custom
 * exit animation.
 */
package com.melvabex.joke.mymodule.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import butterknife.BindView;

import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.utils.StatusBarHelper;
import com.melvabex.joke.baselibrary.widget.ProgressWebView;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.mymodule.R;
import com.melvabex.joke.mymodule.R2;

@RouteNode(path = "/badgeWebViewActivity")
public class BadgeWebViewActivity extends BaseActivity {

    @BindView(R2.id.progressWebView)
    ProgressWebView progressWebView;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.getInstance().setTransparentLightBar();

        String badgerUrl = getIntent().getStringExtra("badgerUrl");
        // A missing or empty extra, or one isH5Url rejects, leaves the page blank; the client,
        // listener and bridge below are still attached.
        if (!TextUtils.isEmpty(badgerUrl) && ConfigRouter.isH5Url(badgerUrl)) {
            progressWebView.loadUrl(badgerUrl);
        }

        progressWebView.setWebViewClient(new BadgeWebViewClient(this));
        progressWebView.setOnGetTitleListener(new BadgeTitleListener(this));
        progressWebView.addJavascriptInterface(new JsBridge(activity), "android");
        progressWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_activity_banner;
    }

    @Override
    public void finish() {
        super.finish();
        // Has to follow super.finish() to take effect; 0 means no enter animation for the screen
        // revealed underneath.
        overridePendingTransition(0, R.anim.anima_alpha_close);
    }
}
