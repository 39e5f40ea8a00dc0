/*
 * Wires the views of the comment detail layout into the fields of a CommentDetailFragment, and
 * clears them again later. The constructor looks up each id in the given source view, casts the
 * view to the field's type and assigns it. Utils.findRequiredViewAsType throws if a view is
 * missing or has the wrong type, and names the field in the message. Only the publish-comment view
 * gets a click listener, an EditCommentClickListener that calls the fragment's onEditCommentClick.
 * unbind may run once after binding: it nulls every field, detaches that listener and drops the
 * target.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.widget.gridview.ImageGridView;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.widget.video.CommentVideoPlayer;

/**
 * 条目评论详情
 */
public class CommentDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind nulls it, and unbind uses that
   * null to detect a second call.
   */
  private CommentDetailFragment target;

  /**
   * The one view this binding holds directly, kept so that unbind can remove the click listener
   * set on it.
   */
  private View publishCommentView;

  /**
   * source must be the inflated root that contains every id below, and each listed field of target
   * is overwritten with the view found there.
   */
  @UiThread
  public CommentDetailFragment_ViewBinding(final CommentDetailFragment target, View source) {
    this.target = target;

    // A scratch variable, used only for the publish-comment lookup, because that view needs both a
    // field assignment and a click listener.
    View view;
    // Field names and ids differ in places. For example, headerView comes from sdv_comment_Avatar
    // and scrollView from sv_commentdetail, so the string argument names the field to make a
    // failure message point at the right one.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.sdv_comment_Avatar, "field 'headerView'", HeaderView.class);
    target.tvCommenterNickname = Utils.findRequiredViewAsType(source, R.id.tv_commenterNickname, "field 'tvCommenterNickname'", TextView.class);
    target.llAuthor = Utils.findRequiredViewAsType(source, R.id.ll_author, "field 'llAuthor'", LinearLayout.class);
    target.llTopAuthor = Utils.findRequiredViewAsType(source, R.id.ll_top_author, "field 'llTopAuthor'", LinearLayout.class);
    target.headerViewTop = Utils.findRequiredViewAsType(source, R.id.headerView_top_author, "field 'headerViewTop'", HeaderView.class);
    target.tvNicknameTop = Utils.findRequiredViewAsType(source, R.id.tv_top_nickname, "field 'tvNicknameTop'", TextView.class);
    target.tvAttentionTop = Utils.findRequiredViewAsType(source, R.id.tv_top_attention, "field 'tvAttentionTop'", TextView.class);
    target.tvDetailAttention = Utils.findRequiredViewAsType(source, R.id.tv_comment_detail_attention, "field 'tvDetailAttention'", TextView.class);
    target.rv_comment_detail_photo = Utils.findRequiredViewAsType(source, R.id.rv_comment_photo, "field 'rv_comment_detail_photo'", ImageGridView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", CommentVideoPlayer.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rv_replyComment = Utils.findRequiredViewAsType(source, R.id.rv_replyComment, "field 'rv_replyComment'", RecyclerView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.tv_replyCount = Utils.findRequiredViewAsType(source, R.id.tv_replyCount, "field 'tv_replyCount'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_commentdetail, "field 'scrollView'", NestedScrollView.class);
    target.mLlEmptyComment = Utils.findRequiredViewAsType(source, R.id.ll_emptyComment, "field 'mLlEmptyComment'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.fl_root = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'fl_root'", FrameLayout.class);
    // Looked up untyped first so the same view can be cast for mTvPublishComment, stored for
    // unbind and given a listener. The description names both the field and the method, for
    // failure messages.
    view = Utils.findRequiredView(source, R.id.tv_publishcomment, "field 'mTvPublishComment' and method 'onEditCommentClick'");
    target.mTvPublishComment = Utils.castView(view, R.id.tv_publishcomment, "field 'mTvPublishComment'", TextView.class);
    publishCommentView = view;
    // EditCommentClickListener extends DebouncingOnClickListener, so a tap that comes right after
    // an accepted one is ignored instead of calling onEditCommentClick twice.
    view.setOnClickListener(new EditCommentClickListener(this, target));
    target.mllRoot = Utils.findRequiredViewAsType(source, R.id.ll_rot, "field 'mllRoot'", LinearLayout.class);
    target.mLlCommentAuthorDigg = Utils.findRequiredViewAsType(source, R.id.ll_comment_author_digg, "field 'mLlCommentAuthorDigg'", LinearLayout.class);
    target.mTvCommentAuthorDigg = Utils.findRequiredViewAsType(source, R.id.tv_comment_author_digg, "field 'mTvCommentAuthorDigg'", TextView.class);
    target.mIvCommentAuthorDigg = Utils.findRequiredViewAsType(source, R.id.iv_comment_author_digg, "field 'mIvCommentAuthorDigg'", ImageView.class);
    target.tv_logout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    target.mRlCommentLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'mRlCommentLoading'", RelativeLayout.class);
    target.mIvCommentProgress = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'mIvCommentProgress'", ImageView.class);
    target.mRlLookOriginal = Utils.findRequiredViewAsType(source, R.id.Rl_look_original, "field 'mRlLookOriginal'", RelativeLayout.class);
    target.mTvOriginalContent = Utils.findRequiredViewAsType(source, R.id.tv_original_content, "field 'mTvOriginalContent'", TextView.class);
    target.mSvOriginal = Utils.findRequiredViewAsType(source, R.id.sv_original, "field 'mSvOriginal'", MyLoadImageView.class);
    target.mFlRightOriginal = Utils.findRequiredViewAsType(source, R.id.fl_right_original, "field 'mFlRightOriginal'", FrameLayout.class);
    target.mIvVideoOriginal = Utils.findRequiredViewAsType(source, R.id.iv_video_original, "field 'mIvVideoOriginal'", ImageView.class);
    target.iv_commentdetailauthorTag = Utils.findRequiredViewAsType(source, R.id.iv_commentdetailauthorTag, "field 'iv_commentdetailauthorTag'", ImageView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
  }

  /**
   * After this call the fragment's bound view fields are null, so the fragment must not touch them
   * until it is bound again.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommentDetailFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this reference means the binding no longer keeps the fragment reachable.
    this.target = null;

    // Nulling each view field releases the fragment's hold on the old view hierarchy, so those
    // views can be collected after the view is destroyed.
    target.headerView = null;
    target.tvCommenterNickname = null;
    target.llAuthor = null;
    target.llTopAuthor = null;
    target.headerViewTop = null;
    target.tvNicknameTop = null;
    target.tvAttentionTop = null;
    target.tvDetailAttention = null;
    target.rv_comment_detail_photo = null;
    target.videoPlayer = null;
    target.tvContent = null;
    target.rv_replyComment = null;
    target.ll_title = null;
    target.tv_replyCount = null;
    target.iv_close = null;
    target.scrollView = null;
    target.mLlEmptyComment = null;
    target.refreshLayout = null;
    target.fl_root = null;
    target.mTvPublishComment = null;
    target.mllRoot = null;
    target.mLlCommentAuthorDigg = null;
    target.mTvCommentAuthorDigg = null;
    target.mIvCommentAuthorDigg = null;
    target.tv_logout = null;
    target.mRlCommentLoading = null;
    target.mIvCommentProgress = null;
    target.mRlLookOriginal = null;
    target.mTvOriginalContent = null;
    target.mSvOriginal = null;
    target.mFlRightOriginal = null;
    target.mIvVideoOriginal = null;
    target.iv_commentdetailauthorTag = null;
    target.mIvCover = null;
    target.mIvShare = null;

    // Removing the listener breaks the chain from the view through EditCommentClickListener to the
    // fragment, so the view no longer keeps the fragment alive.
    publishCommentView.setOnClickListener(null);
    publishCommentView = null;
  }
}
