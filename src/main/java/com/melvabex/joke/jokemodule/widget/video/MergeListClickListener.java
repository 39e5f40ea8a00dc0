/*
 * Merge-list listener. A tapped article goes to the player's recommend-article click listener if
 * one is set. The merge-list sheet is then dismissed and mergeAutoPlay set true. The close-click
 * callback does nothing.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.support.annotation.NonNull;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.merge.MergeListListener;

class MergeListClickListener implements MergeListListener {
    final JokeVideoPlayer jokeVideoPlayer;

    MergeListClickListener(JokeVideoPlayer jokeVideoPlayer) {this.jokeVideoPlayer = jokeVideoPlayer;}

    @Override
    public void onArticleItemClick(@NonNull JokeArticle article) {
        if (null != jokeVideoPlayer.recommendArticleClickListener) {
            jokeVideoPlayer.recommendArticleClickListener.onClick(article, jokeVideoPlayer);
        }

        jokeVideoPlayer.mergeListFragment.dismiss();
        jokeVideoPlayer.mergeAutoPlay = true;
    }

    @Override
    public void onJokeDetailBottomSheetDialogCloseClick() {

    }
}
