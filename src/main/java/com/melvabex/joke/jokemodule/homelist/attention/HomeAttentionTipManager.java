package com.melvabex.joke.jokemodule.homelist.attention;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * After a feed video of an author the user doesn't follow has played long enough, shows a short
 * "follow" tip under the item's follow button, at most once per launch.
 */
public class HomeAttentionTipManager {
    /** Watched time of one video after which the tip is due. */
    private static final long TIP_PLAY_TIME_MS = 15000;
    /** How long the tip stays up. */
    private static final long TIP_SHOW_SECONDS = 3;
    private static final HomeAttentionTipManager INSTANCE = new HomeAttentionTipManager();

    public interface OnVideoPlayAttentionCompleteListener {
        void onVideoAttentionComplete();
    }

    PopupWindow tipWindow;
    private long launchTime;
    private long tipLaunchTime;
    private String playArticleId;
    private long playTime;

    public static HomeAttentionTipManager getInstance() {
        return INSTANCE;
    }

    /**
     * The first home list of this run marks the launch.
     */
    public void recordLaunchTime() {
        if (launchTime == 0) {
            launchTime = System.currentTimeMillis();
        }
    }

    /**
     * Adds watched time to the article's video (a new article starts from 0). True only at the
     * moment the time passes TIP_PLAY_TIME_MS, for an author the user doesn't follow (status 3),
     * while this launch has shown no tip yet.
     */
    public boolean accumulatePlayTime(JokeArticle article, long timeMs) {
        if (article == null || article.getAuthor() == null || article.getAuthor().getFollowStatus() != 3
                || tipLaunchTime == launchTime) {
            return false;
        }
        if (!article.getArticleId().equals(playArticleId)) {
            playArticleId = article.getArticleId();
            playTime = 0;
        }
        long before = playTime;
        playTime += timeMs;
        return before < TIP_PLAY_TIME_MS && playTime >= TIP_PLAY_TIME_MS;
    }

    /**
     * Shows the tip under the follow button unless the list is moving or the button is off
     * screen; it goes away after TIP_SHOW_SECONDS.
     */
    public void showAttentionTip(Activity activity, View anchor, RecyclerView list, JokeArticle article) {
        if (activity == null || activity.isFinishing() || anchor == null || !anchor.isShown()
                || list.getScrollState() != RecyclerView.SCROLL_STATE_IDLE || tipLaunchTime == launchTime) {
            return;
        }
        TextView tip = new TextView(activity);
        tip.setText(R.string.joke_attention_play_tip);
        tip.setTextColor(activity.getResources().getColor(R.color.white));
        tip.setBackgroundColor(activity.getResources().getColor(R.color.app_primary_color));
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.joke_attention_tip_padding);
        tip.setPadding(padding, padding, padding, padding);
        if (tipWindow != null) {
            tipWindow.dismiss();
        }
        tipWindow = new PopupWindow(tip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tipWindow.showAsDropDown(anchor);
        tipLaunchTime = launchTime;
        Observable.timer(TIP_SHOW_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PopupDismissConsumer(this));
    }
}
