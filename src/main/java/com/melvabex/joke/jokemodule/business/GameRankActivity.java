package com.melvabex.joke.jokemodule.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.baselibrary.utils.StatusBarHelper;
import com.melvabex.joke.baselibrary.widget.ProgressWebView;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;

/**
 * Shows a game's rank page in a web view and is registered with the router under
 * /gameRankActivity. start passes a URL and a game ID as extras. initData appends the user ID, a
 * source tag and the game ID, and loads the result only for URLs ConfigRouter accepts as the app's
 * H5 pages. It then attaches GameRankWebViewClient and a GameJsBridge through which the page can
 * open games, profiles and badges or close this screen.
 */
@RouteNode(path = "/gameRankActivity")
public class GameRankActivity extends BaseActivity {

    @BindView(R2.id.progressWebView)
    ProgressWebView progressWebView;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.getInstance().setTransparentLightBar();
        String url = getIntent().getStringExtra("key_url");
        String gameId = getIntent().getStringExtra("key_game_id");

        // An empty or non-H5 URL leaves the view blank, so user IDs are only ever added to H5 page
        // URLs.
        if (!TextUtils.isEmpty(url) && ConfigRouter.isH5Url(url)) {
            // The first added parameter gets '?' or '&' depending on whether a query is already
            // there: a URL ending in /rank, with user 42 and game 9, becomes
            // /rank?userId=42&from=<game_from string>&gameId=9.
            if (!url.contains("?")) {
                url += "?userId=";
            } else {
                url += "&userId=";
            }

            String userId = UserServiceManager.getInstance().getUserId();
            url += userId + "&from=" + StringUtils.getString(R.string.game_from) + "&gameId=" + gameId;

            progressWebView.loadUrl(url);
        }
        // The client and bridge are attached whether or not a URL was loaded above.
        progressWebView.setWebViewClient(new GameRankWebViewClient(this));
        progressWebView.addJavascriptInterface(new GameJsBridge(activity), "android");
        progressWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.joke_game_notice_activity;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.anima_alpha_close);
    }

    public static void start(String url,String gameId) {
        // Taps repeated within the ClickUtils debounce window are dropped, so only one rank screen
        // opens.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(ActivityUtils.getTopActivity(), GameRankActivity.class);
        intent.putExtra("key_url", url);
        intent.putExtra("key_game_id", gameId);
        ActivityUtils.startActivity(intent);
    }
}
