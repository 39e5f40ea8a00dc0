/*
 * Adapter for the more-video list that reuses the shared joke list binding but chooses its own row
 * layouts and hides extra sections in each row. Rows with view type 10104 get the video layout and
 * a JokeMoreVideoHolder; every other type gets the text layout and a plain JokeListBaseHolder.
 * Binding runs bindItemHolder for every row, then bindArticle for video rows. Each bind also hands
 * the row to the dislike listener when one is set, which lets the fragment wire the delete icon.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListAdapter;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListVideoHolder;
import com.melvabex.joke.jokemodule.detail.comment.DetailCommentAdapter;

public class JokeMoreVideoListAdapter extends JokeListAdapter {
    private static final String TAG = "JokeMoreVideoListAdapter";
    /**
     * Package-visible, and null until setCompleteListener is called.
     */
    OnVideoPlayCompleteListener completeListener;

    public JokeMoreVideoListAdapter(Context context, DetailCommentAdapter.OnClickCommentListener commentListener, String parentArticleId) {
        super(context, commentListener);
        this.parentArticleId = parentArticleId;
    }

    /**
     * Given at construction and replaceable by setParentArticleId2; read back through
     * getParentArticleId.
     */
    String parentArticleId;
    /**
     * Called from bindItemHolder on every bind when it is not null.
     */
    private OnMoreVideoListDislikeListener dislikeListener2;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JokeArticle jokeArticle = getItem(position);
        // The shared binding runs for every row, before the video-only step below.
        bindItemHolder((JokeListBaseHolder) holder, jokeArticle, position);
        // The cast relies on onCreateViewHolder creating a JokeMoreVideoHolder, which is a
        // JokeListVideoHolder, for view type 10104.
        if (getItemViewType(position) == 10104) {
            JokeListVideoHolder jokeListVideoHolder = (JokeListVideoHolder) holder;
            jokeListVideoHolder.bindArticle(jokeArticle, position, listener, autoPlay);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any type other than 10104, including unknown ones, falls into the text branch.
        if (viewType != 10104) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.joke_morevideo_article_list_item_text, parent, false);
            viewHolder = new JokeListBaseHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.joke_morevideo_article_list_item_video, parent, false);
            viewHolder = new JokeMoreVideoHolder(view);
        }
        return viewHolder;
    }

    public void setCompleteListener(OnVideoPlayCompleteListener completeListener) {
        this.completeListener = completeListener;
    }


    public void setOnHomeListDeleteListener(OnMoreVideoListDislikeListener moreVideoListDislikeListener) {
        this.dislikeListener2 = moreVideoListDislikeListener;
    }

    @Override
    protected void bindItemHolder(JokeListBaseHolder holder, JokeArticle joke, int position) {
        // The attention button is decided before the shared binding runs.
        bindAttentionButton(joke, holder);
        super.bindItemHolder(holder, joke, position);

        holder.mTvNickname.setOnClickListener(new AuthorClickListener(this, joke, holder));
        holder.mHeaderImageView.setOnClickListener(new AuthorProfileClickListener(this, joke, holder));



        // Because super has already run, these sections are hidden and the delete icon is shown on
        // every bind, whatever the shared binding set.
        holder.llBottomGame.setVisibility(View.GONE);
        holder.mRvGodComment.setVisibility(View.GONE);
        holder.mFlContainer.setVisibility(View.GONE);
        holder.mLlTopic.setVisibility(View.GONE);
        holder.mIvHomeDelete.setVisibility(View.VISIBLE);
        if (holder instanceof JokeMoreVideoHolder) {
            JokeMoreVideoHolder jokeMoreVideoHolder = (JokeMoreVideoHolder) holder;
            // A new pre-draw listener is added to the container on each bind of a video row.
            jokeMoreVideoHolder.ll_contianer.getViewTreeObserver().addOnPreDrawListener(new ShadowSizeListener(this, jokeMoreVideoHolder.ll_contianer, jokeMoreVideoHolder));
            JokeMoreVideoPlayer jokeMoreVideoPlayer = jokeMoreVideoHolder.jokeMoreVideoPlayer;
            // The player callback and the shadow click handler both capture the position of this
            // bind, so a rebound row gets fresh ones.
            jokeMoreVideoPlayer.setVideoAllCallBack(new VideoPlayStateListener(this, jokeMoreVideoPlayer, position, jokeMoreVideoHolder));
            jokeMoreVideoHolder.view_shadow.setOnClickListener(new VideoPlayClickListener(this, jokeMoreVideoPlayer, position, jokeMoreVideoHolder));
        }
        if (holder instanceof JokeListBaseHolder) {
            if(dislikeListener2 != null){
                // Lets the listener, which MoreVideoFragment registers as itself, replace the
                // delete icon's click handler for this row.
                dislikeListener2.onMoreVideoItemDislike(holder,position,joke);
            }
        }
    }

    public void setParentArticleId2(String parentArticleId) {
        this.parentArticleId = parentArticleId;
    }

    public String getParentArticleId() {
        return parentArticleId;
    }

    @Override
    protected void bindAttentionButton(JokeArticle model, JokeListBaseHolder holder) {
        // The button is visible only when the model and its author are non-null, the author is
        // recommended and getFollowStatus() is exactly 3; any other status, or a null author,
        // hides it.
        if (model != null && model.getAuthor() != null && model.getAuthor().getRecommend() && model.getAuthor().getFollowStatus() == 3) {
            holder.mTvAttentionBtn.setVisibility(View.VISIBLE);
            holder.mTvAttentionBtn.setText(context.getResources().getString(com.melvabex.joke.baselibrary.R.string.user_attention));
            holder.mTvAttentionBtn.setOnClickListener(new AttentionClickListener(this, holder, model));
        } else {
            //不可见
            holder.mTvAttentionBtn.setVisibility(View.GONE);
        }
    }

    public interface OnMoreVideoListDislikeListener {
        /**
         * Called from bindItemHolder on every bind with the row's holder, position and article.
         */
        void onMoreVideoItemDislike(JokeListBaseHolder holder, int position, JokeArticle article);
    }

    /**
     * Three playback callbacks, each given the row position and its JokeMoreVideoHolder.
     */
    public interface OnVideoPlayCompleteListener {
        void playNextVideo(int position, JokeMoreVideoHolder holder);

        void onClickVideoPlay(int position, JokeMoreVideoHolder holder);

        void exitFullScreenNextPlay(int position, JokeMoreVideoHolder holder);
    }

}
