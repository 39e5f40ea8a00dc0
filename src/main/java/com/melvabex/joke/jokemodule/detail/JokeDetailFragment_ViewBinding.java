/*
 * Butter Knife binding that finds the detail fragment's views in an inflated layout, stores them
 * in the fragment's fields and wires five click targets to fragment handlers. The constructor must
 * run on an inflated layout before any of those fields are read. Every lookup throws if the id is
 * missing or the view has the wrong type, and the quoted description names the field or method in
 * that message. unbind reverses the work: it nulls each field, detaches the five listeners and may
 * run only once per binding.
 */
package com.melvabex.joke.jokemodule.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.FollowArrowView;
import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.baselibrary.widget.gridview.ImageGridView;
import com.melvabex.joke.baselibrary.widget.headerviewpager.AllowInterceptViewPager;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.componentservice.widget.MedalView;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.detail.widget.DetailScrollPager;
import com.melvabex.joke.jokemodule.detail.widget.FloatVideoContainer;
import com.melvabex.joke.jokemodule.detail.widget.JokeDetailContentAll;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The fragment keeps no reference to this object's views apart from its own fields. The five
 * clickable views are also held here so unbind can detach their listeners.
 */
public class JokeDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; its null state is how a second
   * unbind is detected.
   */
  private JokeDetailFragment target;

  /**
   * The five clickable views (publish comment, collect, like, comment, share) are kept only so
   * unbind can call setOnClickListener(null) on each one.
   */
  private View viewPublishComment;

  private View viewCollect;

  private View viewLike;

  private View viewComment;

  private View viewShare;

  /**
   * source is the root view to search, normally the fragment's inflated layout. Fields are written
   * directly on target, so they must not be private in the fragment.
   */
  @UiThread
  public JokeDetailFragment_ViewBinding(final JokeDetailFragment target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view: fetch it as a plain View, cast it into the
    // field, store it, then attach the listener.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step; the string only feeds the
    // exception message.
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    target.mRlTopContainer = Utils.findRequiredViewAsType(source, R.id.rl_top_container, "field 'mRlTopContainer'", RelativeLayout.class);
    // Fields typed as plain View need no cast, so only the lookup is done.
    target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", Topbar.class);
    target.mRlContentAll = Utils.findRequiredViewAsType(source, R.id.rl_content_all, "field 'mRlContentAll'", JokeDetailContentAll.class);
    target.llAuthor = Utils.findRequiredViewAsType(source, R.id.ll_author, "field 'llAuthor'", LinearLayout.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.sdv_header, "field 'mHeaderView'", HeaderView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publishTime, "field 'mTvPublishTime'", TextView.class);
    target.mMedalView = Utils.findRequiredViewAsType(source, R.id.mv_medal, "field 'mMedalView'", MedalView.class);
    target.mHeaderViewVideoFloating = Utils.findRequiredViewAsType(source, R.id.head_view_video_floating, "field 'mHeaderViewVideoFloating'", HeaderView.class);
    target.mTvNickNameVideoFloating = Utils.findRequiredViewAsType(source, R.id.tv_nick_name_video_floating, "field 'mTvNickNameVideoFloating'", TextView.class);
    target.mTvAttentionVideoFloating = Utils.findRequiredViewAsType(source, R.id.bt_attention_video_floating, "field 'mTvAttentionVideoFloating'", TextView.class);
    target.mTvContentVideoFloating = Utils.findRequiredViewAsType(source, R.id.tv_text_content_floating, "field 'mTvContentVideoFloating'", TextView.class);
    target.mLlAuthorTextVideoFloatingContainer = Utils.findRequiredViewAsType(source, R.id.ll_player_floating_author_text_layout, "field 'mLlAuthorTextVideoFloatingContainer'", LinearLayout.class);
    target.mIvPushState = Utils.findRequiredViewAsType(source, R.id.iv_push_state, "field 'mIvPushState'", ImageView.class);
    target.mBtAttention = Utils.findRequiredViewAsType(source, R.id.bt_attention, "field 'mBtAttention'", TextView.class);
    target.mFlRecommendUserArrow = Utils.findRequiredViewAsType(source, R.id.fl_arrow, "field 'mFlRecommendUserArrow'", FollowArrowView.class);
    target.mLlJokeAuthor = Utils.findRequiredViewAsType(source, R.id.ll_item_joke_author, "field 'mLlJokeAuthor'", LinearLayout.class);
    target.mViewStatusBarBg = Utils.findRequiredView(source, R.id.view_statusbar_bg, "field 'mViewStatusBarBg'");
    target.mTvTextContent = Utils.findRequiredViewAsType(source, R.id.tv_text_content, "field 'mTvTextContent'", TextView.class);
    target.mRlDeleteLayout = Utils.findRequiredViewAsType(source, R.id.deleted_layout, "field 'mRlDeleteLayout'", RelativeLayout.class);
    target.mRlCommentLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'mRlCommentLoading'", RelativeLayout.class);
    target.mIvCommentProgress = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'mIvCommentProgress'", ImageView.class);
    target.mIgvPhoto = Utils.findRequiredViewAsType(source, R.id.igv_photo, "field 'mIgvPhoto'", ImageGridView.class);
    // The animator listeners in this package enable this container again when an expand animation
    // ends.
    target.mVideoPlayerContainer = Utils.findRequiredViewAsType(source, R.id.fvc_video_container, "field 'mVideoPlayerContainer'", FloatVideoContainer.class);
    // VideoHolderAnimatorListener animates this holder and clears its animator listener when the
    // animation ends.
    target.mFlVideoHolder = Utils.findRequiredViewAsType(source, R.id.fl_video_holder, "field 'mFlVideoHolder'", FrameLayout.class);
    // AutoPlayRunnable and the animator listeners read this field when they run, so they rely on
    // the binding still being in place.
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", JokeVideoPlayer.class);
    target.mViewVideoPlaceHolder = Utils.findRequiredView(source, R.id.view_video_placeholder, "field 'mViewVideoPlaceHolder'");
    // VideoExpandAnimatorListener switches scrolling on this pager back on after an expand
    // animation.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", DetailScrollPager.class);
    target.mLlWriteCommentContainer = Utils.findRequiredViewAsType(source, R.id.ll_writeComment, "field 'mLlWriteCommentContainer'", LinearLayout.class);
    // The description names both the field and the click method, so a missing id reports both uses
    // of the view.
    view = Utils.findRequiredView(source, R.id.tv_publishcomment, "field 'mTvPublishComment' and method 'onEditCommentClick'");
    // castView checks the type of the view found above; the same instance becomes both the field
    // and the click target.
    target.mTvPublishComment = Utils.castView(view, R.id.tv_publishcomment, "field 'mTvPublishComment'", TextView.class);
    // Stored so unbind can remove this listener after the fragment's fields are cleared.
    viewPublishComment = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable post has run. Its
    // enabled flag is shared by all its instances, so a fast tap on one button and then another
    // reaches only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the handler on the constructor's target parameter, not this.target, so only
        // removing the listener in unbind stops later calls.
        target.onEditCommentClick();
      }
    });
    // Like container: the same fetch, cast, store and listen sequence, routed to onLikeClick.
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'mLlBottomLikeContainer' and method 'onLikeClick'");
    target.mLlBottomLikeContainer = Utils.castView(view, R.id.ll_like, "field 'mLlBottomLikeContainer'", LinearLayout.class);
    viewLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLikeClick();
      }
    });
    // Collect container: routed to onCollectClick and stored as viewCollect.
    view = Utils.findRequiredView(source, R.id.ll_detail_collection, "field 'mLlBottomCollectContainer' and method 'onCollectClick'");
    target.mLlBottomCollectContainer = Utils.castView(view, R.id.ll_detail_collection, "field 'mLlBottomCollectContainer'", LinearLayout.class);
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCollectClick();
      }
    });
    target.viewDividerBottom = Utils.findRequiredView(source, R.id.divider_bottom, "field 'viewDividerBottom'");
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
    // Comment container: routed to onCommentCLick under that exact method name.
    view = Utils.findRequiredView(source, R.id.ll_comment, "field 'llComment' and method 'onCommentCLick'");
    target.llComment = Utils.castView(view, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommentCLick();
      }
    });
    target.mIvComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'mIvComment'", ImageView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvComment'", TextView.class);
    target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_detail_favorite, "field 'mIvCollect'", ImageView.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    target.mIvShadowTop = Utils.findRequiredViewAsType(source, R.id.iv_video_shadow_top, "field 'mIvShadowTop'", ImageView.class);
    target.mIvShadowBottom = Utils.findRequiredViewAsType(source, R.id.iv_video_shadow_bottom, "field 'mIvShadowBottom'", ImageView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mIndicatorShadowView = Utils.findRequiredView(source, R.id.indicator_shadow, "field 'mIndicatorShadowView'");
    target.mNickBottomDivider = Utils.findRequiredView(source, R.id.nick_bottom_divider, "field 'mNickBottomDivider'");
    target.mAuthorDeivider = Utils.findRequiredView(source, R.id.author_divider, "field 'mAuthorDeivider'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", AllowInterceptViewPager.class);
    target.llNopassReason = Utils.findRequiredViewAsType(source, R.id.ll_nopass_reason, "field 'llNopassReason'", LinearLayout.class);
    target.tvNopassReason = Utils.findRequiredViewAsType(source, R.id.tv_nopass_reason, "field 'tvNopassReason'", TextView.class);
    target.rlTitleAuthor = Utils.findRequiredViewAsType(source, R.id.rl_title_author, "field 'rlTitleAuthor'", RelativeLayout.class);
    target.iv_detail_top_author = Utils.findRequiredViewAsType(source, R.id.iv_detail_top_author, "field 'iv_detail_top_author'", HeaderView.class);
    target.tv_detail_top_nickname = Utils.findRequiredViewAsType(source, R.id.tv_detail_top_nickname, "field 'tv_detail_top_nickname'", TextView.class);
    target.iv_detail_top_share = Utils.findRequiredViewAsType(source, R.id.iv_detail_top_share, "field 'iv_detail_top_share'", ImageView.class);
    target.mTvTitleAttentionBtn = Utils.findRequiredViewAsType(source, R.id.tv_title_attention_btn, "field 'mTvTitleAttentionBtn'", TextView.class);
    target.mTvTitleTextAttentionBtn = Utils.findRequiredViewAsType(source, R.id.tv_title_text_attention_btn, "field 'mTvTitleTextAttentionBtn'", TextView.class);
    target.mLlTopic = Utils.findRequiredViewAsType(source, R.id.ll_topic, "field 'mLlTopic'", LinearLayout.class);
    target.mTvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic_tag, "field 'mTvTopic'", TextView.class);
    target.ll_mergelist_enter = Utils.findRequiredViewAsType(source, R.id.ll_mergelist_enter, "field 'll_mergelist_enter'", LinearLayout.class);
    target.tvMergelistEnterName = Utils.findRequiredViewAsType(source, R.id.tv_mergelist_name, "field 'tvMergelistEnterName'", TextView.class);
    target.tvMergelistEnterChapter = Utils.findRequiredViewAsType(source, R.id.tv_mergelist_chapter, "field 'tvMergelistEnterChapter'", TextView.class);
    // The share container is bound for its click only; the fragment has no field for it, so
    // viewShare is its only stored reference.
    view = Utils.findRequiredView(source, R.id.ll_detail_share, "method 'onShareClick'");
    // Without this reference unbind could not detach the share listener.
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the fields are cleared.
    JokeDetailFragment target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so any later unbind call fails the check above.
    this.target = null;

    // Each field set in the constructor is nulled here; fragment code that reads one after unbind
    // gets null.
    target.mRlRoot = null;
    target.mRlTopContainer = null;
    target.mViewBg = null;
    target.mTopBar = null;
    target.mRlContentAll = null;
    target.llAuthor = null;
    target.mHeaderView = null;
    target.mTvNickName = null;
    target.mTvPublishTime = null;
    target.mMedalView = null;
    target.mHeaderViewVideoFloating = null;
    target.mTvNickNameVideoFloating = null;
    target.mTvAttentionVideoFloating = null;
    target.mTvContentVideoFloating = null;
    target.mLlAuthorTextVideoFloatingContainer = null;
    target.mIvPushState = null;
    target.mBtAttention = null;
    target.mFlRecommendUserArrow = null;
    target.mLlJokeAuthor = null;
    target.mViewStatusBarBg = null;
    target.mTvTextContent = null;
    target.mRlDeleteLayout = null;
    target.mRlCommentLoading = null;
    target.mIvCommentProgress = null;
    target.mIgvPhoto = null;
    target.mVideoPlayerContainer = null;
    target.mFlVideoHolder = null;
    target.mVideoPlayer = null;
    target.mViewVideoPlaceHolder = null;
    target.mScrollView = null;
    target.mLlWriteCommentContainer = null;
    target.mTvPublishComment = null;
    target.mLlBottomLikeContainer = null;
    target.mLlBottomCollectContainer = null;
    target.viewDividerBottom = null;
    target.mIvLike = null;
    target.mTvLike = null;
    target.llComment = null;
    target.mIvComment = null;
    target.mTvComment = null;
    target.mIvCollect = null;
    target.mTvCollect = null;
    target.mIvShare = null;
    target.mTvShare = null;
    target.mIvShadowTop = null;
    target.mIvShadowBottom = null;
    target.mMagicIndicator = null;
    target.mIndicatorShadowView = null;
    target.mNickBottomDivider = null;
    target.mAuthorDeivider = null;
    target.mViewPager = null;
    target.llNopassReason = null;
    target.tvNopassReason = null;
    target.rlTitleAuthor = null;
    target.iv_detail_top_author = null;
    target.tv_detail_top_nickname = null;
    target.iv_detail_top_share = null;
    target.mTvTitleAttentionBtn = null;
    target.mTvTitleTextAttentionBtn = null;
    target.mLlTopic = null;
    target.mTvTopic = null;
    target.ll_mergelist_enter = null;
    target.tvMergelistEnterName = null;
    target.tvMergelistEnterChapter = null;

    // Listeners are removed through the stored views, not the fragment's fields, which are already
    // null, so debounced clicks stop reaching the fragment.
    viewPublishComment.setOnClickListener(null);
    viewPublishComment = null;
    viewLike.setOnClickListener(null);
    viewLike = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
    // The share view is cleared the same way even though no fragment field refers to it.
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
