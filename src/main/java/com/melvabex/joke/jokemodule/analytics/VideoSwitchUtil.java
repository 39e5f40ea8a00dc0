/*
 * Keeps one instance per string key in a lazily created static map, and each instance holds the
 * state used to move a video player between list holders and a full-screen view. Players and
 * holders are held by weak references, so the getters return null once those views are collected
 * or clearReferences runs. savePlayer records a player, its state and its holder. restorePlayer
 * and switchToPlayer later re-attach a player into a holder's container through
 * attachPlayerToGroup, which resets the player's UI and posts ResumeHolderRunnable.
 */
package com.melvabex.joke.jokemodule.analytics;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.LogUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListVideoHolder;
import com.melvabex.joke.jokemodule.baselist.test.ViewAttr;
import com.melvabex.joke.jokemodule.morevideolist.JokeMoreVideoPlayer;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;
import com.melvabex.joke.jokemodule.widget.video.ThumbSimpleDraweeView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 每个 key 对应一个实例， 保存和恢复视频播放
 */
public class VideoSwitchUtil {

    private static final String TAG = "SwitchUtil";
    /**
     * The holder bound together with the full-screen player; getHolder and getVideoContainer read
     * it, while the saved references come from savePlayer.
     */
    private WeakReference<JokeListVideoHolder> holderRef;

    private boolean enabled;
    /**
     * Player state captured by savePlayer or set directly; restorePlayer reads it to choose how to
     * resume.
     */
    public int savedState;
    public String key;

    private WeakReference<JokeVideoPlayer> savedPlayerRef;
    private WeakReference<JokeListVideoHolder> savedHolderRef;
    private WeakReference<JokeVideoPlayer> fullscreenPlayerRef;
    private WeakReference<JokeVideoPlayer> normalPlayerRef;

    public JokeArticle currentVideo;
    public List<JokeArticle> videoList;

    /**
     * Entries are created on first request and stay until release removes them.
     */
    private static Map<String, VideoSwitchUtil> instances;

    private VideoSwitchUtil(String key) {
        this.key = key;
    }

    /**
     * The same key yields the same instance until release, so two calls with one key share
     * currentVideo, videoList and all references.
     */
    public static VideoSwitchUtil getInstance(String key) {
        if (instances == null) {
            instances = new HashMap<>();
        }

        VideoSwitchUtil util = instances.get(key);
        if (util == null) {
            util = new VideoSwitchUtil(key);
            instances.put(key, util);
        }

        return util;
    }

    public void bindPlayerAndHolder(JokeVideoPlayer player, JokeListVideoHolder holder) {
        this.fullscreenPlayerRef = new WeakReference<>(player);
        this.holderRef = new WeakReference<>(holder);
    }

    public List<JokeArticle> getVideoList() {
        return videoList;
    }

    public void bindNormalPlayer(JokeVideoPlayer normalPlayer) {
        this.normalPlayerRef = new WeakReference<>(normalPlayer);
    }

    @Nullable
    public JokeListVideoHolder getSavedHolder() {
        return savedHolderRef == null ? null : savedHolderRef.get();
    }

    @Nullable
    public JokeVideoPlayer getFullscreenPlayer() {
        return fullscreenPlayerRef == null ? null : fullscreenPlayerRef.get();
    }

    @Nullable
    public ViewGroup getVideoContainer() {
        if (holderRef == null) {
            return null;
        }

        JokeListVideoHolder holder = holderRef.get();
        return holder == null ? null : holder.video_container;
    }

    @Nullable
    public JokeListVideoHolder getHolder() {
        return holderRef == null ? null : holderRef.get();
    }

    /**
     * @return the saved player
     */
    @Nullable
    public JokeVideoPlayer getSavedPlayer() {
        LogUtils.d(TAG, "getPlayer be called :" + savedPlayerRef);
        return savedPlayerRef == null ? null : savedPlayerRef.get();
    }

    public int getSavedState() {
        return savedState;
    }

