// Stand-in for GSYVideoPlayer's GSYVideoPlayer: the library is not on Maven Central. A player that,
// unless a subclass names another, plays through the library's shared manager (GSYVideoManager), and can hand
// playback to a small-window copy and take it back.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYVideoViewBridge getGSYVideoManager() {
        GSYVideoManager.instance().initContext(getContext().getApplicationContext());
        return GSYVideoManager.instance();
    }

    /** Leaves full screen if a full-screen player is showing; true when there was one. */
    public boolean backFromFull(Context context) {
        ViewGroup vp = (ViewGroup) CommonUtil.scanForActivity(context).findViewById(Window.ID_ANDROID_CONTENT);
        if (vp.findViewById(getFullId()) == null) return false;
        CommonUtil.hideNavKey(context);
        if (getGSYVideoManager().lastListener() != null) getGSYVideoManager().lastListener().onBackFullscreen();
        return true;
    }

    protected void releaseVideos() {
        GSYVideoManager.releaseAllVideos();
    }

    protected int getFullId() {
        return R.id.full_id;
    }

    protected int getSmallId() {
        return R.id.small_id;
    }

    /** The small-window copy: its surface is dragged with the given touch listener. */
    protected void setSmallVideoTextureView(View.OnTouchListener onTouchListener) {
        mTextureViewContainer.setOnTouchListener(onTouchListener);
        if (mProgressBar != null) mProgressBar.setOnTouchListener(null);
        if (mFullscreenButton != null) mFullscreenButton.setOnTouchListener(null);
        mTextureViewContainer.setOnClickListener(null);
        setSmallVideoTextureView();
    }

    protected void setSmallVideoTextureView() {
        if (mProgressBar != null) mProgressBar.setVisibility(INVISIBLE);
        if (mFullscreenButton != null) mFullscreenButton.setVisibility(INVISIBLE);
        if (mSmallClose != null) {
            mSmallClose.setVisibility(VISIBLE);
            mSmallClose.setOnClickListener(v -> {
                hideSmallVideo();
                releaseVideos();
            });
        }
    }

    /** Takes playback back from the small window. */
    public void hideSmallVideo() {
        ViewGroup vp = getViewGroup();
        GSYVideoPlayer small = (GSYVideoPlayer) vp.findViewById(getSmallId());
        removeVideo(vp, getSmallId());
        mCurrentState = getGSYVideoManager().getLastState();
        if (small != null) cloneParams(small, this);
        getGSYVideoManager().setListener(getGSYVideoManager().lastListener());
        getGSYVideoManager().setLastListener(null);
        setStateAndUi(mCurrentState);
        addTextureView();
        mSaveChangeViewTIme = System.currentTimeMillis();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitSmallWidget(mOriginUrl, mTitle, this);
    }
}
