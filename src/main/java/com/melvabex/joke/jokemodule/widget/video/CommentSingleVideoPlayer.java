/*
 * A full-width version of the comment video player for single-video screens, with detail-mode
 * controls and a download button that can be hidden. bindVideo is the entry point: it stores the
 * download flag, sizes the player from the video's aspect ratio, sets up the fullscreen and back
 * buttons, and then loads the video. The base class reruns resetPlaybackCache on most state
 * changes, so the override here applies the download flag again after each run.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.jokemodule.R;

public class CommentSingleVideoPlayer extends CommentVideoPlayer {
    /**
     * Set by bindVideo and applied again on every visibility refresh, because the base refresh can
     * show the download button again.
     */
    private boolean hideDownloadButton;

    public CommentSingleVideoPlayer(Context context) {
        super(context);
    }

    public CommentSingleVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CommentSingleVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void setThumbSize(int width, int height) {
        ViewGroup.LayoutParams thumbViewWrapLayoutParams = mThumbImageViewLayout.getLayoutParams();
        thumbViewWrapLayoutParams.width = width;
        thumbViewWrapLayoutParams.height = height;
        mThumbImageViewLayout.setLayoutParams(thumbViewWrapLayoutParams);
    }

    private void applyVideoSize(MediaResource.VideoItem video) {
        int playerWidth = ScreenUtils.getScreenWidth();
        // The height keeps the video's aspect ratio at full screen width. For example, a 1080
        // screen and a 640x360 video give 1080/640*360 = 607.5, which is truncated to 607.
        int playerHeight = (int) (1.0f * playerWidth / video.getW() * video.getH());
        // A height of -1 is MATCH_PARENT for the player itself, while the surface container and
        // the thumbnail get the computed height.
        setPlayerSize(playerWidth, -1);
        setThumbLayoutSize(playerWidth, playerHeight);
        setThumbSize(playerWidth, playerHeight);

    }

    private void updateDownloadButtonVisibility() {
        if (downloadButton != null) {
            downloadButton.setVisibility(hideDownloadButton ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void resetPlaybackCache() {
        // Must run after super, because in detail mode super makes the download button visible
        // outside fullscreen.
        super.resetPlaybackCache();
        updateDownloadButtonVisibility();
    }

    public void bindVideo(MediaResource.VideoItem video, boolean isHideDownload) {
        hideDownloadButton = isHideDownload;
        updateDownloadButtonVisibility();
        setCanGoVideoActivity(false);
        applyVideoSize(video);

        // The fullscreen button is shown only for videos that are not flagged as vertical.
        if (!video.isVerticalVideo()) {
            getFullscreenButton().setVisibility(View.VISIBLE);
        } else {
            getFullscreenButton().setVisibility(View.GONE);
        }

        getFullscreenButton().setOnClickListener(new CommentSingleVideoFullscreenListener(this));

        getBackButton().setOnClickListener(new CommentSingleVideoBackListener(this));
        loadVideoBean(video, null);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Assigned after the parent's init, so this player's own gesture listener is the one left
        // in place.
        gestureDetector = new GestureDetector(getContext().getApplicationContext(), new CommentVideoGestureListener(this));
        setSpeedFlagMerginTop(SizeUtils.dp2px(43.0F));
    }

    @Override
    public void bindClickListeners() {
        // Switched to detail mode before delegating, so later visibility refreshes and start-icon
        // updates take the detail branches.
        setDetailType(true);
        super.bindClickListeners();
    }

    @Override
    public int getLayoutId() {
        return mIfCurrentIsFullscreen ? R.layout.joke_video_player_comment_layout_single_land : R.layout.joke_video_player_comment_layout_single;
    }
}
