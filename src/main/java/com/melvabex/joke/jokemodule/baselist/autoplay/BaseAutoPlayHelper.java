/*
 * Auto-plays inline videos in a RecyclerView. After attach(), scroll and detach callbacks drive
 * it. When scrolling comes to rest it measures how much of each visible auto-playable holder's
 * player view is on screen, plays the largest share above half when playback is allowed, stops the
 * rest, and passes every URL from the data provider to the preloader. Scroll callbacks remember
 * the visible range and its edge child views, so players skipped over in one scroll are released,
 * and detached children are stopped. visibleItemCount is shared state: scrolling, auto-play and
 * full-screen code write it, and the stop loop and subclasses read it.
 */
package com.melvabex.joke.jokemodule.baselist.autoplay;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.melvabex.joke.baselibrary.widget.video.manager.VideoPlayerManager;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;
import com.melvabex.joke.jokemodule.widget.video.VideoPreloader;

import java.util.ArrayList;
import java.util.List;

public class BaseAutoPlayHelper extends RecyclerView.OnScrollListener implements RecyclerView.OnChildAttachStateChangeListener {
    private static final String TAG = "a";

    /**
     * Set by attach(); autoPlay(), stopAllPlayers() and toggleFullScreen() all read it, so
     * attach() must run first.
     */
    private RecyclerView recyclerView;
    /**
     * Cleared by onScrolled when the layout manager is not a LinearLayoutManager, and then stays
     * false until setEnabled(true). While false, neither scroll callback does anything, but
     * autoPlay() still runs.
     */
    private boolean enabled = true;
    private boolean fullScreenEnabled = false;
    /**
     * Source of the item count and the per-position video URLs that updatePlaylist sends to the
     * preloader.
     */
    private IAutoDataProvider dataProvider;

    /**
     * Number of adapter positions from first to last visible, e.g. first 3 and last 5 give 3.
     * Loops use it as a count of attached children starting at child index 0. onScrolled,
     * autoPlayMostVisible and toggleFullScreen each rewrite it.
     */
    protected int visibleItemCount =0;
    /**
     * Starts at -1 so the first onScrolled sees the first visible position as having moved
     * forward. No child view is cached yet at that point, so that release finds no player and does
     * nothing.
     */
    private int firstVisiblePosition = -1;
    private int lastVisiblePosition;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Child views at index 0 and at visibleItemCount - 1 as of the previous onScrolled. These are
     * the views released when the visible range moves past them.
     */
    private View firstChildView;
    private View lastChildView;

