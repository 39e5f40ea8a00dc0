package com.melvabex.joke.jokemodule.homelist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.detail.comment.DetailCommentAdapter;

import java.util.List;

/**
 * Home list variant of the comment adapter. It uses its own item layout and keeps the published
 * article to compare comment authors against it.
 */
public class GodCommentAdapter extends DetailCommentAdapter {
    private JokeArticle publishArticle;
    public GodCommentAdapter(JokeArticle publishArticle, List<JokeComment> list, Context context) {
        super(list, context,publishArticle);
        this.publishArticle = publishArticle;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs after the base bind, so the visibility set here overrides whatever the base class
        // chose.
        if (holder instanceof CommentViewHolder) {
            CommentViewHolder vh = (CommentViewHolder) holder;
            //隐藏不需要的view
            vh.tv_logout.setVisibility(View.GONE);
            vh.tv_lookup_comment.setVisibility(View.GONE);
            // With no article or no article author, the base class decides the tag visibility.
            if(publishArticle!=null&&publishArticle.getAuthor()!=null) {
                // Both branches hide the author tag and show the god-comment tag. Only the
                // combined god-and-author tag depends on whether the comment author wrote the
                // article.
                if (publishArticle.getAuthor().getUserId().equals(comments.get(position).getAuthor().getUserId())) {
                    vh.iv_authorTag.setVisibility(View.GONE);
                    vh.iv_godAndauthortag.setVisibility(View.VISIBLE);
                    vh.iv_comment_godComment.setVisibility(View.VISIBLE);
                } else {
                    vh.iv_authorTag.setVisibility(View.GONE);
                    vh.iv_godAndauthortag.setVisibility(View.GONE);
                    vh.iv_comment_godComment.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same layout. viewType is not used.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_home_list_god, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The payload bind sets click listeners again on each call. A recycled holder therefore
        // never keeps listeners holding another comment.
        super.onBindViewHolder(holder, position, payloads);
        JokeComment item = comments.get(position);
        if (holder instanceof CommentViewHolder) {
            CommentViewHolder vh = (CommentViewHolder) holder;
            //评论内容点击事件
            vh.tv_content.setOnClickListener(new CommentClickListener(this, item));
            //评论有图时
            if (item.resource != null) {
                // Layout type, factory and listener are set before setData, so the grid is
                // configured when the items arrive.
                vh.mImageGridView.setGridViewLayoutType(1);
                vh.mImageGridView.setGridViewLayoutFactory(new GridAdapterFactory(this));
                vh.mImageGridView.setData(MediaConverter.buildMediaItems(item.resource));
                vh.mImageGridView.setGridViewListener(new ImageGridClickListener(this, item, vh));
            } else {
                // Clearing the data keeps a recycled holder from showing the previous comment's
                // images.
                vh.mImageGridView.setData(null);
                vh.mImageGridView.setVisibility(View.GONE);
            }
            // Set whether or not the comment has images, so a tap on an empty grid still opens the
            // comment.
            vh.mImageGridView.setOnRecyclerViewEmptyClickListener(new EmptyGridClickListener(this, item));
            vh.tvReplyNickname.setOnClickListener(new ReplyNicknameClickListener(this, item));
        }
    }
}
