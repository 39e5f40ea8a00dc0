/*
 * Drives playback through the more-video list from the adapter's completion events. playNextVideo
 * and exitFullScreenNextPlay find the item after the given position among the visible children.
 * They then post AutoPlayScrollRunnable, or 400 ms later AutoPlayScrollTask, to scroll that item
 * into place and play it. onClickVideoPlay scrolls the tapped player onto the fragment's topOffset
 * line, plays only that holder and stops the others. Each method first stores the first and last
 * visible positions in the fragment, and autoPlayController stays disabled until
 * ScrollStateListener sees scrolling stop.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.jokemodule.baselist.JokeListFragment;
import com.melvabex.joke.jokemodule.baselist.autoplay.IMoreVideoAutoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

class VideoPlayCallback implements JokeMoreVideoListAdapter.OnVideoPlayCompleteListener {
    final MoreVideoFragment fragment;
    /**
     * Passed to the scroll runnables, which subtract it from the next player's screen y when
     * computing how far to scroll.
     */
    final int position;

    VideoPlayCallback(MoreVideoFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void playNextVideo(int position, JokeMoreVideoHolder holder) {
        //如果当前竖屏播放完毕,滚动到下一个position,并播放
        //如果当前是横屏状态,不自动播放下一条视频
        if (holder.jokeMoreVideoPlayer.isIfCurrentIsFullscreen()) {
            // In fullscreen, finishing a video does not move on to the next one.
            return;
        }

        // The finished holder's shadow is shown again before advancing.
        holder.view_shadow.setVisibility(View.VISIBLE);

        //判断下一个holder是否存在,若存在滚动到下一个视频
        if (((JokeListFragment) fragment).mRecycleView != null) {
            RecyclerView.LayoutManager layoutManager = ((JokeListFragment) fragment)
                    .mRecycleView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager =
                        (LinearLayoutManager) layoutManager;
                // The field names are crossed: lastPosition receives the first visible position
                // and currentPosition the last.
                fragment.lastPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // If the finished position is at or past this last visible position, there is no
                // visible next item and the method ends without scrolling.
                fragment.currentPosition = linearLayoutManager.findLastVisibleItemPosition();
                //如果当前停留在最后一个position
                if (position >= fragment.currentPosition) {

                } else {
                    // Child indexes count from the first visible item. For example, first visible
                    // 4 and position 5 give child 2, which is adapter position 6, the next item.
                    View view = fragment.mRecycleView.getChildAt(position - fragment.lastPosition + 1);
                    // getChildAt gives null for an index outside the attached children; then
                    // nothing is played.
                    if (view != null) {
                        RecyclerView.ViewHolder viewHolder = ((JokeListFragment) fragment)
                                .mRecycleView.getChildViewHolder(view);
                        // Only holders implementing IMoreVideoAutoPlayer advance, and their player
                        // view is cast to JokeMoreVideoPlayer.
                        if (viewHolder instanceof IMoreVideoAutoPlayer) {
                            JokeMoreVideoPlayer player =
                                    (JokeMoreVideoPlayer) ((IMoreVideoAutoPlayer) viewHolder)
                                            .getPlayerView();
                            int[] location = new int[2];
                            // The next player's screen y becomes the runnable's position; the
                            // scroll and play happen on a later frame through post.
                            player.getLocationOnScreen(location);
                            //子view在屏幕上的坐标
                            int y = location[1];
                            ((JokeListFragment) fragment).mRecycleView
                                    .post(new AutoPlayScrollRunnable(this,
                                            y, player, viewHolder));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClickVideoPlay(int position, JokeMoreVideoHolder holder) {
        int[] location = new int[2];
        // Window y of the tapped player; top is only written to the log.
        holder.jokeVideoPlayer.getLocationInWindow(location);
        int top = holder.jokeVideoPlayer.getTop();
        //子view在窗口中的坐标
        int y = location[1];
        int height = holder.jokeVideoPlayer.getMeasuredHeight();

        RecyclerView.LayoutManager layoutManager = ((JokeListFragment) fragment)
                .mRecycleView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager =
                    (LinearLayoutManager) layoutManager;
            fragment.lastPosition = linearLayoutManager.findFirstVisibleItemPosition();
            fragment.currentPosition = linearLayoutManager.findLastVisibleItemPosition();
        }

        //关闭自动播放
        fragment.autoPlayController.setEnabled(false);

        // All three branches scroll by y − topOffset + height/2, which puts the player's centre on
        // topOffset. For example, y 900, topOffset 300 and height 600 scroll down 900; y 200,
        // topOffset 800 and height 600 give −(800 − 800 + 300), so the list scrolls up 300.
        if (y > fragment.topOffset) {
            fragment.mRecycleView.smoothScrollBy(0, y - fragment.topOffset + height / 2);
        } else if (y < fragment.topOffset) {
            fragment.mRecycleView.smoothScrollBy(0, -(fragment.topOffset - (y + height) +
                    height / 2));
        } else {
            fragment.mRecycleView.smoothScrollBy(0, height / 2);
        }

        // Only attached children are checked. Each JokeMoreVideoHolder whose current position
        // differs is stopped with its shadow shown, and the matching one plays with its shadow
        // hidden; holders of other types are skipped.
        int count = ((JokeListFragment) fragment).mRecycleView.getChildCount();
        for (int i = 0; i < count; i++) {
            View childAt = ((JokeListFragment) fragment).mRecycleView.getChildAt(i);
            RecyclerView.ViewHolder childViewHolder = ((JokeListFragment) fragment)
                    .mRecycleView.getChildViewHolder(childAt);
            if (childViewHolder instanceof JokeMoreVideoHolder) {
                if (position != ((JokeMoreVideoHolder) childViewHolder).getCurrentPosition()) {
                    if (childViewHolder instanceof IMoreVideoAutoPlayer) {
                        ((IMoreVideoAutoPlayer) childViewHolder).autoStop();
                        ((IMoreVideoAutoPlayer) childViewHolder).getView().view_shadow
                                .setVisibility(View.VISIBLE);

                    }
                } else {
                    if (childViewHolder instanceof IMoreVideoAutoPlayer) {
                        ((IMoreVideoAutoPlayer) childViewHolder).autoPlay();
                        ((IMoreVideoAutoPlayer) childViewHolder).getView().view_shadow
                                .setVisibility(View.GONE);
                    }
                }
            }
        }

        // Debug log of the tapped position, its top, its window y and the centre line.
        LogUtils.d("点击的position-----" + position + "===-------top==" + top + "-------y==" + location[1] + "---------centerLine==" +
                fragment.topOffset);

    }

    @Override
    public void exitFullScreenNextPlay(int position, JokeMoreVideoHolder holder) {
        //播放器不在初始状态时不处理
        if (holder.jokeMoreVideoPlayer.getCurrentState() != GSYVideoView.CURRENT_STATE_NORMAL) {
            // Only a player back in CURRENT_STATE_NORMAL after leaving fullscreen goes on; any
            // other state returns here.
            return;
        }

        // The holder that left fullscreen gets its shadow back before the next item is played.
        holder.view_shadow.setVisibility(View.VISIBLE);

        //判断下一个holder是否存在,若存在滚动到下一个视频
        if (((JokeListFragment) fragment).mRecycleView != null) {
            RecyclerView.LayoutManager layoutManager = ((JokeListFragment) fragment)
                    .mRecycleView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager =
                        (LinearLayoutManager) layoutManager;
                // As in playNextVideo, the first visible position goes to lastPosition and the
                // last to currentPosition. A position at or past the last visible one stops here.
                fragment.lastPosition = linearLayoutManager.findFirstVisibleItemPosition();
                fragment.currentPosition = linearLayoutManager.findLastVisibleItemPosition();
                LogUtils.d("firstVisibleItemPosition :" + fragment.lastPosition,
                        "lastVisibleItemPosition：" + fragment.currentPosition);
                //如果当前停留在最后一个position
                if (position >= fragment.currentPosition) {

                } else {
                    // Same index rule: position minus the first visible position plus 1 picks the
                    // next item's child.
                    View view = fragment.mRecycleView.getChildAt(position - fragment.lastPosition + 1);
                    if (view != null) {
                        RecyclerView.ViewHolder viewHolder = ((JokeListFragment) fragment)
                                .mRecycleView.getChildViewHolder(view);
                        if (viewHolder instanceof IMoreVideoAutoPlayer) {
                            ((IMoreVideoAutoPlayer) viewHolder).autoPlay();
                            // Unlike playNextVideo, autoPlay starts right away; AutoPlayScrollTask
                            // then scrolls 400 ms later and calls autoPlay again.
                            JokeMoreVideoPlayer player =
                                    (JokeMoreVideoPlayer) ((IMoreVideoAutoPlayer) viewHolder)
                                            .getPlayerView();
                            int[] location = new int[2];
                            // The next player's screen y is read now, before the delayed scroll,
                            // and passed on as the task's position.
                            player.getLocationOnScreen(location);
                            //子view在屏幕上的坐标
                            int y = location[1];
                            ((JokeListFragment) fragment).mRecycleView
                                    .postDelayed(new AutoPlayScrollTask(this,
                                            y, player, viewHolder), 400);
                        }
                    }
                }
            }
        }
    }
}
