/*
 * Binds the view fields of a JokeListBaseHolder to the children of its item view by resource id,
 * and later clears them. The constructor looks each id up in source with
 * Utils.findRequiredViewAsType, which fails when a view is absent or not of the named class, so a
 * layout missing any of these ids fails while the binding is being built. unbind nulls the same
 * fields and the stored holder, and a second call throws. Subclass bindings, such as the photo
 * row's, call into this constructor and into unbind so that the shared fields are handled in one
 * place.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.ExpandableTextView;
import com.melvabex.joke.baselibrary.widget.FollowArrowView;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.componentservice.widget.MedalView;
import com.melvabex.joke.jokemodule.R;

public class JokeListBaseHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; null here means the bindings are already cleared and is
     * what makes a repeated unbind throw.
     */
    private JokeListBaseHolder target;

    /**
     * Must run on the main thread because it reads the view hierarchy of the item view.
     */
    @UiThread
    public JokeListBaseHolder_ViewBinding(JokeListBaseHolder target, View source) {
        this.target = target;

        // The quoted field name is only used in the error raised when the id is missing or the
        // view has the wrong class; each id below must exist in source.
        target.llLastReadTag = Utils.findRequiredViewAsType(source, R.id.ll_lastread_tag, "field 'llLastReadTag'", LinearLayout.class);
        target.mHeaderImageView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeaderImageView'", HeaderView.class);
        target.mTvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publishTime, "field 'mTvPublishTime'", TextView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickname'", TextView.class);
        target.mMedalView = Utils.findRequiredViewAsType(source, R.id.mv_medal, "field 'mMedalView'", MedalView.class);
        // The view with id text_content must itself be an ExpandableTextView, not just a TextView,
        // or the typed lookup fails.
        target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", ExpandableTextView.class);
        target.mTextDebugInfo = Utils.findRequiredViewAsType(source, R.id.tv_debug_info, "field 'mTextDebugInfo'", TextView.class);
        target.mLlLikeLayout = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'mLlLikeLayout'", LinearLayout.class);
        target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
        target.mLlDislikeLayout = Utils.findRequiredViewAsType(source, R.id.ll_dislike, "field 'mLlDislikeLayout'", LinearLayout.class);
        target.mTvDislike = Utils.findRequiredViewAsType(source, R.id.tv_dislike, "field 'mTvDislike'", TextView.class);
        target.mIvDislike = Utils.findRequiredViewAsType(source, R.id.iv_dislike, "field 'mIvDislike'", ImageView.class);
        target.mLlCommentLayout = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLlCommentLayout'", LinearLayout.class);
        target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvComment'", TextView.class);
        target.mIvGodComment = Utils.findRequiredViewAsType(source, R.id.comment_god_tips, "field 'mIvGodComment'", ImageView.class);
        target.mLlShareLayout = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'mLlShareLayout'", LinearLayout.class);
        target.mTvShareCount = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShareCount'", TextView.class);
        target.mTvCancelCollect = Utils.findRequiredViewAsType(source, R.id.tv_cancel_collect, "field 'mTvCancelCollect'", TextView.class);
        // iv_delete_item is looked up as a FollowArrowView, so the layout must use that widget
        // there even though the field name suggests an image.
        target.mIvHomeDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete_item, "field 'mIvHomeDelete'", FollowArrowView.class);
        target.mTvAttentionBtn = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttentionBtn'", TextView.class);
        target.mIvCardDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete_card, "field 'mIvCardDelete'", ImageView.class);
        target.mRvGodComment = Utils.findRequiredViewAsType(source, R.id.rv_godcomment, "field 'mRvGodComment'", RecyclerView.class);
        target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_god_container, "field 'mFlContainer'", FrameLayout.class);
        target.mIvWechatShare = Utils.findRequiredViewAsType(source, R.id.iv_share_wechat, "field 'mIvWechatShare'", ImageView.class);
        target.mLlTopic = Utils.findRequiredViewAsType(source, R.id.ll_topic, "field 'mLlTopic'", LinearLayout.class);
        target.mTvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic_tag, "field 'mTvTopic'", TextView.class);
        target.mIvAttentionTag = Utils.findRequiredViewAsType(source, R.id.iv_attention_tag, "field 'mIvAttentionTag'", ImageView.class);

        // This second group is also required, so every layout inflated for this holder or a
        // subclass needs the bottom operate, game, author, rejection-reason and deleted views too.
        target.llBottomOperate = Utils.findRequiredViewAsType(source, R.id.ll_bottom_operate, "field 'llBottomOperate'", LinearLayout.class);
        target.llBottomGame = Utils.findRequiredViewAsType(source, R.id.ll_bottom_game, "field 'llBottomGame'", LinearLayout.class);
        target.tvPlayGame = Utils.findRequiredViewAsType(source, R.id.tv_play_game, "field 'tvPlayGame'", TextView.class);
        target.tvPlayRank = Utils.findRequiredViewAsType(source, R.id.tv_play_rank, "field 'tvPlayRank'", TextView.class);
        target.llJokeAuthor = Utils.findRequiredViewAsType(source, R.id.ll_item_joke_author, "field 'llJokeAuthor'", LinearLayout.class);
        target.llNopassReason = Utils.findRequiredViewAsType(source, R.id.ll_nopass_reason, "field 'llNopassReason'", LinearLayout.class);
        target.tvNopassReason = Utils.findRequiredViewAsType(source, R.id.tv_nopass_reason, "field 'tvNopassReason'", TextView.class);
        target.mDeletedLayout = Utils.findRequiredViewAsType(source, R.id.deleted_layout, "field 'mDeletedLayout'", RelativeLayout.class);
    }

    /**
     * Any subclass that overrides unbind must call this one, or the shared fields stay set and
     * keep references to the item's views.
     */
    @CallSuper
    @Override
    public void unbind() {
        // The field is read into a local and cleared before the views are nulled, so a second
        // unbind call sees null and fails at once instead of running again.
        JokeListBaseHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field drops the holder's references to the item's views; this list must
        // stay in step with the constructor so that every bound field is released.
        target.llLastReadTag = null;
        target.mHeaderImageView = null;
        target.mTvPublishTime = null;
        target.mTvNickname = null;
        target.mMedalView = null;
        target.mTextContent = null;
        target.mTextDebugInfo = null;
        target.mLlLikeLayout = null;
        target.mTvLike = null;
        target.mLlDislikeLayout = null;
        target.mTvDislike = null;
        target.mIvDislike = null;
        target.mLlCommentLayout = null;
        target.mTvComment = null;
        target.mIvGodComment = null;
        target.mLlShareLayout = null;
        target.mTvShareCount = null;
        target.mTvCancelCollect = null;
        target.mIvHomeDelete = null;
        target.mTvAttentionBtn = null;
        target.mIvCardDelete = null;
        target.mRvGodComment = null;
        target.mFlContainer = null;
        target.mIvWechatShare = null;
        target.mLlTopic = null;
        target.mTvTopic = null;
        target.mIvAttentionTag = null;

        // The second group is cleared in the same order it was bound, matching the constructor's
        // lookups one for one.
        target.llBottomOperate = null;
        target.llBottomGame = null;
        target.tvPlayGame = null;
        target.tvPlayRank = null;
        target.llJokeAuthor = null;
        target.llNopassReason = null;
        target.tvNopassReason = null;
        target.mDeletedLayout = null;
    }
}
