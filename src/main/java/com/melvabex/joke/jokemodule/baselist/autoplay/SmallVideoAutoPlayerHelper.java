/*
 * Runs auto-play for a paged video feed driven by ViewPagerLayoutManager callbacks instead of
 * RecyclerView scroll listeners. attach() stores the RecyclerView and data provider and registers
 * this helper as the pager listener. Page release stops the leaving player, and page selection
 * posts an ArticleSelectedEvent and tells an optional listener whether the page is first or last.
 * autoPlay() plays the child showing more than 70% if it forces auto-play, then preloads every
 * URL. Scroll callbacks track the visible range and release players of skipped views, and players
 * are always found by child index.
 */
package com.melvabex.joke.jokemodule.baselist.autoplay;

import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.baselibrary.widget.layoutmanager.OnViewPagerListener;
import com.melvabex.joke.baselibrary.widget.layoutmanager.ViewPagerLayoutManager;
import com.melvabex.joke.componentservice.event.ArticleSelectedEvent;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.analytics.UserInfoPrefs;
import com.melvabex.joke.jokemodule.widget.video.VideoPreloader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SmallVideoAutoPlayerHelper implements OnViewPagerListener {
    /**
     * Set by attach(); the other methods rely on it being set.
     */
    private RecyclerView recyclerView;
    /**
     * When false, dragging, selection, scroll tracking and autoPlay() do nothing, but page release
     * and stopFirstPlayer still act.
     */
    private boolean enabled = true;
    private boolean fullScreenEnabled = false;
    /**
     * Supplies the item count, the video URLs and the article at a position.
     */
    private SmallVideoIAutoDataProvider dataProvider;

    /**
     * Starts at -1 so the first scrollVerticallyBy treats the range as moved forward. The cached
     * view is still null then, so nothing is released.
     */
    private int firstVisiblePosition = -1;
    private int lastVisiblePosition;
    /**
     * Written by scrollVerticallyBy and used only to pick lastChildView; autoPlayMostVisible
     * counts again in a local variable.
     */
    private int visibleCount;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private View firstChildView;
    private View lastChildView;

    @Override
    public void onInitComplete() {
        LogUtils.d("onInitComplete");

    }

    @Override
    public void onPageDragging(int position) {
        LogUtils.d("onPageDragging");
        if (!enabled) return;
        // Child 0 is cast to SmallVideoIAutoPlayer, so a holder implementing IAutoPlayer here must
        // also implement that type.
        SmallVideoIAutoPlayer player = (SmallVideoIAutoPlayer) getPlayerAt(recyclerView, 0);
        if (player != null) {
            player.hideBottomProgress();
        }
    }

    @Override
    public void onPageRelease(boolean isNext, int position) {
        LogUtils.d(" onPageRelease ");
        // The player is chosen by child index, 0 when isNext is true and 1 otherwise; this runs
        // even when the helper is disabled.
        IAutoPlayer player = getPlayerAt(recyclerView, isNext ? 0 : 1);
        if (player != null) {
            player.autoStop();
        }
    }

    @Override
    public void onPageSelected() {
        LogUtils.d(" onPageSelected ");
        if (!enabled) return;
        // Resolves the article at the first visible position and records its user id before the
        // event is posted.
        JokeArticle postBean = postCurrentItem();

        EventBus.getDefault().post(new ArticleSelectedEvent(postBean));
        if (selectListener != null) {
            // The flags compare the first visible position with 0 and with getDataCount() - 1.
            // With 10 items, position 9 reports last and position 0 reports first, and a single
            // item reports both.
            selectListener.onSelectFirstItem(findFirstVisible() == 0);
            selectListener.onSelectLastItem(findFirstVisible() == dataProvider.getDataCount() - 1);
            selectListener.onSelectItem();
        }

    }

    @Override
    public void onPageSettling(int direction) {
        LogUtils.d("onPageSettling");
    }

    public void attach(RecyclerView recyclerView, SmallVideoIAutoDataProvider dataProvider) {
        this.recyclerView = recyclerView;
        this.dataProvider = dataProvider;
        // The layout manager must be a ViewPagerLayoutManager, because the listener is registered
        // there rather than on the RecyclerView.
        ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) this.recyclerView.getLayoutManager();
        layoutManager.setOnViewPagerListener(this);
    }

    @Override
    public void scrollVerticallyBy() {
        LogUtils.d("scrollVerticallyBy");
        if (!enabled) return;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Unlike the base helper, a non-linear layout manager is simply skipped here and enabled
        // is left unchanged.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
            visibleCount = lastVisible - firstVisible + 1;
            //直接滑动多个item释放对应的player
            if (firstVisiblePosition < firstVisible) {
                // Only one edge is released per call: the cached first view when the first visible
                // position grew, otherwise the cached last view when the last visible position
                // shrank.
                releaseViewPlayer(firstChildView);
            } else if (lastVisiblePosition > lastVisible) {
                releaseViewPlayer(lastChildView);
            }

            firstVisiblePosition = firstVisible;
            lastVisiblePosition = lastVisible;

            firstChildView = recyclerView.getChildAt(0);
            lastChildView = recyclerView.getChildAt(visibleCount - 1);

        }
    }

    public interface OnSelectFirstItemListener {
        void onSelectFirstItem(boolean isFirstItem);
        void onSelectLastItem(boolean isLastItem);
        void onSelectItem();
    }

    /**
     * Optional; onPageSelected skips it when it is null.
     */
    private OnSelectFirstItemListener selectListener;

    public void setSelectFirstItemListener(OnSelectFirstItemListener listener) {
        selectListener = listener;
    }

    private int findFirstVisible() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        // Returns -1 when the layout manager is not linear, and postCurrentItem then passes that
        // -1 on to the provider.
        return -1;
    }

    private int findLastVisible() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        return -1;
    }

    private JokeArticle postCurrentItem() {
        int curPos = findFirstVisible();

        JokeArticle postBean = dataProvider.getCurItemBean(curPos);
        //关注埋点的userId
        UserInfoPrefs.getInstance().setUserId(JokeArticle.getUserId(postBean));
        return postBean;
    }


    private void releaseViewPlayer(View childView) {
        IAutoPlayer player = getPlayerForView(recyclerView, childView);
        if (player != null) {
            player.release();
        }
    }

    /**
     * Counts children of the RecyclerView itself, so index 0 is the first attached child, not
     * adapter position 0.
     */
    private IAutoPlayer getPlayerAt(RecyclerView recyclerView, int i) {
        return getPlayerForView(recyclerView, recyclerView.getChildAt(i));
    }

    private IAutoPlayer getPlayerForView(RecyclerView recyclerView, View childView) {
        if (childView == null) return null;
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(childView);

        if (holder instanceof IAutoPlayer) {
            return (IAutoPlayer) holder;
        }

        return null;
    }

    public void setFullScreenEnabled(boolean fullScreenEnabled) {
        this.fullScreenEnabled = fullScreenEnabled;
    }

    public void autoPlay() {
        if (!enabled) return;
        autoPlayMostVisible(recyclerView);
        // Records the current item's user id again after playing; no selection event is posted
        // here.
        postCurrentItem();
    }

    public void stopFirstPlayer() {
        // Stops the player of child index 0 whatever its adapter position, without checking
        // enabled.
        IAutoPlayer player = getPlayerAt(recyclerView, 0);
        if (player != null) {
            player.autoStop();
        }
    }
    /**
     * 比较显示比例，播放显示比例最大的视频，停止其他视频
     */
    private void autoPlayMostVisible(RecyclerView recyclerView) {
        List<IAutoPlayer> stopPlayers = new ArrayList<>();
        List<IAutoPlayer> otherPlayers = new ArrayList<>();

        IAutoPlayer maxVisiblePlayer = null;
        int maxVisiblePercent = 0;

        // Counted fresh on each call; visibleCount is not used here.
        int firstVisible = findFirstVisible();
        int lastVisible = findLastVisible();
        int mVisibleCount = lastVisible - firstVisible + 1;
        LogUtils.d("mVisibleCount::" + mVisibleCount);
        for (int i = 0; i < mVisibleCount; i++) {
            IAutoPlayer player = getPlayerAt(recyclerView, i);
            if (player == null) {
                continue;
            }
            if (!player.canAutoPlay()) {
                continue;
            }

            int visiblePercent = calculateVisiblePercent(player);

            // A player needs more than 70% shown to win, stricter than the list helper's 50%. With
            // 80% and 30%, the 80% child wins and the 30% one is stopped. Exactly 70% cannot win
            // and is not stopped in the first loop.
            if (player.canAutoPlay() && visiblePercent > 70) {
                if (visiblePercent > maxVisiblePercent) {
                    maxVisiblePercent = visiblePercent;
                    maxVisiblePlayer = player;
                }
            }

            if (visiblePercent < 70) {

                stopPlayers.add(player);
            } else {
                otherPlayers.add(player);
            }

        }

        //  停止播放
        for (IAutoPlayer player : stopPlayers) {
            if (player == null) {
                continue;
            }
            if (player != maxVisiblePlayer) {
                player.autoStop();
            }
        }

        if (maxVisiblePlayer != null) {
            // Only forceAutoPlay() lets the winner start; no network setting is consulted here.
            if (maxVisiblePlayer.forceAutoPlay()) {
                for (IAutoPlayer player : otherPlayers) {
                    if (player == null) {
                        continue;
                    }

                    if (player != maxVisiblePlayer) {
                        player.autoStop();
                    }
                }
                //滑动停止播放
                maxVisiblePlayer.autoPlay();
            }
        }

        if (maxVisiblePlayer != null) {
            // Preloading runs for any winner, whether it was started or not.
            updatePlaylist(maxVisiblePlayer);
        }
    }

    private void updatePlaylist(IAutoPlayer maxVisiblePlayer) {

        // Sends every provider URL from 0 to getDataCount() - 1, along with the winner's
        // getCurrentPosition(), to the preloader.
        int curPosition = maxVisiblePlayer.getCurrentPosition();
        List<String> uriList = new ArrayList<>();
        for (int i = 0; i < dataProvider.getDataCount(); i++) {
            uriList.add(dataProvider.getVideoUrl(i));
        }
        VideoPreloader.getInstance().preloadUrls(uriList, curPosition);
    }

    /**
     * 计算视频的显示比例
     */
    private int calculateVisiblePercent(@Nullable IAutoPlayer player) {
        if (player == null) {
            return 0;
        }

        View playerView = player.getPlayerView();

        Rect visibleRect = new Rect();
        int visibleHeight = 0;
        // Returns false when no part of the view is on screen, giving 0%.
        if(playerView.getGlobalVisibleRect(visibleRect)) {
            //通过getGlobalVisibleRect 获取到可以Rect
            visibleHeight = visibleRect.height(); //返回的值意义不大，需要和viewHeight组合，才能得出行处于页面的可见高度
        }

        int viewHeight = playerView.getHeight();
        // A view with no height yet returns 0 instead of dividing by zero.
        if (viewHeight == 0) {
            return 0;
        }
        // Truncating integer percentage: 350 visible of 500 gives 70, which does not pass the 70%
        // bar.
        int percentage = visibleHeight * 100 / viewHeight;
        LogUtils.d("getPlayerRectPercentage rect : " + String.valueOf(visibleRect) + " -- playerView  height :" + viewHeight + "-- percentage:" + percentage);
        return percentage;
    }
}
