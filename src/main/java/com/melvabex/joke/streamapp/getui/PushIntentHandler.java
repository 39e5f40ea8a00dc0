/*
 * Sends an intent carrying push fields to an in-app screen chosen by its actionType extra, then
 * reports the push through EventReporter. All navigation goes through the activity given to the
 * constructor. Unknown or empty action types navigate nowhere, report nothing and return false.
 */
package com.melvabex.joke.streamapp.getui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.componentservice.event.TextInfo;
import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.componentservice.module.joke.JokeService;
import com.melvabex.joke.componentservice.module.joke.bean.JokeDetailArguments;
import com.melvabex.joke.componentservice.module.my.MyNavigator;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.streamapp.R;
import com.melvabex.joke.streamapp.EventReporter;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用内推送消息跳转处理
 */
public class PushIntentHandler {

    public static final long CLICK_INTERVAL_MS = 2000L;
    private Activity activity;
    /**
     * Written by openJokeDetail: set when a detail page fails to open, and cleared to -1 and null
     * when one opens.
     */
    private long pendingTime;
    private String pendingArticleId;

    public PushIntentHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns true only after the personal page, home attention, game web, sign-in and detail
     * actions have run and been reported. A detail action with an empty articleId still returns
     * true and is reported, even though nothing opens.
     */
    public boolean handleIntent(Intent intent) {
        String actionType = intent.getStringExtra("actionType");
        String articleId = intent.getStringExtra("articleId");
        if (!TextUtils.isEmpty(actionType)) {
            switch (actionType) {
                // Returns before the reporting step, so comment-detail pushes are never reported
                // and give false even though they navigate.
                case "browser_comment_detail":
                    String commentId = intent.getStringExtra("commentId");
                    JokeNavigator.openCommentDetail(activity, commentId, articleId, true, null);
                    activity.overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
                    return false;
                case "personal_home_page":
                    String userId = intent.getStringExtra("userId");
                    UserRouter.openPersonalPosts(activity, userId);
                    break;
                // When logged in, it posts a TextInfo of type 0 with the kolId as title and
                // timeCreate as content. It then stores both in JokeService through the router and
                // refreshes the unread count, skipping that step when the router has no
                // JokeService. When logged out, it opens the kol's personal posts instead.
                case "swich_home_attention":
                    boolean isLogin = UserServiceManager.getInstance().isLogin();
                    String videoKolId = intent.getStringExtra("kolId");
                    if (isLogin) {
                        TextInfo textInfo = new TextInfo(0);
                        String timeCreate = intent.getStringExtra("timeCreate");
                        textInfo.setTitle(videoKolId);
                        textInfo.setContent(timeCreate);
                        EventBus.getDefault().post(textInfo);
                        JokeService jokeService = (JokeService) Router.getInstance().getService(JokeService.class.getSimpleName());
                        if (jokeService != null) {
                            jokeService.setLastPushHomeAttention(videoKolId, timeCreate);
                            jokeService.refreshAttentionUnread();
                        }
                    } else {
                        UserRouter.openPersonalPosts(activity, videoKolId);
                    }
                    break;
                case "goto_game_web":
                    String gameUrl = intent.getStringExtra("gameUrl");
                    JokeNavigator.openGameWeb(activity, gameUrl, "游戏中心");
                    break;
                case "activity_sign_in":
                    //彩票中心
                    MyNavigator.openScratchTicket(activity);
                    break;
                case "goto_detail":
                    openJokeDetail(articleId);
                    break;
                default:
                    return false;
            }
            // "from_gt" reports 290, "from_browser" reports nothing, and any other value,
            // including a missing one, reports 291.
            String from = intent.getStringExtra("from");
            if ("from_gt".equals(from)) {
                EventReporter.reportVideoPush290(articleId, actionType);
            } else if (!"from_browser".equals(from)) {
                EventReporter.reportVideoPush291(articleId, actionType);
            }
            return true;
        }
        return false;
    }

    /**
     * Does nothing for a null or empty articleId; otherwise it opens the detail page tagged with
     * the "-推送" source.
     */
    private void openJokeDetail(String articleId) {
        if (!TextUtils.isEmpty(articleId)) {
            JokeDetailArguments jokeArguments = new JokeDetailArguments();
            jokeArguments.setJokeId(articleId);
            jokeArguments.setFrom("-推送");

            boolean opened = JokeNavigator.openJokeDetail(activity, jokeArguments);
            // When the navigator says the page did not open, the id and the current time are kept
            // as pending.
            if (!opened) {
                pendingArticleId = articleId;
                pendingTime = System.currentTimeMillis();
            } else {
                pendingArticleId = null;
                pendingTime = -1;
            }
            LogUtils.e("推送！！！跳转到详情");
        }
    }

}
