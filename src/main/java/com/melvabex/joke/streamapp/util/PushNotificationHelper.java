/*
 * Turns a push SDK pass-through message into a system notification and analytics events.
 * onTransmitMessage decodes the payload as JSON. showPushNotification then builds a notification
 * whose tap opens MainActivity with the payload's fields as extras, and reportArticlePush records
 * the article id. The single lazily created instance owns a counter that gives each notification
 * its own id and PendingIntent request code, so notifications stack rather than replace each
 * other. On API 24 and above, they are grouped under one summary notification that is posted only
 * when none is active.
 */
package com.melvabex.joke.streamapp.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.support.v4.app.NotificationCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.igexin.sdk.message.GTTransmitMessage;
import com.melvabex.joke.baselibrary.utils.NotificationPermissionUtils;
import com.melvabex.joke.streamapp.EventReporter;
import com.melvabex.joke.streamapp.R;
import com.melvabex.joke.streamapp.main.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class PushNotificationHelper {

    private static PushNotificationHelper instance;
    /**
     * Private, so instances come only from getInstance.
     */
    private PushNotificationHelper() {
    }

    /**
     * Double-checked lazy creation: the lock is taken only while instance is still null.
     */
    public static PushNotificationHelper getInstance() {
        if (instance == null) {
            synchronized (PushNotificationHelper.class) {
                if (instance == null) {
                    instance = new PushNotificationHelper();
                }
            }
        }
        return instance;
    }

    // 每条新消息使用一个新的id；id相同则新消息覆盖旧消息，id不同则都显示出来
    private int notificationCounter   = 1;
    public static final String CHANNEL_ID = "1";
    public static final String CHANNEL_NAME = "push";
    /**
     * This fixed id stays clear of the counter as long as at most 1100000 pushes are posted in one
     * process; isSummaryNotificationShowing looks for this id.
     */
    private static final int SUMMARY_NOTIFICATION_ID = 1100001;
    public static final String KEY_TITLE    = "title";
    public static final String KEY_CONTENT  = "content";
    public static final String GROUP_KEY             = "GROUP_KEY_MAIN";
    public static final String KEY_ACTION_TYPE        = "actionType";
    public static final String ACTION_GOTO_DETAIL            = "goto_detail";
    public static final String ACTION_BROWSER_COMMENT_DETAIL = "browser_comment_detail";
    public static final String ACTION_PERSONAL_HOME_PAGE     = "personal_home_page";
    public static final String ACTION_SWITCH_HOME_ATTENTION  = "swich_home_attention";
    public static final String ACTION_GOTO_GAME_WEB          = "goto_game_web";
    public static final String ACTION_ACTIVITY_SIGN_IN       = "activity_sign_in";

    public static final String KEY_ARTICLE_ID = "articleId";
    public static final String KEY_COMMENT_ID = "commentId";
    public static final String KEY_FROM               = "from";
    public static final String FROM_GT                = "from_gt";
    public static final String FROM_SYSTEM            = "from_system";
    public static final String FROM_BROWSER           = "from_browser";
    public static final String KEY_USER_ID            = "userId";
    public static final String KEY_GAME_URL           = "gameUrl";
    public static final String KEY_TIME_CREATE        = "timeCreate";
    public static final String KEY_KOL_ID             = "kolId";

    private boolean isNougatOrAbove() {
        // True from API 24 upward, since M is API 23; grouping and the summary notification are
        // used only then.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.M;
    }

    /**
     * 透传回调
     *
     */
    public void onTransmitMessage(Context context, GTTransmitMessage gtTransmitMessage) {
        byte[] payload = gtTransmitMessage.getPayload();
        // Bytes are decoded with the platform default charset. A payload that isn't valid JSON
        // leaves jsonPayload null, so nothing is shown or reported.
        String json = new String(payload);
        JSONObject jsonPayload = null;
        try {
            jsonPayload = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonPayload != null) {
            // optString returns an empty string for a missing key, so a payload without an article
            // id still reports an empty id.
            String articleId = jsonPayload.optString(KEY_ARTICLE_ID);
            showPushNotification(context, jsonPayload);
            reportArticlePush(context, articleId);
        }
    }

    private void reportArticlePush(Context context, String id) {
        EventReporter.reportVideo292(id);
        // The first event is reported for every push; the second only when the app's notifications
        // are enabled.
        if (NotificationPermissionUtils.areNotificationsEnabled(context)) {
            EventReporter.reportVideo294(id);
        }
    }

    private void showPushNotification(Context context, JSONObject jsonPayload) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created on every push from API 26 on; repeating it with the same id
        // doesn't add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            if (nm != null) {
                nm.createNotificationChannel(channel);
            }
        }

        Intent intent = new Intent(context, MainActivity.class);
        putPushExtras(intent, jsonPayload);
        // The counter doubles as the request code, so each notification keeps its own
        // PendingIntent. With a shared code, FLAG_UPDATE_CURRENT would overwrite the extras of
        // earlier notifications.
        PendingIntent pi = PendingIntent.getActivity(context, notificationCounter, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        String title   = jsonPayload.optString(KEY_TITLE);
        String content = jsonPayload.optString(KEY_CONTENT);
        boolean isNougatOrAbove = isNougatOrAbove();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.drawable.icon_logo)
                .setChannelId(CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setTicker(StringUtils.getString(R.string.push_prompt))
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pi);
        // Grouping lets the system bundle these pushes under the summary posted below.
        if (isNougatOrAbove) {
            builder.setGroup(GROUP_KEY);
        }
        Notification notification = builder.build();
        // Without a NotificationManager, nothing is posted and the counter doesn't advance.
        if (nm != null) {
            // 每条推送使用不同的id叠加显示
            nm.notify(notificationCounter++, notification);

            // 分组时若还没有概要通知，则补发一条概要通知
            if (!isSummaryNotificationShowing(context) && isNougatOrAbove) {
                // The summary reuses this push's title, content and PendingIntent. For example,
                // the first push posts id 1 plus the summary, and the second posts id 2 but no new
                // summary while the first is still active.
                nm.notify(SUMMARY_NOTIFICATION_ID,
                        new NotificationCompat.Builder(context)
                                .setSmallIcon(R.drawable.icon_logo)
                                .setChannelId(CHANNEL_ID)
                                .setContentTitle(title)
                                .setContentText(content)
                                .setTicker(StringUtils.getString(R.string.push_prompt))
                                .setAutoCancel(true)
                                .setDefaults(Notification.DEFAULT_ALL)
                                .setContentIntent(pi)
                                .setGroup(GROUP_KEY)
                                .setGroupSummary(true)
                                .build()
                );
            }
        }
    }

    private boolean isSummaryNotificationShowing(Context context) {
        boolean result = false;
        // Scans this app's active notifications for the summary id; below API 24 the method
        // returns false without looking.
        if (isNougatOrAbove()) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            StatusBarNotification[] array = nm.getActiveNotifications();
            for (StatusBarNotification sbn : array) {
                if (sbn.getId() == SUMMARY_NOTIFICATION_ID) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    private void putPushExtras(Intent intent, JSONObject jsonPayload) {
        // actionType and from are always put, even when actionType is missing and therefore empty;
        // every other key is copied only when non-empty.
        intent.putExtra(KEY_ACTION_TYPE, jsonPayload.optString(KEY_ACTION_TYPE));
        intent.putExtra(KEY_FROM, FROM_GT);
        String articleId = jsonPayload.optString(KEY_ARTICLE_ID);
        if (!ObjectUtils.isEmpty(articleId)) {
            // 跳转到具体文章
            intent.putExtra(KEY_ARTICLE_ID, articleId);
        }
        String commentId = jsonPayload.optString(KEY_COMMENT_ID);
        if (!ObjectUtils.isEmpty(commentId)) {
            intent.putExtra(KEY_COMMENT_ID, commentId);
        }
        String userId = jsonPayload.optString(KEY_USER_ID);
        if (!ObjectUtils.isEmpty(userId)) {
            intent.putExtra(KEY_USER_ID, userId);
        }

        // 游戏
        String gameUrl = jsonPayload.optString(KEY_GAME_URL);
        if (ObjectUtils.isNotEmpty(gameUrl)) {
            // 游戏页面url
            intent.putExtra(KEY_GAME_URL, gameUrl);
        }

        // 活动
        String timeCreate = jsonPayload.optString(KEY_TIME_CREATE);
        if (ObjectUtils.isNotEmpty(timeCreate)) {
            // 活动创建时间
            intent.putExtra(KEY_TIME_CREATE, timeCreate);
        }

        // kol id
        String kolId = jsonPayload.optString(KEY_KOL_ID);
        if (ObjectUtils.isNotEmpty(kolId)) {
            intent.putExtra(KEY_KOL_ID, kolId);
        }
    }
}
