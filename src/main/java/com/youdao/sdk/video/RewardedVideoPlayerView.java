/*
 * Plays a rewarded video ad inside a VideoPlayView and reports the time left to a
 * VideoPlayCallback as a seconds countdown. setVideoAd and setCallback must run first, because the
 * listeners that setCallback registers read both. Once prepared, playback resumes from the ad's
 * saved position, and startProgressTimer drives 100 ms ticks through ProgressHandler; each tick
 * stores the position and play percentage on the ad. Background ticks advance the stored position
 * without a player, then end playback and finish the Activity when it reaches the duration.
 */
package com.youdao.sdk.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.youdao.sdk.common.logging.YouDaoLog;
import com.youdao.sdk.nativeads.NativeErrorCode;
import com.youdao.sdk.other.r2;
import com.youdao.sdk.other.s2;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class RewardedVideoPlayerView extends VideoPlayView {

    public final String TAG = RewardedVideoPlayerView.class.getSimpleName();

    public NativeVideoAd videoAd;
    public VideoPlayCallback callback;
    /**
     * Created lazily by startProgressTimer. onPlaybackStop and startBackgroundProgress assume it
     * already exists.
     */
    public ProgressHandler progressHandler = null;

    /**
     * Uses the Looper of the thread that constructs it. It holds the view weakly, so queued ticks
     * do not keep a detached view alive, and ticks are skipped once the view is collected.
     */
    public static class ProgressHandler extends Handler {
        private static final int MSG_PROGRESS_ACTIVITY = 1000;
        private static final int MSG_PROGRESS_BACKGROUND = 1001;

        public WeakReference<RewardedVideoPlayerView> viewRef;

        public ProgressHandler(RewardedVideoPlayerView view) {
            super();
            viewRef = new WeakReference<>(view);
        }

        public final void tickProgress(boolean isBackground) {
            if (viewRef.get() != null) {
                viewRef.get().updateProgress(isBackground);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_PROGRESS_ACTIVITY:
                    tickProgress(false);
                    sendEmptyMessageDelayed(MSG_PROGRESS_ACTIVITY, 100);
                    break;
                // The next tick is queued before this one runs. If the tick ends playback,
                // stopProgressTimer removes that queued message too, so the loop stops.
                case MSG_PROGRESS_BACKGROUND:
                    sendEmptyMessageDelayed(MSG_PROGRESS_BACKGROUND, 100);
                    tickProgress(true);
                    break;
                default:
                    break;
            }
        }
    }

    public interface VideoPlayCallback {

        void onStarted();

        void onCountdown(int seconds);

        void onCompleted();
    }

    public RewardedVideoPlayerView(Context context) {
        super(context);
    }

    public RewardedVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardedVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoAd(@NonNull NativeVideoAd videoAd) {
        this.videoAd = videoAd;
    }

    public void setCallback(@NonNull VideoPlayCallback callback) {
        this.callback = callback;

        setOnPreparedListener(mp -> {
            this.callback.onStarted();
            videoAd.setVideoDuration(getDuration());
            Point screenSize = getScreenSize();
            int max = Math.max(screenSize.x, screenSize.y);
            // Scales the height to keep the view's aspect ratio at the screen's longer side. For
            // example, a 2340-pixel long side and a 1000x500 view give 2340*500/1000 = 1170. The
            // view needs a non-zero width here.
            int heightNeeded = max * getHeight() / getWidth();

            setVideoScale(max, heightNeeded);
            // The player starts and then seeks to the saved position, so a stopped ad resumes
            // where it left off.
            start();
            seekTo(videoAd.getVideoPosition());
            setVisibility(View.VISIBLE);

            startProgressTimer();
            r2.a(getContext(), "com.youdao.action.play.start" + videoAd.getNativeResponse().getVideoKey());
        });

        setOnCompletionListener(mp -> {
            this.callback.onCompleted();
            setVisibility(View.GONE);
            videoAd.getNativeResponse().recordImpressionStream(RewardedVideoPlayerView.this);
            onPlaybackEnd();
        });

        setOnErrorListener((mp, what, extra) -> {
            r2.a(getContext(), "com.youdao.action.video.preload.fail" + videoAd.getNativeResponse().getVideoKey(), NativeErrorCode.ERROR_VIDEO_PLAY_FAIL.getCode());
            return false;
        });
    }

    /**
     * Does nothing while the video is playing or a load has already begun. The resume point is
     * stored as a fraction of the duration: 4500 ms of 30000 formats to ".15" and parses to 0.15,
     * while a zero duration stores -1. Locale.US keeps the decimal separator a dot so that
     * parseFloat accepts it.
     */
    public void startLoading() {
        if (isPlaying()) {
            return;
        }
        if (isStartLoad()) {
            return;
        }
        int duration = getDuration();
        float percentage = -1;
        if (duration != 0) {
            String result = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US)).format(videoAd.getStartPlayTime() / (float) duration);
            percentage = Float.parseFloat(result);
        }
        videoAd.setLastPlayedpercentagePoint(percentage);
        videoAd.getStrategy().loadVideo(videoAd, RewardedVideoPlayerView.this, getContext());
    }

    /**
     * Records 100% and resets the position to 0, so the next playback starts from the beginning.
     * stopProgressTimer also stops the player.
     */
    public void onPlaybackEnd() {
        stopProgressTimer();
        videoAd.recordPlayPercentage(1);
        s2.a(videoAd.getVideoUrl(), 0);
        videoAd.setVideoPosition(0);
        r2.a(getContext(), "com.youdao.action.play.end" + videoAd.getNativeResponse().getVideoKey());
    }

    /**
     * Removes only the foreground ticks and saves the current position for the next seek. Clearing
     * the start-load flag lets startLoading run again.
     */
    public void onPlaybackStop() {
        progressHandler.removeMessages(ProgressHandler.MSG_PROGRESS_ACTIVITY);
        videoAd.setLastPlayedpercentagePoint(-1);
        videoAd.setVideoPosition(getCurrentPosition());
        setStartLoad(false);
        stopPlayback();
        r2.a(getContext(), "com.youdao.action.play.stop" + videoAd.getNativeResponse().getVideoKey());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopProgressTimer();
    }

    /**
     * For an Activity on API 17 and later, it takes the display's real size; otherwise it falls
     * back to the display metrics.
     */
    private Point getScreenSize() {
        Point pt = new Point();
        if (getContext() instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            ((Activity) getContext()).getWindowManager().getDefaultDisplay().getRealSize(pt);
        } else {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            pt.x = dm.widthPixels;
            pt.y = dm.heightPixels;
        }
        return pt;
    }

    public final void stopProgressTimer() {
        stopPlayback();
        if (progressHandler != null) {
            // A null token removes every pending message and callback of the handler.
            progressHandler.removeCallbacksAndMessages(null);
        }
    }

    public final void finishActivity() {
        ((Activity)getContext()).finish();
    }

    public final void startProgressTimer() {
        if (progressHandler == null) {
            progressHandler = new ProgressHandler(this);
        }
        // Clearing first means repeated calls never run two tick loops at once.
        progressHandler.removeCallbacksAndMessages(null);
        progressHandler.sendEmptyMessage(ProgressHandler.MSG_PROGRESS_ACTIVITY);
    }

    /**
     * In background mode, the stored position advances by 100 ms per tick instead of being read
     * from the player. In the countdown, any part of a second left rounds up: 30000 - 28500 = 1500
     * ms shows 2, while exactly 2000 ms shows 2.
     */
    public final void updateProgress(boolean isBackground) {
        int duration = 0;
        int position = 0;
        if (isBackground) {
            duration = videoAd.getVideoDuration();
            position = videoAd.getVideoPosition() + 100;
            if (position >= duration) {
                onPlaybackEnd();
                finishActivity();
                return;
            }
        } else {
            duration = getDuration();
            position = getCurrentPosition();
        }

        YouDaoLog.d(TAG + " position = " + position + " , isBackground = " + isBackground + " , duration = " + duration);
        videoAd.setVideoPosition(position);
        recordPlayPercent(position, duration);
        int remainTime = (duration - position);
        int remain = remainTime / 1000;
        if (remain >= 0 && remainTime % 1000 != 0) {
            remain++;
        }

        callback.onCountdown(remain);
    }

    /**
     * For example, 7500 of 30000 formats to ".25" and is recorded as 0.25. A non-positive duration
     * records 0.
     */
    public final void recordPlayPercent(int position, int duration) {
        float percentage = 0;
        if (duration > 0) {
            String result = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US)).format(position / (float) duration);
            percentage = Float.parseFloat(result);
        }
        YouDaoLog.d(TAG + " percent = " + percentage);
        videoAd.recordPlayPercentage(percentage);
    }

    /**
     * Switches the loop from player-driven ticks to simulated background ticks. startProgressTimer
     * must have created the handler first.
     */
    public void startBackgroundProgress() {
        progressHandler.removeCallbacksAndMessages(null);
        progressHandler.sendEmptyMessage(ProgressHandler.MSG_PROGRESS_BACKGROUND);
    }
}
