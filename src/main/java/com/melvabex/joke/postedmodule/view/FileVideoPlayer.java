/*
 * Plays a video inside the posting screens using GSYVideoPlayer's standard player, with its own
 * layout and its own play/pause image. Every instance uses the VideoPlayerManager singleton as its
 * engine, so startPrepare first notifies whichever player was the manager's listener before
 * claiming it. When the render surface is attached depends on the manager's state. If the state
 * equals 5 the surface is added before prepare, otherwise after start. clearTextureView empties
 * the container each time, so only one surface exists. The UI overrides keep the bottom controls
 * visible and hide the base start button, leaving mStartImage as the visible control.
 */
package com.melvabex.joke.postedmodule.view;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;
import com.melvabex.joke.baselibrary.widget.video.manager.VideoPlayerManager;
import com.melvabex.joke.postedmodule.R;

import java.util.HashMap;

public class FileVideoPlayer extends StandardGSYVideoPlayer {
    /**
     * Taken from this class's own layout; clicks on it go to PlayerStartClickListener.
     */
    ImageView mStartImage;

    public FileVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public FileVideoPlayer(Context context) {
        super(context);
    }


    /**
     * True when the shared manager reports state 5. startPrepare and startAfterPrepared use it to
     * choose when the render surface is attached.
     */
    private boolean isManagerInPausedState() {
        return VideoPlayerManager.getInstance().getPlayerState() == 5;
    }

    @Override
    protected void addTextureView() {
        // Removes any existing surface first, so repeated calls do not stack render views in the
        // container.
        clearTextureView();
        super.addTextureView();
    }

    public FileVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_post_videoplayer;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // The layout must contain an ImageView with id mStartButton. Otherwise mStartImage is null
        // and setupStartButton throws a NullPointerException.
        mStartImage = (ImageView) findViewById(R.id.mStartButton);
        setupStartButton();
    }

    private void setupStartButton() {
        mStartImage.setOnClickListener(new PlayerStartClickListener());
    }

    /**
     * Toggles pause and resume, ignores taps while preparing or buffering, and starts playback
     * from any other state.
     */
    class PlayerStartClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                onVideoPause();
            } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                onVideoResume();
            } else if (mCurrentState != CURRENT_STATE_PREPAREING
                    && mCurrentState != CURRENT_STATE_PLAYING_BUFFERING_START) {
                startPlayLogic();
            }
        }
    }

    /**
     * Declared here so PlayerStartClickListener, in this package, may call it.
     */
    @Override
    protected void clickStartIcon() {
        super.clickStartIcon();
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        // Every instance returns the same singleton, so the listener, tag and position set in
        // startPrepare are shared among all players.
        return VideoPlayerManager.getInstance();
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
    }

    @Override
    protected void startPrepare() {
        // Tells the manager's previous listener that its playback is complete before this player
        // takes over the manager.
        if (getGSYVideoManager().listener() != null) {
            getGSYVideoManager().listener().onCompletion();
        }
        if (mVideoAllCallBack != null) {
            Debuger.printfLog("onStartPrepared");
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setPlayTag(mPlayTag);
        getGSYVideoManager().setPlayPosition(mPlayPosition);
        // Requests transient audio focus and keeps the screen on. The cast requires an Activity
        // context and throws ClassCastException otherwise.
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        ((Activity) getActivityContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBackUpPlayingBufferState = -1;
        if (isManagerInPausedState()) {
            addTextureView();
        }
        // A null header map is replaced with an empty one before prepare.
        getGSYVideoManager().prepare(mUrl, (mMapHeadData == null) ? new HashMap<String, String>() : mMapHeadData, mLooping, mSpeed, mCache, mCachePath);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
    }

    @Override
    public void startAfterPrepared() {
        // Prepares first if needed. Errors from starting or seeking are caught and printed, so the
        // surface, network listener and mHadPlay flag are still set afterwards.
        if (!mHadPrepared) {
            prepareVideo();
        }
        try {
            if (getGSYVideoManager() != null) {
                getGSYVideoManager().start();
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
            // A pending start position is applied once, then reset to 0 so later starts do not
            // repeat it.
            if (getGSYVideoManager() != null && mSeekOnStart > 0) {
                getGSYVideoManager().seekTo(mSeekOnStart);
                mSeekOnStart = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The counterpart of the check in startPrepare: the surface is added here only when it was
        // not added before prepare.
        if (!isManagerInPausedState()) {
            addTextureView();
        }
        createNetWorkState();
        listenerNetWorkState();
        mHadPlay = true;
        if (mTextureView != null) mTextureView.onResume();
        // A pause requested before preparation finished takes effect now, and the flag is cleared.
        if (mPauseBeforePrepared) {
            onVideoPause();
            mPauseBeforePrepared = false;
        }
    }

    @Override
    protected void updateStartImage() {
        // seekstop is shown for playing, error and normal; seekplay for every other state, such as
        // pause or preparing. The instanceof test is false only when mStartImage is null.
        if (mStartImage instanceof ImageView) {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                mStartImage.setImageResource(R.drawable.seekstop);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                mStartImage.setImageResource(R.drawable.seekstop);
            } else if(mCurrentState == CURRENT_STATE_NORMAL){
                mStartImage.setImageResource(R.drawable.seekstop);
            }else {
                mStartImage.setImageResource(R.drawable.seekplay);
            }
        }
    }

    /**
     * The empty body means the base class's completion handling does not run for this player.
     */
    @Override
    public void onAutoCompletion() {
    }

    @Override
    public void resetProgressAndTime() {
        // Does nothing unless all three progress and time views exist. The bottom progress bar is
        // optional and reset only when present.
        if (mProgressBar == null || mTotalTimeTextView == null || mCurrentTimeTextView == null) {
            return;
        }
        mProgressBar.setProgress(0);
        mProgressBar.setSecondaryProgress(0);
        mCurrentTimeTextView.setText(CommonUtil.stringForTime(0));
        mTotalTimeTextView.setText(CommonUtil.stringForTime(0));
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(0);
            mBottomProgressBar.setSecondaryProgress(0);
        }
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setViewShowState(mBottomContainer, VISIBLE);
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
    }

    /**
     * 清空渲染容器中已添加的视图
     */
    public void clearTextureView() {
        if (mTextureViewContainer != null) {
            // mTextureView is cleared only when the container actually had children.
            if (mTextureViewContainer.getChildCount() > 0) {
                mTextureViewContainer.removeAllViews();
                mTextureView = null;
            }
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        LogUtils.d("setStateAndUi : " + state);
        super.setStateAndUi(state);
    }
}