    /**
     * Call once per RecyclerView: each call adds both listeners again, so repeated calls would
     * deliver each callback more than once.
     */
    public void attach(RecyclerView recyclerView, IAutoDataProvider dataProvider) {
        this.recyclerView = recyclerView;
        this.dataProvider = dataProvider;
        this.recyclerView.addOnScrollListener(this);
        this.recyclerView.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {

    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // Stops, rather than releases, the player of any child leaving the window. Children whose
        // holder is not an IAutoPlayer are ignored.
        stopViewPlayer(view);
    }

    private void stopViewPlayer(View childView) {
        IAutoPlayer player = getPlayerForView(recyclerView, childView);
        if (player != null) {
            player.autoStop();
        }
    }

    /**
     * Unlike stopViewPlayer, this calls release(); it is used for edge views skipped over in a
     * scroll. A null view or a non-IAutoPlayer holder is ignored.
     */
    private void releaseViewPlayer(View childView) {
        IAutoPlayer player = getPlayerForView(recyclerView, childView);
        if (player != null) {
            player.release();
        }
    }

    /**
     * Index i is a child index among the views currently laid out, not an adapter position, so
     * callers loop from 0 to visibleItemCount - 1.
     */
    protected IAutoPlayer getPlayerAt(RecyclerView recyclerView, int i) {
        return getPlayerForView(recyclerView, recyclerView.getLayoutManager().getChildAt(i));
    }

    /**
     * Returns the child's ViewHolder only when the holder itself implements IAutoPlayer; a null
     * view gives null.
     */
    protected IAutoPlayer getPlayerForView(RecyclerView recyclerView, View childView) {
        if (childView == null) return null;
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(childView);
        if (holder instanceof IAutoPlayer) {
            return (IAutoPlayer) holder;
        }
        return null;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (!enabled) return;
        // Auto-play is decided only when scrolling comes to rest; the dragging and settling states
        // do nothing here.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            autoPlayMostVisible(recyclerView);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!enabled) return;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
            visibleItemCount = lastVisible - firstVisible + 1;
            //直接滑动多个item释放对应的player
            if (firstVisiblePosition < firstVisible) {
                // Only one edge is released per callback. If the first visible position grew, e.g.
                // from 4 to 6, the view cached at child index 0 last time is released; otherwise,
                // if the last visible position shrank, the cached last view is released.
                releaseViewPlayer(firstChildView);
            } else if (lastVisiblePosition > lastVisible) {
                releaseViewPlayer(lastChildView);
            }

            // Positions and edge views are saved after the release check, so the next callback
            // compares against this scroll's state.
            firstVisiblePosition = firstVisible;
            lastVisiblePosition = lastVisible;

            firstChildView = recyclerView.getChildAt(0);
            // getChildAt on the RecyclerView returns null for an index past the attached children,
            // which later makes releaseViewPlayer do nothing.
            lastChildView = recyclerView.getChildAt(visibleItemCount - 1);
        } else {
            // Non-linear layout managers turn the helper off, so later scroll-state changes stop
            // triggering auto-play too.
            enabled = false;
        }

    }

    public void setFullScreenEnabled(boolean fullScreenEnabled) {
        this.fullScreenEnabled = fullScreenEnabled;
    }

    public void autoPlay() {
        // Runs the same selection as a scroll coming to rest, without checking enabled.
        autoPlayMostVisible(recyclerView);
    }

    protected void stopVisiblePlayers(RecyclerView recyclerView) {

        // Uses whatever count the last scroll, auto-play or full-screen call stored, and skips
        // holders that cannot auto-play.
        for (int i = 0; i < visibleItemCount; i++) {
            IAutoPlayer player = getPlayerAt(recyclerView, i);
            if (player == null) {
                continue;
            }
            if (!player.canAutoPlay()) {
                continue;
            }

            player.autoStop();
        }
    }

