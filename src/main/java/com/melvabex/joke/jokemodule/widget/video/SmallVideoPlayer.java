/*
 * Extends JokeVideoPlayer for the small-video layout. It adds an author view and a bottom info
 * view, both filled from the article on each loadVideoBean. When playback finishes on its own, it
 * restarts the same video at once. The start button stays hidden except in the paused and error
 * states. Taps are handled by SmallVideoGestureListener, installed in init, and several base
 * overlays are disabled with empty overrides.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.base.baselibrary.image.ImageManager;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.smallVideo.view.AuthorViewSmallVideo;
import com.melvabex.joke.jokemodule.smallVideo.view.BottomViewSmallVideo;
import com.melvabex.joke.jokemodule.widget.video.fullscreen.PlayStateCodes;
import com.melvabex.joke.jokemodule.widget.video.resize.VideoSizeCalculator;

public class SmallVideoPlayer extends JokeVideoPlayer {

    private BottomViewSmallVideo bottomView;
    private AuthorViewSmallVideo authorView;
    /**
     * Set to true on the first automatic completion and only cleared through setRepeatPlay. While
     * true, buffering does not show the loading indicator.
     */
    private boolean repeatPlay;

    public SmallVideoPlayer(Context context) {
        super(context);
    }

    public SmallVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmallVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    protected void init(Context context) {
        // super.init runs first because it inflates getLayoutId's layout; the findViewById calls
        // below depend on it.
        super.init(context);
        authorView = (AuthorViewSmallVideo) findViewById(R.id.authorView);
        bottomView = (BottomViewSmallVideo) findViewById(R.id.bottomView);
        setViewShowState(mStartButton, INVISIBLE);
        // The detector is given the application context, so it holds no reference to an Activity.
        gestureDetector = new GestureDetector(getContext().getApplicationContext(), new SmallVideoGestureListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.joke_video_player_small_video;
    }

    @Override
    protected void addTextureView() {
        // Existing texture views are removed first, so repeated calls leave only one render view
        // in the container.
        removeTextureViews();
        if (mTextureView == null) {
            mTextureView = new SmallVideoRenderFactory();
        }
        // When the manager is a MyVideoManager, its getVideoRotation value replaces mRotate.
        int rotate = mRotate;
        if (getGSYVideoManager() instanceof MyVideoManager) {
            rotate = ((MyVideoManager) getGSYVideoManager()).getVideoRotation();
        }
        mTextureView.addView(getContext(), mTextureViewContainer, rotate, this, this, mEffectFilter, mMatrixGL, mRenderer, mMode);
    }

    @Override
    public void clickStartIcon() {
        super.clickStartIcon();
    }

    @Override
    public void bindClickListeners() {
        // super is not called, so of the bindings set here, only playSpeedText gets a listener.
        playSpeedText.setOnClickListener(new SmallVideoPlayerClickListener(this));
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // Each completion sets repeatPlay, stores code 0 for mOriginUrl in PlayStateCodes, reports
        // an event and calls startPlayLogic. The video therefore loops until something else stops
        // it.
        repeatPlay = true;
        PlayStateCodes.putCode(mOriginUrl, 0);
        checkNetworkAsync();
        startPlayLogic();
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        // Starting a seek drag also shows the speed guide.
        resetOnSeekStart();
    }

    private void resetOnSeekStart() {
        showSpeedGuide();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        LogUtils.d("onError::" + getCurrentMediaUrl());
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        if (mProgressBar != null) {
            mProgressBar.setProgress(0);
        }
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    protected void checkNetworkAsync() {
        // Only reports an analytics event for the current article through EventReporter.
        EventReporter.reportEvent477(article);
    }

    @Override
    public void hideBottomAndDuration() {
        super.hideBottomAndDuration();
        setViewShowState(mBottomProgressBar, GONE);
    }

    /**
     * Only makes the bottom progress bar visible.
     */
    public void resetPlaybackCache() {
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    /**
     * Only makes the bottom progress bar invisible.
     */
    public void clearKeepScreenOn() {
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    @Override
    public void loadVideoBean(MediaResource.VideoItem videoBean, JokeArticle article) {
        super.loadVideoBean(videoBean, article);
        // The progress bar is reset to zero, so a reused view does not show the previous video's
        // progress.
        if (mProgressBar != null) {
            mProgressBar.setProgress(0);
        }
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(bottomView, VISIBLE);
        setViewShowState(authorView, VISIBLE);
        // The base bottomLayout is hidden, leaving the small-video bottom and author views in its
        // place.
        setViewShowState(bottomLayout, GONE);

        // setData dereferences article, authorView and bottomView, so article must be non-null and
        // init must have found both views.
        setData(article);
    }

    @Override
    public void setStateAndUi(int state) {
        LogUtils.d("state::" + state);
        super.setStateAndUi(state);
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        setViewShowState(mStartButton, GONE);
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        LogUtils.d("changeUiToError");
        setViewShowState(mStartButton, VISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mStartButton, GONE);
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mBottomProgressBar, GONE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        // Once repeatPlay is true, the loading indicator is hidden on buffering.
        if (repeatPlay) {
            setViewShowState(mLoadingProgressBar, GONE);
        }
    }

    /**
     * Empty overrides from here to dismissBottomLayout turn those base behaviours into no-ops for
     * this player.
     */
    @Override
    public void updateStartImage() {
    }

    @Override
    public void loadBlurCover() {
    }

    @Override
    public void showCompleteOverlay() {

    }

    @Override
    public void hideCompleteView() {

    }

    @Override
    public void dismissBottomLayout() {

    }

    public void setRepeatPlay(boolean repeatPlay) {
        this.repeatPlay = repeatPlay;
    }

    public void setData(JokeArticle article) {
        authorView.setData(article.getAuthor());
        bottomView.setData(article);
    }

    public BottomViewSmallVideo getmBottomView() {
        return bottomView;
    }

    public AuthorViewSmallVideo getmAuthorView() {
        return authorView;
    }

    @Override
    public void updateThumbs() {
        // Returns without loading when either the thumb view or the video bean is missing.
        if (thumbView == null || videoBean == null) {
            return;
        }
        ImageManager.createRequest(getContext()).setUrl(videoBean.getCover_url()).setImageView(thumbView).load();
    }

    /**
     * 调整thumb大小
     */
    public void adjustVideoSize(int videoWidth, int videoHeight) {
        if (thumbView == null) {
            return;
        }
        // getContext() is cast to Activity, so this player must be created with an Activity
        // context or the cast throws ClassCastException.
        int mVideoHeight = VideoSizeCalculator.calcVideoHeight((Activity) getContext(), videoWidth, videoHeight);
        int mVideoWidth = VideoSizeCalculator.calcVideoWidth((Activity) getContext(), videoWidth, videoHeight);
        ViewGroup.LayoutParams layoutParams = thumbView.getLayoutParams();
        layoutParams.width = mVideoWidth;
        layoutParams.height = mVideoHeight;
        // The thumb's layout params are reused with only width and height changed, then set again
        // so that a new layout is requested.
        thumbView.setLayoutParams(layoutParams);
    }
}
