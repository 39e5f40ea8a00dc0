/*
 * A video player for comment lists that adjusts the player's controls to one of two modes chosen
 * by detailType. In list mode only the start button shows; in detail mode the top bar and the
 * download button show. resetPlaybackCache holds the visibility rules and is rerun after state
 * changes, UI toggles, hides, play starts and video loads, so its rules override whatever the base
 * class has just set. playVideo sizes the player from the video and starts it. When
 * canGoVideoActivity is on and a PlayerClickListener is registered, touches are consumed and
 * forwarded to that listener and never reach the base player.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;

public class CommentVideoPlayer extends JokeVideoPlayer {
    /**
     * Null when the inflated layout has no downLoad view, so direct uses of it are null-checked.
     */
    protected ImageView downloadButton;
    private ImageView shareButton;
    /**
     * Together with playerClickListener, this decides whether onTouch intercepts touches;
     * playVideo turns it on and the single-video player turns it off.
     */
    private boolean canGoVideoActivity;
    private boolean detailType;
    private PlayerClickListener playerClickListener;
    ShareViewClickListener shareClickListener;

    public CommentVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CommentVideoPlayer(Context context) {
        super(context);
    }

    public CommentVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.joke_video_player_comment_layout;
    }

    @Override
    protected void init(Context context) {
        // Reset to list mode before the base setup runs, so any overridden callbacks reached
        // during that setup use the list-mode rules.
        setDetailType(false);
        super.init(context);
        downloadButton = (ImageView) findViewById(R.id.downLoad);
        shareButton = (ImageView) findViewById(R.id.iv_share);
        bindCommentViewListeners();
        // Assigned after super.init, so this detector is the one in place when init returns.
        gestureDetector = new GestureDetector(getContext().getApplicationContext(), new CommentVideoTapGestureListener(this));

    }

    private void bindCommentViewListeners() {
        if (downloadButton != null) {
            downloadButton.setOnClickListener(new CommentVideoDownloadListener(this));
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(new CommentVideoPauseListener(this));
        }
        if (shareButton != null) {
            shareButton.setOnClickListener(new CommentVideoShareListener(this));
        }
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        resetPlaybackCache();
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        resetPlaybackCache();
    }

    @Override
    protected void startPrepare() {
        super.startPrepare();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While interception is active, every touch event is consumed: the visibilities are
        // refreshed and, on finger up, the registered listener is notified. The base touch
        // handling never runs in this case.
        if (checkNetworkAsync()) {
            resetPlaybackCache();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                clearKeepScreenOn();
            }
            return true;
        } else {
            return super.onTouch(v, event);
        }
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        LogUtils.d("setStateAndUi");
        resetPlaybackCache();
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        resetPlaybackCache();
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        resetPlaybackCache();
    }

    @Override
    protected void recordStop() {
        // do nothing
    }

    @Override
    protected void reportPauseStats() {
        // do nothing
    }

    @Override
    public void updateStartImage() {
        if (detailType) {
            // Only the paused state shows the play icon; every other state shows the pause icon.
            // Detail mode uses different drawables and sets them without the null check.
            if (mCurrentState == GSYVideoView.CURRENT_STATE_PAUSE) {
                mStartButton.setImageResource(R.drawable.video_btn_play);
            } else {
                mStartButton.setImageResource(R.drawable.video_btn_pause);
            }
        } else {
            if (mCurrentState == GSYVideoView.CURRENT_STATE_PAUSE) {
                setStartImageResource(R.drawable.comment_details_btn_play);
            } else {
                setStartImageResource(R.drawable.comment_details_btn_pause);
            }
        }
    }

    private void setStartImageResource(int res) {
        if (mStartButton == null) {
            return;
        }
        mStartButton.setImageResource(res);
    }

    @Override
    protected void reportPlayCount() {
        // Nothing is reported when no article is attached.
        if (article != null)
            EventReporter.reportVideoErrorEvent(article);
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        LogUtils.d("视频显示控制--------准备");
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        LogUtils.d("视频显示控制--------正常");
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        LogUtils.d("暂停");
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        LogUtils.d("正在播放中");
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        LogUtils.d("视频显示控制---完成");
    }

    @Override
    public void hideCompleteView() {
    }

    @Override
    public void showCompleteOverlay() {
    }

    @Override
    public void loadVideoBean(MediaResource.VideoItem video, JokeArticle article) {
        super.loadVideoBean(video, article);
        resetPlaybackCache();
    }

    /**
     * Shows or hides both replay views together.
     */
    private void setViewsVisibility(int visibility) {
        setViewShowState(fullReplayView, visibility);
        setViewShowState(replayIcon, visibility);
    }

    /**
     * Sizes surfaceContainer rather than the thumbnail image itself; -1 for either side means
     * MATCH_PARENT.
     */
    protected void setThumbLayoutSize(int width, int height) {
        ViewGroup.LayoutParams thumbViewWrapLayoutParams = surfaceContainer.getLayoutParams();
        thumbViewWrapLayoutParams.width = width;
        thumbViewWrapLayoutParams.height = height;
        surfaceContainer.setLayoutParams(thumbViewWrapLayoutParams);
    }

    /**
     * Needs existing layout params, so the view must already have params from a parent or a prior
     * set.
     */
    protected void setPlayerSize(int width, int height) {
        ViewGroup.LayoutParams thumbViewWrapLayoutParams = getLayoutParams();
        thumbViewWrapLayoutParams.width = width;
        thumbViewWrapLayoutParams.height = height;
        setLayoutParams(thumbViewWrapLayoutParams);
    }

    /**
     * The width has a lower bound, the larger of 140dp and two thirds of the available width, and
     * an upper bound, the screen width minus 70dp. Example on a 1080px screen at 3x density: the
     * available width is 870 and the lower bound is max(420, 580) = 580. A 480x360 video scales up
     * to 580x435, a 700x400 video keeps its size, and a 1280x720 video shrinks to 870x489.
     */
    private void applyPlayerSize(MediaResource.VideoItem video) {
        int screenWidth = ScreenUtils.getScreenWidth();
        screenWidth -= SizeUtils.dp2px(70.0F);
        int maxWidth = SizeUtils.dp2px(140.0F);
        maxWidth = Math.max(maxWidth, (int) (2.0f * screenWidth / 3.0f));
        LogUtils.d("minWidth：：" + maxWidth);
        int videoWidth = screenWidth, videoHeight;
        if (video.getW() < maxWidth) {
            videoWidth = maxWidth;
            videoHeight = (int) (1.0f * videoWidth / video.getW() * video.getH());
        } else if (video.getW() < videoWidth) {
            videoWidth = video.getW();
            videoHeight = video.getH();
        } else {
            videoHeight = (int) (1.0f * videoWidth / video.getW() * video.getH());
        }

        setPlayerSize(videoWidth, videoHeight);
        // The surface container then fills the player in both directions.
        setThumbLayoutSize(-1, -1);
    }

    private void startPlayingVideo(MediaResource.VideoItem videoItem) {
        // Any video that is already loaded is released before the new one is bound.
        if (videoBean != null) {
            release();
        }

        // The video's mp4 URL becomes the play tag.
        setPlayTag(videoItem.getUrls().getMp4());
        setCanSaveHistory(false);
        hideCompleteView();

        loadVideoBean(videoItem, null);
        startPlayLogic();
    }

    public void playVideo(MediaResource.VideoItem videoItem) {
        // Turns on touch interception in onTouch, which also needs a registered
        // PlayerClickListener.
        setCanGoVideoActivity(true);
        applyPlayerSize(videoItem);
        startPlayingVideo(videoItem);
    }

    @Override
    protected void resetRecommendAndReport() {
    }

    @Override
    protected void addTextureView() {
        mTextureView = new GSYRenderView();
        // Uses mRotate unless the manager is a MyVideoManager, which supplies its own rotation
        // instead.
        int r = mRotate;
        if (getGSYVideoManager() instanceof MyVideoManager) {
            r = ((MyVideoManager) getGSYVideoManager()).getVideoRotation();
        }
        mTextureView.addView(getContext(), mTextureViewContainer, r, this, this, mEffectFilter, mMatrixGL, mRenderer, mMode);
    }

    public boolean checkNetworkAsync() {
        // True only when interception is on and a listener is registered.
        return canGoVideoActivity && playerClickListener != null;
    }


    protected void resetPlaybackCache() {
        LogUtils.d("showFixedView " + detailType);
        // In detail mode the top bar is shown and the download button appears only outside
        // fullscreen. In list mode only the start button is shown among these views.
        if (detailType) {
            setViewShowState(mTopContainer, View.VISIBLE);
            if (!mIfCurrentIsFullscreen) {
                setViewShowState(downloadButton, View.VISIBLE);
            }else{
                setViewShowState(downloadButton, View.GONE);
            }
        } else {
            setViewShowState(mStartButton, View.VISIBLE);
            setViewShowState(mTopContainer, View.GONE);
            setViewShowState(mBottomContainer, View.GONE);
            setViewShowState(downloadButton, View.GONE);
        }
        // Share is hidden first and shown again only on auto-complete in list mode, where it takes
        // the start button's place.
        setViewShowState(shareButton, GONE);
        // The replay views appear only after playback has auto-completed.
        if (mCurrentState == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
            setViewsVisibility(View.VISIBLE);
            if (!detailType) {
                setViewShowState(shareButton, VISIBLE);
                setViewShowState(mStartButton, GONE);
            }
        } else {
            setViewsVisibility(GONE);
        }
    }

    public void setPlayerClickListener(PlayerClickListener playerClickListener) {
        this.playerClickListener = playerClickListener;
    }

    public interface PlayerClickListener {
        void setPlayerClickListener();
    }

    /**
     * Calls the listener without a null check, so one must be registered first. onTouch only calls
     * this after checkNetworkAsync has confirmed that.
     */
    public void clearKeepScreenOn() {
        playerClickListener.setPlayerClickListener();
    }

    public void setShareViewClickListener(ShareViewClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    public interface ShareViewClickListener {
        void setShareViewClickListener();
    }

    public boolean getCanGoVideoActivity() {
        return canGoVideoActivity;
    }

    public void setCanGoVideoActivity(boolean canGoVideoActivity) {
        this.canGoVideoActivity = canGoVideoActivity;
    }

    public boolean getDetailType() {
        return detailType;
    }

    public void setDetailType(boolean detailType) {
        this.detailType = detailType;
    }
}
