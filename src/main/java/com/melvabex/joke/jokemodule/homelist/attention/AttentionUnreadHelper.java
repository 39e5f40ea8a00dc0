package com.melvabex.joke.jokemodule.homelist.attention;

import com.melvabex.joke.componentservice.event.SingleFlagEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import org.greenrobot.eventbus.EventBus;

/**
 * State of the home "关注" tab between screens: whether followed authors posted something unread
 * (the red dot), and the author id / time mark of the last push that should open the feed there.
 */
public class AttentionUnreadHelper {
    private static String attentionSource = "";
    private static String attentionTarget = "";
    private static boolean hasUnread;

    public static String getAttentionSource() {
        return attentionSource;
    }

    public static void setAttentionSource(String source) {
        attentionSource = source;
    }

    public static String getAttentionTarget() {
        return attentionTarget;
    }

    public static void setAttentionTarget(String target) {
        attentionTarget = target;
    }

    public static boolean isHasUnread() {
        return hasUnread;
    }

    public static void setHasUnread(boolean unread) {
        hasUnread = unread;
    }

    /**
     * Asks the server whether the feed has unread posts. The answer is kept for the feed, which
     * refreshes on it when shown; the red dot (SingleFlagEvent) is shown only while the "关注" tab is
     * not the selected one.
     */
    public static void fetchUnread(boolean onAttentionTab) {
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().getAttentionHasUnread(),
                new UnreadCallback(onAttentionTab));
    }

    static class UnreadCallback implements ApiServiceManager.NetCallback<Boolean> {
        final boolean onAttentionTab;

        UnreadCallback(boolean onAttentionTab) {
            this.onAttentionTab = onAttentionTab;
        }

        @Override
        public void onSucceed(Boolean unread) {
            hasUnread = Boolean.TRUE.equals(unread);
            EventBus.getDefault().post(new SingleFlagEvent(hasUnread && !onAttentionTab));
        }

        @Override
        public void onFailed(ApiError error) {
        }
    }
}
