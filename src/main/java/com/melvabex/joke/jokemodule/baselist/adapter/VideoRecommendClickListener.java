/*
 * Handles clicks inside a video item's horizontal recommendation strip. An article click goes to
 * the adapter to play in place or open details, with this item's article as parent. A user click
 * first leaves fullscreen, then opens the user's homepage through a UserHomeRunnable posted on the
 * item view.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import android.support.v7.widget.RecyclerView;

import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.jokemodule.widget.horizontalrecommend.HorizontalRecommendAdapter;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;

class VideoRecommendClickListener implements HorizontalRecommendAdapter.OnRecommendArticleClickListener {

    final JokeListAdapter adapter;
    final int position;
    final RecyclerView.ViewHolder holder;
    final JokeArticle article;

    VideoRecommendClickListener(JokeListAdapter adapter, int position, RecyclerView.ViewHolder holder, JokeArticle article) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.article = article;
    }

    @Override
    public void onClick(JokeArticle article, JokeVideoPlayer currentPlayer) {
        // holder must be a JokeListVideoHolder, or the cast throws.
        adapter.openVideoOrDetail(article, currentPlayer, position, (JokeListVideoHolder) this.holder, this.article);
    }

    @Override
    public void onUserInfoClick(UserInfo userInfo) {
        MyVideoManager.backFromFullscreen(holder.itemView.getContext());
        // The homepage opens 500 ms after the exit from fullscreen has been started.
        holder.itemView.postDelayed(new UserHomeRunnable(this,userInfo), 500);
    }
}
