/*
 * Resizes a JokeVideoPlayer so that its height follows how much of it is on screen, within limits
 * from VideoLayoutUtils. updateVideoSize measures the player's own visible rect and sets only
 * allContentLayout. refreshVideoSize goes through getVisibleVideoHeight, which measures
 * anchorView, and then applyVideoSize, which sets the player's height and allContentLayout's size.
 * Each path returns early when the layout params it compares already hold the new size. Otherwise
 * it reports the size to the optional OnVideoResizeListener.
 */
package com.melvabex.joke.jokemodule.widget.video.resize;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;

public class VideoResizeHelper {

    private OnVideoResizeListener resizeListener;
    private JokeVideoPlayer videoPlayer;

    private View anchorView;


    public VideoResizeHelper(JokeVideoPlayer videoPlayer, View anchorView) {
        this.videoPlayer = videoPlayer;
        this.anchorView = anchorView;
    }

    public void updateVideoSize(int videoWidth, int videoHeight) {
        //横视频不自已动调整
        if (videoWidth > videoHeight) {
            // Only strictly wider videos leave here, so a square video is still resized.
            return;
        }
        Rect currentVisiblePosition = new Rect();
        videoPlayer.getLocalVisibleRect(currentVisiblePosition);

        int visibleHeight = 0;
        // top is how far the view is clipped from above. A negative top leaves visibleHeight at 0,
        // so the minimum height wins.
        if (currentVisiblePosition.top >= 0) {
            int calcHeight = VideoLayoutUtils.calcFinalHeight((Activity) videoPlayer.getContext(), videoWidth, videoHeight);
            visibleHeight = calcHeight - currentVisiblePosition.top;
        }

        //视频高度
        int minHeight = VideoLayoutUtils.getMinHeight(videoWidth, videoHeight);
        // On a 1080x2340 screen, a 720x1080 video gets a calcFinalHeight of 1620 and a minHeight
        // of 607. With top at 300 the height is max(1320, 607) = 1320, and the width is 720 * 1320
        // / 1080 = 880.
        int videoHeight1 = Math.max(visibleHeight, minHeight);
        // Needs a non-zero videoHeight. A 0x0 video passes the landscape check, and this integer
        // division then throws ArithmeticException.
        int videoWidth1 = videoWidth * videoHeight1 / videoHeight;
        videoWidth1 = Math.max(videoWidth1, minHeight);

        View outVideoContainerLayout = videoPlayer.allContentLayout;
        ViewGroup.LayoutParams layoutParams = outVideoContainerLayout.getLayoutParams();

        if (layoutParams.width == videoWidth1 && layoutParams.height == videoHeight1) {
            return;
        }

        LogUtils.d("VideoResizeHelper", "videoHeight:" + videoHeight1 + "--videoWidth:" + videoWidth1 + "\noldVideoHeight : " + layoutParams.height + "--oldVideoWidth :" + layoutParams.width);
        layoutParams.height = videoHeight1;
        layoutParams.width = videoWidth1;
        outVideoContainerLayout.setLayoutParams(layoutParams);
        if (null != resizeListener) {
            resizeListener.onVideoSizeChanged(videoWidth1, videoHeight1);
        }

    }

    /**
     * Unlike updateVideoSize, this skips every video at 16:9 or wider. A 1000x600 video is resized
     * here but not there, while 1920x1080 is skipped by both.
     */
    public void refreshVideoSize(int videoWidth, int videoHeight) {
        //横视频不自已动调整
        if (!VideoLayoutUtils.isNarrowerThan16By9(videoWidth, videoHeight)) {
            return;
        }
        int visibleHeight = getVisibleVideoHeight();
        //视频高度
        VideoLayoutUtils.getMinHeight(videoWidth, videoHeight);
        applyVideoSize(visibleHeight, videoWidth, videoHeight);
    }



    public void setOnVideoResizeListener(OnVideoResizeListener resizeListener) {
        this.resizeListener = resizeListener;
    }

    /**
     * Feeds the surface container's current pixel size, not the video's dimensions, into
     * calcFinalHeight, then subtracts how far anchorView is clipped from the top. A negative top
     * gives 0.
     */
    public int getVisibleVideoHeight() {
        int videoWidth = videoPlayer.surfaceContainer.getWidth();
        int videoHeight = videoPlayer.surfaceContainer.getHeight();


        Rect currentVisiblePosition = new Rect();
        anchorView.getLocalVisibleRect(currentVisiblePosition);

        int visibleHeight = 0;
        if (currentVisiblePosition.top >= 0) {
            int calcHeight = VideoLayoutUtils.calcFinalHeight((Activity) anchorView.getContext(), videoWidth, videoHeight);
            visibleHeight = calcHeight - currentVisiblePosition.top;
        }
        return visibleHeight;
    }

    /**
     * Height is the visible height clamped to minHeight and maxHeight. Width follows the aspect
     * ratio but never drops below ScreenUtils.getScreenWidth().
     */
    public void applyVideoSize(int visibleHeight, int videoWidth, int videoHeight) {

        //视频高度
        int minHeight = VideoLayoutUtils.getMinHeight(videoWidth, videoHeight);
        // On a 1080x2340 screen, a 720x1080 video has a maximum of 1620 and a minimum of 607, so a
        // visible height of 1320 stays 1320 and one of 2000 becomes 1620.
        int maxHeight = VideoLayoutUtils.calcFinalHeight((Activity) videoPlayer.getContext(), videoWidth, videoHeight);
        int minWidth = ScreenUtils.getScreenWidth();

        int videoHeight1 = Math.min(maxHeight, visibleHeight);
        videoHeight1 = Math.max(videoHeight1, minHeight);

        int videoWidth1 = videoWidth * videoHeight1 / videoHeight;
        // Continuing the example, 720 * 1320 / 1080 = 880 is raised to the screen width of 1080.
        videoWidth1 = Math.max(videoWidth1, minWidth);

        ViewGroup.LayoutParams layoutParams = videoPlayer.getLayoutParams();

        if (layoutParams.width == videoWidth1 && layoutParams.height == videoHeight1) {
            return;
        }

        LogUtils.d("VideoResizeHelper", "videoHeight:" + videoHeight1 + "--videoWidth:" + videoWidth1 + "\noldVideoHeight : " + layoutParams.height + "--oldVideoWidth :" + layoutParams.width);
        // The player itself gets only the height, while allContentLayout gets both the height and
        // the width.
        layoutParams.height = videoHeight1;
        videoPlayer.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = videoPlayer.allContentLayout.getLayoutParams();
        layoutParams1.height = videoHeight1;
        layoutParams1.width = videoWidth1;
        videoPlayer.allContentLayout.setLayoutParams(layoutParams1);

        if (null != resizeListener) {
            resizeListener.onVideoSizeChanged(videoWidth1, videoHeight1);
        }

    }




    public interface OnVideoResizeListener {
        void onVideoSizeChanged(int videoWidth, int videoHeight);
    }


}
