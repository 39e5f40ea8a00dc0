/*
 * Callback contract for auto-playing the next video. Two methods receive the next article together
 * with the player, one receives only the player when auto-play is cancelled, and two take no
 * arguments.
 */
package com.melvabex.joke.jokemodule.widget.horizontalrecommend;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;

public interface OnAutoPlayNextListener {

    void onMergelistAutoPlayNext(JokeArticle nextArticle,JokeVideoPlayer videoPlayer);

    void onAutoPlayCancel(JokeVideoPlayer videoPlayer);

    void onAutoPlayShow();

    void onPlayNext(JokeArticle nextArticle, JokeVideoPlayer videoPlayer);

    void onReplayClicked();

}
