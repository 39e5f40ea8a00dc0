/*
 * Finds the attached holder for the article carried by an ArticleTag. When that holder is a video
 * row, its player and the holder itself are handed to the fragment's VideoSwitchUtil through
 * savePlayer.
 */
package com.melvabex.joke.jokemodule.baselist;

import com.melvabex.joke.jokemodule.analytics.VideoSwitchUtil;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListVideoHolder;
import com.melvabex.joke.jokemodule.comment2.ArticleTag;

class AutoPlayHolderRunnable implements Runnable {

    final JokeListFragment fragment;
    final ArticleTag event;

    AutoPlayHolderRunnable(JokeListFragment fragment, ArticleTag event) {
        this.fragment = fragment;
        this.event = event;
    }

    public void run() {
        JokeListFragment fragment = this.fragment;
        JokeListBaseHolder holder;
        // The lookup is by article id, not by position. If no attached holder matches, the result
        // fails the instanceof test below and nothing is saved.
        holder = fragment.adapter.findHolderByArticleId(fragment.mRecycleView, this.event.article.articleId);
        boolean isJokeListVideoHolder = holder instanceof JokeListVideoHolder;
        if (isJokeListVideoHolder) {
            VideoSwitchUtil videoSwitchUtil = this.fragment.getListHelper();
            // Inside this branch the holder is already known to be a JokeListVideoHolder, so both
            // conditionals always pick the cast holder.
            JokeListBaseHolder baseHolder = isJokeListVideoHolder ? (JokeListVideoHolder) holder : null;
            videoSwitchUtil.savePlayer(((JokeListVideoHolder) holder).jokeVideoPlayer, isJokeListVideoHolder ? (JokeListVideoHolder) baseHolder : null);
        }

    }
}
