/*
 * Consumer run by PlayStateTracker's two-second timer. It adds the article-plus-state key to
 * playedKeys so that later trackPlay calls skip it, then reports the article together with the
 * tracker's play state.
 */
package com.melvabex.joke.jokemodule.widget.video.fullscreen;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import io.reactivex.functions.Consumer;

/**
 * 定时结束后在主线程记录播放状态并上报统计
 */
class PlayStateChangeTask implements Consumer<Long> {

    final PlayStateTracker tracker;
    final String key;
    final JokeArticle article;

    PlayStateChangeTask(
            PlayStateTracker state,
            String key,
            JokeArticle article
    ) {
        this.tracker = state;
        this.key = key;
        this.article = article;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        // playState is read from the tracker when the timer fires. It still matches the scheduling
        // call because trackPlay disposes the old timer before overwriting it.
        LogUtils.d("MyVideoPlayStateChangeHandler", "播放了，状态为：" + tracker.playState);
        //存入播放状态的集合
        tracker.playedKeys.add(key);

        //发送统计的数据
        EventReporter.reportEvent580(
                article,
                tracker.playState
        );

    }
}
