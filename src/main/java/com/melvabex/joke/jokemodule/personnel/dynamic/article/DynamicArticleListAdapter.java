/*
 * Binds a user's article list on top of JokeListAdapter, then adjusts each row. Avatar and
 * nickname clicks are cleared, and a card-delete icon replaces the home delete icon when deletion
 * is allowed. The pinned tip and the no-pass reason are shown or hidden per article, and video
 * rows upload play history. Delete clicks reach itemListener through DeleteCardClickListener.
 */
package com.melvabex.joke.jokemodule.personnel.dynamic.article;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListAdapter;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListVideoHolder;
import com.melvabex.joke.jokemodule.detail.comment.DetailCommentAdapter;

/**
 * 作品列表的Adapter
 */
public class DynamicArticleListAdapter extends JokeListAdapter {

    /**
     * Receives card-delete clicks; may be null, in which case those clicks are dropped.
     */
    DynamicArticleListItemListener itemListener;

    /**
     * Set only by the three-argument constructor; the two-argument one leaves it false, so its
     * rows keep the base delete icon.
     */
    private boolean canDelete;

    public DynamicArticleListAdapter(Context context, DetailCommentAdapter.OnClickCommentListener listener, boolean canDelete) {
        super(context, listener);
        this.canDelete = canDelete;
    }

    @Override
    protected void bindItemHolder(final JokeListBaseHolder holder, final JokeArticle model, final int position) {
        // The base binding runs first so the changes below override what it set on the holder.
        super.bindItemHolder(holder, model, position);
        // Null listeners remove any avatar or nickname click handler already on the views.
        holder.mHeaderImageView.setOnClickListener(null);
        holder.mTvNickname.setOnClickListener(null);
        if (canDelete) {
            holder.mIvHomeDelete.setVisibility(View.GONE);
            holder.mIvCardDelete.setVisibility(View.VISIBLE);
            holder.mIvCardDelete.setOnClickListener(new DeleteCardClickListener(this, holder, model, position));
            holder.mLlDislikeLayout.setVisibility(View.GONE);
        }
        holder.mIvAttentionTag.setVisibility(View.GONE);
        // A row layout may lack the pinned tip, hence the null check; only getTopArticle() == 1
        // shows it.
        View topArticle = holder.itemView.findViewById(R.id.iv_toparticle_tip);
        if (topArticle != null) {
            if (model.getTopArticle() == 1) {
                topArticle.setVisibility(View.VISIBLE);
            } else {
                topArticle.setVisibility(View.GONE);
            }
        }
        //复用list的holder，同时上传播放记录
        if (holder instanceof JokeListVideoHolder) {
            ((JokeListVideoHolder) holder).jokeVideoPlayer.setUploadPlayHistory(true);
        }

        //视频不通过原因
        if (ObjectUtils.isEmpty(model.noPassReason)) {
            holder.llNopassReason.setVisibility(View.GONE);
        } else {
            holder.llNopassReason.setVisibility(View.VISIBLE);
            holder.tvNopassReason.setText(model.noPassReason);
        }
    }

    public DynamicArticleListAdapter(Context context, DetailCommentAdapter.OnClickCommentListener listener) {
        super(context, listener);
    }

    /**
     * Puts a just-pinned article first and redraws the rows.
     */
    public void addToTop(JokeArticle article) {
        getDataList().add(0, article);
        notifyDataSetChanged();
    }

    public void setItemListener(DynamicArticleListItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface DynamicArticleListItemListener {
        /**
         * 删除btn点击
         *
         * @param holder
         * @param article
         * @param position
         */
        void onDeleteArticleClick(JokeListBaseHolder holder, JokeArticle article, int position);
    }

}