    /**
     * Packs the saved container's screen position into paddingLeft and paddingTop and its size
     * into paddingRight and paddingBottom. A container at (0, 300) measuring 1080 by 608 gives 0,
     * 300, 1080, 608. Returns null when no holder is saved or it has been collected.
     */
    @Nullable
    public ViewAttr getViewAttr() {
        View videoContainer = getSavedContainer();
        if (videoContainer != null) {
            int[] locationOnScreen = new int[2];
            videoContainer.getLocationOnScreen(locationOnScreen);
            ViewAttr viewAttr = new ViewAttr();
            viewAttr.setPaddingLeft(locationOnScreen[0]);
            viewAttr.setPaddingTop(locationOnScreen[1]);
            viewAttr.setPaddingRight(videoContainer.getWidth());
            viewAttr.setPaddingBottom(videoContainer.getHeight());
            return viewAttr;
        }
        return null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Drops the saved, full-screen and holder references, but keeps the normal player, current
     * video, video list, saved state and enabled flag.
     */
    public void clearReferences() {
        this.savedPlayerRef = null;
        this.savedHolderRef = null;
        this.fullscreenPlayerRef = null;
        this.holderRef = null;
    }

    /**
     * After removal, getInstance with this key builds a new instance with default fields.
     */
    public void release() {
        instances.remove(key);
    }

    public void restorePlayer(JokeVideoPlayer newPlayer) {
        // MyVideoManager.completeAll runs before the new player is loaded. currentVideo must
        // already be set through setCurrentVideo, because its resource is dereferenced.
        MyVideoManager.completeAll();

        JokeArticle videoArticle = getCurrentVideo();

        // Restore current video article
        newPlayer.loadVideoBean(videoArticle.getResource().getVideo(), videoArticle);


        //将播放器添加到保存的视频容器中
        attachPlayerToGroup(newPlayer, getSavedContainer(), getSavedHolder());

        // Restore UI state
        int resumeState = getSavedState();

        // Saved state 2 resets the UI to CURRENT_STATE_NORMAL and starts playback again. States 6
        // and 0 are reapplied unchanged, and any other value falls back to CURRENT_STATE_NORMAL
        // without playing. The state is applied even when attaching was skipped because the saved
        // container was gone.
        if (resumeState == 2) {
            newPlayer.setStateAndUi(GSYVideoView.CURRENT_STATE_NORMAL);
            newPlayer.startPlayLogic();

        } else if (resumeState == 6 || resumeState == 0) {
            newPlayer.setStateAndUi(resumeState);

        } else {
            newPlayer.setStateAndUi(GSYVideoView.CURRENT_STATE_NORMAL);
        }

    }


    public ViewGroup getSavedContainer() {
        if (savedHolderRef == null) {
            return null;
        }

        JokeListVideoHolder holder = savedHolderRef.get();
        return holder == null ? null : holder.video_container;
    }

    public JokeArticle getCurrentVideo() {
        return currentVideo;
    }

    public void switchToPlayer(JokeVideoPlayer newPlayer) {
        // Get the player container
        ViewGroup fullWindow = getVideoContainer();
        ViewGroup savedContainer = getSavedContainer();
        JokeVideoPlayer fullscreenPlayer = getFullscreenPlayer();
        JokeListVideoHolder savedHolder = getHolder();

        // All four values are needed: the bound holder's container, the saved holder's container,
        // the full-screen player, and the bound holder, which is what the local savedHolder
        // actually holds. Any null ends the call silently. A non-null newPlayer is always attached
        // to the bound container. Otherwise the full-screen player is reloaded with the bound
        // holder's joke and attached only when the two containers differ.
        if (savedHolder == null || fullWindow == null || savedContainer == null || fullscreenPlayer == null) {
            return;
        }

        // Add newPlayer, or the fullscreenPlayer when the containers differ
        if (newPlayer != null) {
            attachPlayerToGroup(newPlayer, fullWindow, savedHolder);

        } else if (fullWindow != savedContainer) {
            fullscreenPlayer.loadVideoBean(getHolder().joke.getResource().getVideo(), getHolder().joke);
            attachPlayerToGroup(fullscreenPlayer, fullWindow, savedHolder);
        }
    }

    public void setupSwitchPlayer(JokeVideoPlayer small_vv, String url, boolean cache, String title) {
        small_vv.setAutoFullWithSize(true);
        small_vv.setReleaseWhenLossAudio(false);
        small_vv.setShowFullAnimation(false);
        small_vv.setIsTouchWiget(false);
        small_vv.setIsTouchWigetFull(false);
        small_vv.setSwitchUrl(url);
        small_vv.setSwitchCache(cache);
        small_vv.setSwitchTitle(title);
    }

    @Nullable
    public JokeVideoPlayer getNormalPlayer() {
        return this.normalPlayerRef == null ? null : normalPlayerRef.get();
    }

    // Save and restore play video-----------------------------------------

    /**
     * Record the last player, its state and its holder
     */
    public void savePlayer(JokeVideoPlayer player, JokeListVideoHolder holder) {
        // The state is a snapshot taken now; later changes in the player are not reflected until
        // savePlayer or setSavedState runs again. player must not be null.
        LogUtils.d(TAG, "saveLastPlayer be called :" + player);
        this.savedPlayerRef = new WeakReference<>(player);
        this.savedState = player.getCurrentState();
        this.savedHolderRef = new WeakReference<>(holder);
    }

    public void restorePlayState(JokeVideoPlayer targetPlayer) {
        // Missing input is reported by printing a new exception's stack trace rather than by
        // throwing, so the caller continues with nothing copied.
        if (savedPlayerRef == null || savedPlayerRef.get() == null || targetPlayer == null) {
            new Exception("SwitchUtil clonePlayState param be null").printStackTrace();
            return;
        }
        JokeVideoPlayer fromPlayer = savedPlayerRef.get();
        clonePlayState(fromPlayer, targetPlayer);
    }

    public void clonePlayState(JokeVideoPlayer fromPlayer, JokeVideoPlayer targetPlayer) {
        LogUtils.d(TAG, "clonePlayState be called :" + targetPlayer);
        if (fromPlayer == null || targetPlayer == null) {
            return;
        }
        // The target copies the source and leaves small-window mode before the source's UI is
        // reset and its texture views are removed, so the copy is taken from the source's
        // untouched state.
        targetPlayer.copyFromPlayer(fromPlayer);
        targetPlayer.restoreFromSmallWindow();
        fromPlayer.initUIState();
        fromPlayer.removeTextureViews();
    }

    /**
     * The currently selected video information
     */
    public void setCurrentVideo(JokeArticle video) {
        this.currentVideo = video;
    }

    public void setSavedState(int savedState) {
        this.savedState = savedState;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 所有要轮播的视频
     */
    public void setVideoList(List<JokeArticle> videos) {
        this.videoList = videos;
    }

    /**
     * 将播放器添加到视频容器中
     */
    public void attachPlayerToGroup(JokeVideoPlayer player, ViewGroup fullWindow,
                                    JokeListVideoHolder holder) {
        // A null container ends the call before the player or holder is touched. Otherwise the
        // player is first detached from any current parent, because an Android view can have only
        // one parent. It is then added at index 0, sized to the container's current width and
        // height, which are 0 if the container has not been laid out.
        if (fullWindow == null) {
            return;
        }

        // If the parent of the video player exists, remove the video player
        if (player.getParent() instanceof ViewGroup) {
            ((ViewGroup) player.getParent()).removeView(player);
        }
        if (player instanceof JokeMoreVideoPlayer) {
            ((JokeMoreVideoPlayer) player).setInJokeDetail(false);
        }
        if (player.thumbView instanceof ThumbSimpleDraweeView) {
            ((ThumbSimpleDraweeView) player.thumbView).setSupportOutBond(false);
        }
        // Add video player to current video container
        fullWindow.addView(player, 0, new FrameLayout.LayoutParams(fullWindow.getWidth(), fullWindow.getHeight()));

        // The holder receives the player only after it is in the container. A playing player then
        // refreshes its UI state and, further down, restarts its progress timer.
        holder.attachPlayer(player);
        if (player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
            player.reportUiState();
        }
        player.mergeAutoPlay = false;   //重置静音自动播放
        // Horizontal scale on the surface and both thumbnails goes back to 1.0, so a player scaled
        // elsewhere shows unscaled here.
        player.getSurfaceContainer().setScaleX(1.0f);
        player.findViewById(R.id.thumb).setScaleX(1.0f);
        player.findViewById(R.id.autoplay_thumb).setScaleX(1.0f);
        // add 控件重置
        player.setShowAttention(true);// 显示关注按钮
        player.setIsDraging(false);
        player.getFullscreenButton().setVisibility(View.VISIBLE);// 显示全屏按钮
        player.hideCompleteView();
        if (player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
            player.startProgressTimer();
        }
        if (player != null) {
            // The bottom bar gets 15dp of side padding and a 50dp height; at a density of 3 these
            // are 45 and 150 pixels.
            int pd = DensityUtil.dp2px(15f);
            player.bottomLayout.setPadding(pd, 0, pd, 0);
            player.bottomLayout.getLayoutParams().height = DensityUtil.dp2px(50f);
            player.bottomLayout.requestLayout();
        }

        // Hide cover
        player.post(new ResumeHolderRunnable(this, holder));
    }
}
