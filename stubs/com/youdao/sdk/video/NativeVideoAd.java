/* Stand-in for the Youdao ad SDK (not served on Maven Central). A video ad's play
 * state; none is ever handed out (no ad loads). Play-percentage tracking goes to Youdao's servers,
 * which are not reached. */
package com.youdao.sdk.video;

public class NativeVideoAd {
    private final String videoUrl;
    private final YdNativeResponse nativeResponse;
    private final VideoStrategy strategy;
    private int videoDuration;
    private int videoPosition;
    private int startPlayTime;
    private float lastPlayedPercentagePoint;

    public NativeVideoAd(String videoUrl, YdNativeResponse nativeResponse, VideoStrategy strategy) {
        this.videoUrl = videoUrl;
        this.nativeResponse = nativeResponse;
        this.strategy = strategy;
    }

    public void setVideoDuration(int duration) {
        videoDuration = duration;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public int getVideoPosition() {
        return videoPosition;
    }

    public void setVideoPosition(int position) {
        videoPosition = position;
    }

    public int getStartPlayTime() {
        return startPlayTime;
    }

    public void setLastPlayedpercentagePoint(float percentage) {
        lastPlayedPercentagePoint = percentage;
    }

    public void recordPlayPercentage(float percentage) {
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public VideoStrategy getStrategy() {
        return strategy;
    }

    public YdNativeResponse getNativeResponse() {
        return nativeResponse;
    }
}
