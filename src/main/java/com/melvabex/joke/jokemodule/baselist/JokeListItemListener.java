/*
 * Callback interface for actions on a joke list row. Most methods receive the row's holder, its
 * article and its adapter position, so the implementer can update that row in place. The video
 * callbacks take a JokeListVideoHolder. Photo clicks pass the tapped view with its grid and list
 * instead of a holder. Topic-tag clicks pass only the TopicDetail.
 */
package com.melvabex.joke.jokemodule.baselist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvabex.joke.baselibrary.widget.gridview.ImageGridView;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.model.TopicDetail;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListVideoHolder;

public interface JokeListItemListener {

    void onItemClicked(JokeListBaseHolder baseHolder, JokeArticle article, int position);


    /**
     * No holder is passed here; the tapped view, the ImageGridView that contains it and the
     * enclosing RecyclerView are passed instead.
     */
    void onPhotoClicked(JokeArticle article, int position, View v, ImageGridView imageGridView, RecyclerView recyclerView);

    void onCommentClicked(JokeListBaseHolder baseHolder, JokeArticle article, int position);

    void onShareClicked(JokeListBaseHolder baseHolder, JokeArticle article, int position);

    void onPlayGameClicked(JokeListBaseHolder baseHolder, JokeArticle article, int position);

    void onWechatShareClicked(JokeListBaseHolder baseHolder, JokeArticle article, int position);

    void onDislikeClicked(JokeListBaseHolder baseHolder, JokeArticle article, int position);

    void onGameRankClicked(JokeListBaseHolder baseHolder, JokeArticle article, int position);

    void onLikeClicked(JokeListBaseHolder baseHolder, JokeArticle article, int position);

    void onTopicTagClicked(TopicDetail topicDetail);

    void onVideoFullScreenBtnClicked(JokeListVideoHolder holder, JokeArticle article, int position);

    void onCallRecommendInfo(JokeListVideoHolder holder, JokeArticle article, int position);

    void onMergelistEnterClicked(JokeListVideoHolder holder, JokeArticle article, int position);

    void onAttentionComplete(JokeListVideoHolder holder, JokeArticle article, int position);
}
