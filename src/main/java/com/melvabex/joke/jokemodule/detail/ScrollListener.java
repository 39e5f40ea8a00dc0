/*
 * Reacts to each scroll of the detail page's header pager. For video articles it compares the
 * player's laid-out height with the height computed from the video's size, and pauses or resumes
 * the auto-play-next countdown to match. For other articles it switches the top bar between the
 * author strip and the plain title depending on where the header sits on screen. In both cases it
 * then keeps the recommended-user panel placed under the author row and logs exposure for a
 * visible recommended-video list.
 */
package com.melvabex.joke.jokemodule.detail;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.widget.headerviewpager.HeaderViewPager;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.detail.comment.CommentFragment;
import com.melvabex.joke.jokemodule.widget.horizontalrecommend.AutoPlayNextView;
import com.melvabex.joke.jokemodule.widget.video.resize.VideoLayoutUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

class ScrollListener implements HeaderViewPager.OnScrollListener {
  final JokeDetailFragment fragment;
  final MediaResource joke;
  /**
   * Comment RecyclerView cached after the first successful lookup in the pager; it stays null
   * until that view exists, and the lookup is retried on each scroll.
   */
  private RecyclerView rvComment;

  ScrollListener(JokeDetailFragment jokeDetailFragment, MediaResource mediaResource) {
    this.fragment = jokeDetailFragment;
    this.joke = mediaResource;
  }

  @Override
  public void onScroll(int i, int i2) {
    LogUtils.d("testScrollTopOffset", "onScroll maxY : " + i2);
    // Until an article is loaded none of the layout work applies, so scroll events are ignored.
    if (fragment.article == null) {
      return;
    }
    if (fragment.isVideoArticle) {
      // A topBarBottom of 0 means it has not been measured yet, so it is fetched before use.
      if (fragment.topBarBottom == 0) {
        fragment.getTopBarBottom();
      }
      MediaResource.VideoItem video = joke.getVideo();
      // video.getW() is called directly, so the media captured at construction must carry a video
      // whenever isVideoArticle is true.
      int targetHeight = VideoLayoutUtils.calcFinalHeight(fragment.activity, video.getW(), video.getH());
      int height = fragment.mVideoPlayer.getLayoutParams().height;
      AutoPlayNextView autoPlayNextView = fragment.mVideoPlayer.getAutoPlayNextView();
      if (autoPlayNextView != null) {
        // A height differing from the computed one means the title area is scrolled away
        if (Math.abs(targetHeight - height) > 3) {
          LogUtils.d("testHHH", "标题被隐藏了");
          // A visible next-video prompt on a completed video means its countdown may be running,
          // so it is cancelled; auto-next is then turned off in every case.
          if (autoPlayNextView.getVisibility() == View.VISIBLE && fragment.mVideoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
            autoPlayNextView.cancelNextPlay();
          }
          autoPlayNextView.setAutoNextEnable(false);
          CommentFragment commentFragment = fragment.commentFragment;
          // Reading-comment analytics fire only when the comment list holds at least one item.
          if (commentFragment != null && ObjectUtils.isNotEmpty(commentFragment.getComments())) {
            EventReporter.reportReadingCommentThrottled(fragment.articleId);
          }
        } else {
          LogUtils.d("testHHH", "标题被xianshile");
          // With the title back in view, a completed video that shows the prompt restarts the
          // next-play timer, and auto-next is turned back on in every case.
          if (autoPlayNextView.getVisibility() == View.VISIBLE && fragment.mVideoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
            autoPlayNextView.startPlayNextTimer();
          }
          autoPlayNextView.setAutoNextEnable(true);
        }
      }
      if (this.rvComment == null) {
        this.rvComment = (RecyclerView) fragment.mViewPager.findViewById(R.id.rv_freshComment);
      }
      if (this.rvComment != null) {
        LogUtils.d("onScroll rvComment scrollY :" + this.rvComment.getScrollY());
      }
    } else {
      Rect rect = new Rect();
      fragment.mHeaderView.getGlobalVisibleRect(rect);
      LogUtils.d("normalTop", "global:" + rect);
      // A negative bottom is taken to mean the header has scrolled entirely above the top edge.
      if (rect.bottom < 0) {
        // The author strip is bound and shown and the title text is emptied; scrolling back hides
        // the strip and restores the fixed title.
        fragment.bindAuthorTop();
        fragment.rlTitleAuthor.setVisibility(View.VISIBLE);
        fragment.mTopBar.setTitleText("");
      } else {
        fragment.rlTitleAuthor.setVisibility(View.GONE);
        fragment.mTopBar.setTitleText("详情");
      }
    }
    // The recommended-user panel is moved only while it is attached to a parent. Its Y translation
    // is the author row's screen top plus its height, so a top of 420 and a height of 96 give 516.
    if (fragment.recommendUserView != null && fragment.recommendUserView.getParent() != null) {
      int[] iArr = new int[2];
      fragment.mLlJokeAuthor.getLocationOnScreen(iArr);
      fragment.recommendUserView.setTranslationY(iArr[1] + fragment.mLlJokeAuthor.getHeight());
    }
    // Exposure is logged on every scroll while the recommended-video fragment is both visible and
    // flagged as visible to the user.
    if (fragment.recommendVideoFragment != null && fragment.recommendVideoFragment.isVisible() && fragment.recommendVideoFragment.getUserVisibleHint()) {
      fragment.recommendVideoFragment.uploadExposureLog();
    }
  }
}
