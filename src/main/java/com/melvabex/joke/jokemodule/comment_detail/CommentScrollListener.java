/*
 * Drives the comment detail screen from its NestedScrollView scroll position. It reads and writes
 * CommentDetailFragment's fields directly. Each scroll change reports reading and records whether
 * the scroll is at the top, flipping the swipe-back edges and informing commentDetailListener when
 * that changes. When the author row passes under the title bar, the compact top author bar
 * replaces the reply count. A video that scrolls under the title is paused and then resumed when
 * it reappears, with selectedIndex marking that pause.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

class CommentScrollListener implements NestedScrollView.OnScrollChangeListener {
    final CommentDetailFragment fragment;

    CommentScrollListener(CommentDetailFragment commentDetailFragment) {
        this.fragment = commentDetailFragment;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Runs on every scroll change, before any early return.
        EventReporter.reportReadingCommentThrottled(fragment.articleId);
        boolean currentIsIntop = scrollY == 0;
        // Acts only on a change. Scrolling from 0 to 40 flips canReply to false once, and
        // scrolling on to 80 does nothing more.
        if (currentIsIntop != fragment.canReply) {
            fragment.canReply = currentIsIntop;
            if (fragment.getActivity() instanceof CommentDetailActivity) {
                if (fragment.canReply) {
                    ((CommentDetailActivity) fragment.getActivity()).getSwipeBackLayout().setEdgeTrackingEnabled(5);
                } else {
                    ((CommentDetailActivity) fragment.getActivity()).getSwipeBackLayout().setEdgeTrackingEnabled(1);
                }
            }
            // The listener may be null. It hears only top/not-top transitions, not every scroll.
            if (fragment.commentDetailListener != null) {
                fragment.commentDetailListener.onListScrollTop(fragment.canReply);
            }
        }

        LogUtils.d("CommentScroll", "scrollY::" + scrollY + ",,," + "oldScrollY::" + oldScrollY + " -- currentIsIntop : " + currentIsIntop + " -- isListInTop : " + fragment.canReply);

        // A titleBottom of 0 is read as not yet measured, so it is measured here on first use.
        if (fragment.titleBottom == 0) {
            fragment.measureTitleBottom();
        }
        int[] position = new int[2];
        // Both positions are in screen coordinates. When the author row's bottom reaches the title
        // bar's bottom, the row is hidden behind the title and the top author bar takes its place.
        fragment.llAuthor.getLocationOnScreen(position);
        int topAuthor = position[1];
        int authorBottom = topAuthor + fragment.llAuthor.getHeight();
        LogUtils.d("topAuthor" + "  " + "authorBottom : " + authorBottom + " -- rlTitleBottom : " + fragment.titleBottom);
        if (authorBottom <= fragment.titleBottom) {
            fragment.llTopAuthor.setVisibility(View.VISIBLE);
            fragment.tv_replyCount.setVisibility(View.GONE);
        } else {
            fragment.llTopAuthor.setVisibility(View.GONE);
            fragment.tv_replyCount.setVisibility(View.VISIBLE);

        }

        // Without a video, the checks below would read a player that is not in use.
        if (!fragment.hasVideo) {
            return;
        }
        int[] location = new int[2];
        fragment.videoPlayer.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        LogUtils.d("x::" + x + ",," + ",y::" + y);
        // 被标题栏覆盖时自动暂停，不是手动点击的暂停
        int bottom = y + fragment.videoPlayer.getHeight();
        // selectedIndex -1 means no automatic pause is pending. The player state is saved before
        // pausing so isActiveState can later decide from it.
        if (bottom <= fragment.titleBottom && fragment.selectedIndex == -1) {
            fragment.selectedIndex = fragment.videoPlayer.getCurrentState();
            if (fragment.videoPlayer.isPlaying()) {
                fragment.videoPlayer.onVideoPause();
            }
        }
        // 因为下滑自动暂停的视频，在视频盒子露出来的时候，自动播放
        if (bottom > fragment.titleBottom && fragment.videoPlayer.isActiveState(fragment.selectedIndex)) {
            // Resetting to -1 before resuming lets the next time the video is covered pause it
            // again. Videos the user paused by hand never set selectedIndex, so they are not
            // resumed here.
            fragment.selectedIndex = -1;
            fragment.videoPlayer.onVideoResume(false);
        }
    }
}
