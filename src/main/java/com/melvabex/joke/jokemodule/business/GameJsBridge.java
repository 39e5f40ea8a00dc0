/*
 * Exposes game actions to page JavaScript under the name "android". Pages can open a game or a
 * rank page, a user's post page or a badge page, log play events, and report a game ID to the
 * server. The activity given at construction is the one closed by finishGameRank and the context
 * for the badge page.
 */
package com.melvabex.joke.jokemodule.business;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.melvabex.joke.componentservice.module.my.MyNavigator;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

public class GameJsBridge {
    public Activity activity;

    public GameJsBridge(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void goPlayGame(String url) {
        GameWebActivity.start(url);
    }

    @JavascriptInterface
    public void gameCenterPlayGameLog(String extra) {
        EventReporter.reportGameEvent375(extra);
    }

    @JavascriptInterface
    public void gotoGameRank(String url, String gameId, String extra) {
        EventReporter.reportGameEvent379(gameId);
        GameRankActivity.start(url, gameId);
    }

    @JavascriptInterface
    public void gotoHomePersonalPage(String userId) {
        UserRouter.openPersonalPosts(ActivityUtils.getTopActivity(), userId);
    }

    @JavascriptInterface
    public void rankPlayGameLog(String extra) {
        EventReporter.reportGameEvent374(extra);
    }

    @JavascriptInterface
    public void gameReport(String gameId) {
        // A game ID that does not parse, such as "abc" or null, is logged and reported as -1.
        int id = -1;
        try {
            id = Integer.parseInt(gameId);
        } catch (Exception exception) {
            LogUtils.e(Log.getStackTraceString(exception));
        }
        GameReporter.report(id);
    }

    @JavascriptInterface
    public void finishGameRank(){
        // Ends the activity given at construction with the same fade-out that the activities use
        // in their own finish.
        if (activity != null){
            activity.finish();
            activity.overridePendingTransition(0, R.anim.anima_alpha_close);
        }
    }

    @JavascriptInterface
    public void clickBadge(String url) {
        EventReporter.reportEvent378();
        MyNavigator.openBadgeWebView(activity, url);
    }
}
