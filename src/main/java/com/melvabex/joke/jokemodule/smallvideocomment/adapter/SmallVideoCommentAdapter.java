/*
 * Recycler adapter for small-video comments that reuses DetailCommentAdapter's row binding and
 * then rewires the clicks. After the base class binds a row, comment rows get listeners for the
 * media grid, the replied content and the text. Every detail request, including the base class's
 * openCommentDetail, is routed to one OnClickSmallVideoCommentDetailListener instead of opening a
 * page directly.
 */
package com.melvabex.joke.jokemodule.smallvideocomment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.detail.comment.DetailCommentAdapter;

import java.util.List;

/**
 * 评论的Adapter
 */
public class SmallVideoCommentAdapter extends DetailCommentAdapter {

    /**
     * Must be set through the setter before rows are clicked, because the listeners and
     * openCommentDetail call it without a null check.
     */
    public OnClickSmallVideoCommentDetailListener commentDetailListener;

    public void setOnClickSmallVideoCommentDetailListener(OnClickSmallVideoCommentDetailListener commentDetailListener) {
        this.commentDetailListener = commentDetailListener;
    }

    public SmallVideoCommentAdapter(List<JokeComment> comments, Context context) {
        // null is passed as the base constructor's third argument.
        super(comments, context, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Base binding runs first, so the click listeners set below replace any that it installed
        // on the same views.
        super.onBindViewHolder(holder, position);
        bindClickListeners(holder, position);
    }

    private void bindClickListeners(final RecyclerView.ViewHolder holder, final int position) {
        final JokeComment comment = comments.get(position);
        // Rows with other view holder types keep only the base binding.
        if (holder instanceof CommentViewHolder) {
            final CommentViewHolder commentHolder = (CommentViewHolder) holder;

            //查看评论图片详情
            commentHolder.mImageGridView.setGridViewListener(new CommentImageClickListener(this, comment, commentHolder));

            //点击回复部分进入评论详情
            commentHolder.tv_replied_content.setOnClickListener(new ReplyClickListener(this, comment, position));

            //点击内容进入详情
            commentHolder.tv_content.setOnClickListener(new CommentContentClickListener(this, comment, position));
        }
    }

    @Override
    public void openCommentDetail(Context context, JokeArticle article, JokeComment comment, int pos) {
        commentDetailListener.onClickSmallVideoCommentDetail(comment, pos);

        EventReporter.reportEvent147((JokeArticle) null);
    }

    /**
     * Stores the article in the base class's sourceJoke field.
     */
    public void setCommentTable(JokeArticle sourceJoke) {
        this.sourceJoke = sourceJoke;
    }

    public interface OnClickSmallVideoCommentDetailListener {
        void onClickSmallVideoCommentDetail(JokeComment comment, int pos);
    }
}
