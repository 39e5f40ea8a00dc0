/*
 * Handles the end-of-video events of one list item's player. When the next recommended article is
 * due, it either hands that article to the adapter to play in place while fullscreen, or opens the
 * article's detail page. The adapter, position, holder and the item's own article are captured at
 * construction and used as the parent of whatever plays next. Replay and show events do nothing,
 * and cancelling auto-play calls showCompleteView(false) on the current player.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import android.support.v7.widget.RecyclerView;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.componentservice.module.joke.bean.JokeDetailArguments;
import com.melvabex.joke.jokemodule.widget.horizontalrecommend.OnAutoPlayNextListener;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;

class AutoPlayNextListener implements OnAutoPlayNextListener {

    final JokeListAdapter adapter;
    final int position;
    /**
     * Must be a JokeListVideoHolder, because onPlayNext casts it on the fullscreen path.
     */
    final RecyclerView.ViewHolder holder;
    final JokeArticle article;

    AutoPlayNextListener(JokeListAdapter adapter, int position, RecyclerView.ViewHolder holder, JokeArticle article) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.article = article;
    }

    @Override
    public void onAutoPlayCancel(JokeVideoPlayer currentPlayer) {
        currentPlayer.showCompleteView(false);
    }

    @Override
    public void onReplayClicked() {

    }

    @Override
    public void onAutoPlayShow() {

    }

    @Override
    public void onPlayNext(JokeArticle article, JokeVideoPlayer currentPlayer) {
        // Fullscreen keeps playback inside the player through the adapter; otherwise the detail
        // page opens with recommendations shown, placed at comments, and this item's article id as
        // parent.
        if (currentPlayer.isIfCurrentIsFullscreen()) {
            adapter.openVideoOrDetail(article, currentPlayer, position, (JokeListVideoHolder) this.holder, this.article);
        } else {
            JokeDetailArguments bundle = new JokeDetailArguments().setJokeArticle(article)
                    .setShowRecommend(true).setToCommentPlace(true)
                    .setParentArticleId(this.article.getArticleId())
                    .setFrom("-首页推荐");

            JokeNavigator.openJokeDetail(adapter.context, bundle);
        }
    }

    @Override
    public void onMergelistAutoPlayNext(JokeArticle article, JokeVideoPlayer currentPlayer) {
        // Collection auto-play takes exactly the same path as ordinary next play.
        onPlayNext(article, currentPlayer);
    }

}
