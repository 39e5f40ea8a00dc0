/*
 * Records, after a two-second delay, that an article was played in a given state, once per article
 * and state. trackPlay cancels any waiting timer, skips keys already in playedKeys, stores the new
 * article and state, and schedules PlayStateChangeTask. When the timer fires on the main thread,
 * that task adds the key and reports the event. clearPlayedStates lets the same article be
 * reported again.
 */
package com.melvabex.joke.jokemodule.widget.video.fullscreen;

import com.melvabex.joke.componentservice.db.table.JokeArticle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class PlayStateTracker {

    public static final String suffixFullscreen = "全屏播放";
    public static final String suffixDetailMax = "详情页最大化";
    public static final String suffixDetailMin = "详情页最小化";
    public static final String suffixList = "列表播放";
    public static final String suffixOther = "其他状态";
    String playState = "";

    private static PlayStateTracker instance = new PlayStateTracker();

    public static PlayStateTracker getInstance() {
        if (instance == null) {
            instance = new PlayStateTracker();
        }
        return instance;
    }

    /**
     * 已记录日志的文章的状态
     * key 为文章id加播放状态
     */
    Set<String> playedKeys = new HashSet<>();

    private Disposable pendingTimer;
    private JokeArticle currentRecord;
    private String articleId;

    private PlayStateTracker() {
    }


    public void cancelPending() {
        if (pendingTimer == null || pendingTimer.isDisposed()) {
            return;
        }
        pendingTimer.dispose();
    }

    /**
     * 延时两秒后记录一条播放日志
     *
     * @param playState 要记录的状态
     */
    public void trackPlay(JokeArticle article, String playState) {
        if (article == null) {
            return;
        }
        //先取消之前的定时器
        cancelPending();

        //检测重复记录
        String key = article.getArticleId() + playState;
        if (playedKeys.contains(key)) {
            return;
        }

        //更新数据
        currentRecord = article;
        articleId = article.getArticleId();
        // PlayStateChangeTask reads this field again when the timer fires.
        this.playState = playState;

        pendingTimer = io.reactivex.Observable
                .timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlayStateChangeTask(this, key, article));

    }

    /**
     * 清除指定文章的所有播放状态记录
     *
     * @param articleId 根据 articleId + 状态来判断
     */
    public void clearPlayedStates(String articleId) {
        // Only keys built from the five suffix constants are removed; keys built from any other
        // state string stay.
        playedKeys.remove(articleId + suffixOther);
        playedKeys.remove(articleId + suffixList);

        playedKeys.remove(articleId + suffixDetailMin);
        playedKeys.remove(articleId + suffixDetailMax);

        playedKeys.remove(articleId + suffixFullscreen);
    }
}
