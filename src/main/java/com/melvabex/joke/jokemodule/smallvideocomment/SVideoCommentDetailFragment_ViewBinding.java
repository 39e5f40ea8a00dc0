/*
 * Connects a fragment's view fields to the views of an inflated layout, and later disconnects
 * them. The constructor looks up each view by resource id inside the given root, casts it to the
 * declared type and stores it in the matching field of the fragment. One view also gets a click
 * listener that calls the fragment's onEditCommentClick. unbind reverses this once: it nulls every
 * bound field, removes that listener and drops the fragment reference, so a second call fails. The
 * constructor must run before any of those fields are read.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.widget.gridview.ImageGridView;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.jokemodule.R;

/**
 * Implements Butter Knife's Unbinder so the fragment can hold this object and release all its
 * views through one call.
 */
public class SVideoCommentDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private SVideoCommentDetailFragment target;

  /**
   * Kept separately because the fragment's field for this view is nulled before the listener is
   * removed, and only this reference still reaches the view at that point.
   */
  private View publishCommentView;

  /**
   * Must run on the UI thread since it touches views. Each required lookup throws if its id is
   * absent from source or the view has another type, so the layout must contain every id below.
   */
  @UiThread
  public SVideoCommentDetailFragment_ViewBinding(final SVideoCommentDetailFragment target,
      View source) {
    this.target = target;

    // Used only for the publish-comment view, which needs both a field binding and a listener.
    View view;
    target.fl_svcommentdetail = Utils.findRequiredViewAsType(source, R.id.fl_svcommentdetail, "field 'fl_svcommentdetail'", FrameLayout.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.sdv_comment_Avatar, "field 'headerView'", HeaderView.class);
    target.tvCommenterNickname = Utils.findRequiredViewAsType(source, R.id.tv_commenterNickname, "field 'tvCommenterNickname'", TextView.class);
    target.rv_comment_detail_photo = Utils.findRequiredViewAsType(source, R.id.rv_comment_photo, "field 'rv_comment_detail_photo'", ImageGridView.class);
    target.newSwipe = Utils.findRequiredViewAsType(source, R.id.ll_rot, "field 'newSwipe'", LinearLayout.class);
    target.ll_svcomment_detail_header = Utils.findRequiredViewAsType(source, R.id.ll_svcomment_detail_header, "field 'll_svcomment_detail_header'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rv_replyComment = Utils.findRequiredViewAsType(source, R.id.rv_replyComment, "field 'rv_replyComment'", RecyclerView.class);
    target.rl_contianer = Utils.findRequiredViewAsType(source, R.id.rl_contianer, "field 'rl_contianer'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tv_replyCount = Utils.findRequiredViewAsType(source, R.id.tv_replyCount, "field 'tv_replyCount'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_commentdetail, "field 'scrollView'", NestedScrollView.class);
    target.mLlEmptyComment = Utils.findRequiredViewAsType(source, R.id.ll_emptyComment, "field 'mLlEmptyComment'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.fl_root = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'fl_root'", FrameLayout.class);
    // Looked up as a plain View first so the same instance can be cast for the field and also
    // given the listener; the description names both bindings so a failure says which one broke.
    view = Utils.findRequiredView(source, R.id.tv_publishcomment, "field 'mTvPublishComment' and method 'onEditCommentClick'");
    // Throws if the view found under tv_publishcomment is not a TextView.
    target.mTvPublishComment = Utils.castView(view, R.id.tv_publishcomment, "field 'mTvPublishComment'", TextView.class);
    publishCommentView = view;
    // DebouncingOnClickListener collapses rapid repeat taps into one doClick, so a double tap does
    // not start onEditCommentClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target here is the final constructor parameter, not this.target, so this callback would
        // still reach the fragment after unbind; removing the listener in unbind is what stops
        // that.
        target.onEditCommentClick();
      }
    });
    target.mLlCommentAuthorDigg = Utils.findRequiredViewAsType(source, R.id.ll_comment_author_digg, "field 'mLlCommentAuthorDigg'", LinearLayout.class);
    target.mTvCommentAuthorDigg = Utils.findRequiredViewAsType(source, R.id.tv_comment_author_digg, "field 'mTvCommentAuthorDigg'", TextView.class);
    target.mIvCommentAuthorDigg = Utils.findRequiredViewAsType(source, R.id.iv_comment_author_digg, "field 'mIvCommentAuthorDigg'", ImageView.class);
    target.mRlLookOriginal = Utils.findRequiredViewAsType(source, R.id.Rl_look_original, "field 'mRlLookOriginal'", RelativeLayout.class);
    target.mTvOriginalContent = Utils.findRequiredViewAsType(source, R.id.tv_original_content, "field 'mTvOriginalContent'", TextView.class);
    target.mSvOriginal = Utils.findRequiredViewAsType(source, R.id.sv_original, "field 'mSvOriginal'", MyLoadImageView.class);
    target.mFlRightOriginal = Utils.findRequiredViewAsType(source, R.id.fl_right_original, "field 'mFlRightOriginal'", FrameLayout.class);
    target.mIvVideoOriginal = Utils.findRequiredViewAsType(source, R.id.iv_video_original, "field 'mIvVideoOriginal'", ImageView.class);
    target.iv_commentdetailauthorTag = Utils.findRequiredViewAsType(source, R.id.iv_commentdetailauthorTag, "field 'iv_commentdetailauthorTag'", ImageView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.pb_svcomment = Utils.findRequiredViewAsType(source, R.id.pb_svcomment, "field 'pb_svcomment'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SVideoCommentDetailFragment target = this.target;
    // A second unbind finds null here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to these views, so later access fails
    // with a NullPointerException instead of using a view from a destroyed layout.
    target.fl_svcommentdetail = null;
    target.headerView = null;
    target.tvCommenterNickname = null;
    target.rv_comment_detail_photo = null;
    target.newSwipe = null;
    target.ll_svcomment_detail_header = null;
    target.tvContent = null;
    target.rv_replyComment = null;
    target.rl_contianer = null;
    target.rlTitle = null;
    target.tv_replyCount = null;
    target.iv_close = null;
    target.scrollView = null;
    target.mLlEmptyComment = null;
    target.refreshLayout = null;
    target.fl_root = null;
    target.mTvPublishComment = null;
    target.mLlCommentAuthorDigg = null;
    target.mTvCommentAuthorDigg = null;
    target.mIvCommentAuthorDigg = null;
    target.mRlLookOriginal = null;
    target.mTvOriginalContent = null;
    target.mSvOriginal = null;
    target.mFlRightOriginal = null;
    target.mIvVideoOriginal = null;
    target.iv_commentdetailauthorTag = null;
    target.mIvCover = null;
    target.mIvShare = null;
    target.pb_svcomment = null;

    // Without this the view would keep a listener that calls into the fragment.
    publishCommentView.setOnClickListener(null);
    publishCommentView = null;
  }
}