    /**
     * 比较显示比例，播放显示比例最大的视频，停止其他视频
     */
    protected void autoPlayMostVisible(RecyclerView recyclerView) {
        // Playback is allowed when the wifi setting is on and NetworkUtils.isWifiConnected() is true, or when
        // s() is false and the mobile setting is on.
        boolean camAutoPlay = MyServiceManager.getInstance().getAutoPlayVideoWIFI() && NetworkUtils.isWifiConnected();
        boolean isReport = !NetworkUtils.isWifiConnected() && MyServiceManager.getInstance().getAllowAutoPlayVideoWIFI();
        // If neither case holds, a winner is still picked and preloading still runs, but the
        // winner only plays when its own forceAutoPlay() is true.
        boolean isPlay = camAutoPlay || isReport;
        List<IAutoPlayer> stopPlayers = new ArrayList<>();
        List<IAutoPlayer> otherPlayers = new ArrayList<>();

        IAutoPlayer maxVisiblePlayer = null;
        int maxVisiblePercent = 0;
        // The layout manager is cast without a check, so this path requires a LinearLayoutManager.
        int firstVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // Recomputed here rather than taken from onScrolled. The new value is kept for
        // stopVisiblePlayers and for subclasses.
        visibleItemCount = lastVisible - firstVisible + 1;
        for (int i = 0; i < visibleItemCount; i++) {
            IAutoPlayer player = getPlayerAt(recyclerView, i);//getPlayerAt 获取的是第1个---最后1个，共 visibleItemCount个
            if (player == null) {
                continue;
            }
            // Holders that cannot auto-play are left out of both lists, so this pass neither stops
            // nor starts them.
            if (!player.canAutoPlay()) {
                continue;
            }

            int visiblePercent = calculateVisiblePercent(player);

            // A player needs more than 50% shown to win, and because the comparison is strict a
            // tie keeps the earlier child. For example, 80% and 60% pick the 80% one.
            if (player.canAutoPlay() && visiblePercent > 50) {
                if (visiblePercent > maxVisiblePercent) {
                    maxVisiblePercent = visiblePercent;
                    maxVisiblePlayer = player;
                }
            }

            // Exactly 50% goes to otherPlayers: it cannot win, and it is only stopped when some
            // winner starts playing.
            if (visiblePercent < 50) {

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
            // Players under 50% are always stopped; the winner is above 50%, so it is never in
            // this list.
            if (player != maxVisiblePlayer) {
                player.autoStop();
            }
        }

        if (maxVisiblePlayer != null) {
            // When a winner exists but playback is neither allowed nor forced, the other players
            // at 50% or more keep their current state and the winner is not started.
            if (isPlay || maxVisiblePlayer.forceAutoPlay()) {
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
            // Preloading follows any winner, whether or not it was started above.
            updatePlaylist(maxVisiblePlayer);
        }
    }

    protected void updatePlaylist(IAutoPlayer maxVisiblePlayer) {

        // Collects the URL of every position from 0 to getDataCount() - 1 and passes the list,
        // with the winner's getCurrentPosition(), to the preloader. An empty provider sends an
        // empty list.
        int curPosition = maxVisiblePlayer.getCurrentPosition();
        List<String> uriList = new ArrayList<>();
        for (int i = 0; i< dataProvider.getDataCount(); i++) {
            uriList.add(dataProvider.getVideoUrl(i));
        }
        VideoPreloader.getInstance().preloadUrls(uriList, curPosition);
    }

    public void stopAllPlayers()
    {
        // Stops only the auto-playable visible players; other holders are untouched.
        stopVisiblePlayers(recyclerView);
    }

    /**
     * 计算视频的显示比例
     */
    protected int calculateVisiblePercent(@Nullable IAutoPlayer player) {
        if (player == null) {
            return 0;
        }

        View playerView = player.getPlayerView();

        Rect visibleRect = new Rect();
        int visibleHeight = 0;
        // Returns false when no part of the view is on screen, which leaves visibleHeight at 0 and
        // the result at 0%.
        if(playerView.getGlobalVisibleRect(visibleRect)) {
            //通过getGlobalVisibleRect 获取到可以Rect
            visibleHeight = visibleRect.height(); //返回的值意义不大，需要和viewHeight组合，才能得出行处于页面的可见高度
        }

        int viewHeight = playerView.getHeight();
        // A view with no height yet returns 0, which avoids dividing by zero and keeps the view
        // from winning.
        if (viewHeight == 0) {
            return 0;
        }
        // Truncating integer percentage: 300 visible of 400 gives 75, and 201 of 400 gives 50,
        // which is not enough to win.
        int percentage = visibleHeight * 100 / viewHeight;
        LogUtils.d(TAG,"getPlayerRectPercentage rect : " + String.valueOf(visibleRect) + " -- playerView  height :" + viewHeight + "-- percentage:" + percentage);
        return percentage;
    }


    /**
     * Returns true when a full-screen player was already showing (whether or not it gets switched)
     * or when a visible video was put into full screen. Returns false when no eligible video was
     * found. switchVertical is compared with the reverse-landscape orientation and then applied as
     * the reverse setting.
     */
    public boolean toggleFullScreen(boolean switchVertical) {
        int firstVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        visibleItemCount = lastVisible - firstVisible + 1;

        Activity activity = CommonUtil.scanForActivity(recyclerView.getContext());
        // Looks in the activity's content view for an existing full-screen player by its view id,
        // to choose between switching orientation and entering full screen.
        ViewGroup vp = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        View fullView = vp.findViewById(VideoPlayerManager.fullId);

        JokeVideoPlayer gsyVideoPlayer;
        boolean doFullScreen = false;

        if (fullView != null) {
            JokeVideoPlayer fullPlayer = (JokeVideoPlayer) fullView;
            Context context = fullPlayer.getContext();
            if (context instanceof Activity) {
                boolean toggeHorizontal = ((Activity) context).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                //和切换的状态一致，就不做切换
                if (switchVertical == toggeHorizontal) return true;
            }
            // VideoPlayerManager's last listener is taken as the list player behind the
            // full-screen one; without it, true is returned with no change.
            gsyVideoPlayer = (JokeVideoPlayer) VideoPlayerManager.getInstance().lastListener();
            if (gsyVideoPlayer == null) {
                return true;
            }
            // The list player leaves full-screen mode and takes the full-screen player's state, so
            // the full-screen entry below starts from it with the new reverse setting.
            gsyVideoPlayer.setIfCurrentIsFullscreen(false);
            gsyVideoPlayer.copyFromPlayer(fullPlayer);
            // gsyVideoPlayer was checked above, so this branch always goes on to enter full
            // screen.
            doFullScreen = gsyVideoPlayer != null;
        } else {
            long playingTime = 0;
            gsyVideoPlayer = null;
            // Picks the visible JokeVideoPlayer with the largest lastPlayStartTime. A time of 0 never
            // wins, so if no video has played the result is null.
            for (int i = 0; i < visibleItemCount; i++) {
                IAutoPlayer player = getPlayerAt(recyclerView, i);
                if (player == null) continue;
                View playView = player.getPlayerView();
                if (playView != null && playView instanceof JokeVideoPlayer) {
                    JokeVideoPlayer videoPlayer = (JokeVideoPlayer) playView;
                    long playTime = videoPlayer.lastPlayStartTime;
                    if (playTime > playingTime) {
                        playingTime = playTime;
                        gsyVideoPlayer = videoPlayer;
                    }

                }
            }

            // Only a landscape video in an accepted state goes full screen from the list;
            // otherwise false is returned.
            doFullScreen = isLandscapeVideoPlaying(gsyVideoPlayer);

        }
        if (doFullScreen) {
            // The reverse setting is applied first so that it is already in effect when full
            // screen starts.
            gsyVideoPlayer.setAutoFullScreenReverse(switchVertical);
            gsyVideoPlayer.startWindowFullscreen(recyclerView.getContext(), true, true);
            return true;
        }
        return false;
    }

    /**
     * Checks, in order, that a player exists, its state is 1, 2, 3, 5 or 6, its article has a
     * video, and that video is wider than tall. For example, 1280x720 passes, while 720x1280 or a
     * square fails.
     */
    public static boolean isLandscapeVideoPlaying(JokeVideoPlayer gsyVideoPlayer) {
        if (gsyVideoPlayer == null) {
            return false;
        }
        int state = gsyVideoPlayer.getCurrentState();
        if (state != 5
                && state != 6
                && state != 2
                && state != 1
                && state != 3) {
            return false;
        }

        JokeArticle article = gsyVideoPlayer.article;
        if (article == null || article.getResource().getVideo() == null) {
            return false;
        }
        MediaResource.VideoItem videoBean = article.getResource().getVideo();
        if (videoBean.getW() <= videoBean.getH()) {
            return false;
        }

        // State 6 additionally needs a recommend list, without which a finished video leaves fullscreen.
        if (state == 6 && !gsyVideoPlayer.hasRecommendList()) {
            return false;
        }
        return true;
    }
}
