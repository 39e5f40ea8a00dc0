/*
 * Runnable that acts only when an auto-play listener is set and the current article has a next
 * merge-list article: the listener receives that article, the merge-list sheet closes if present,
 * then the article's next-item info is reset.
 */
package com.melvabex.joke.jokemodule.widget.video;

import com.melvabex.joke.componentservice.db.table.JokeArticle;

class AutoPlayNextRunnable implements Runnable {
    final JokeVideoPlayer jokeVideoPlayer;

    AutoPlayNextRunnable(JokeVideoPlayer jokeVideoPlayer) {this.jokeVideoPlayer = jokeVideoPlayer;}

    @Override
    public void run() {
        if (null != jokeVideoPlayer.autoPlayNextListener && null != jokeVideoPlayer.article.nextMergelistArticle) {
            jokeVideoPlayer.autoPlayNextListener.onMergelistAutoPlayNext(jokeVideoPlayer.article.nextMergelistArticle, jokeVideoPlayer);
            if (null != jokeVideoPlayer.mergeListFragment) {
                jokeVideoPlayer.mergeListFragment.dismiss();
            }
            // The reset comes after the listener call, so the listener gets nextMergelistArticle
            // before it is touched.
            JokeArticle.resetNextMergelistInfo(jokeVideoPlayer.article);
        }
    }
}
