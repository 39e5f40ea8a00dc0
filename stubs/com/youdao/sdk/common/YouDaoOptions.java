/* Stand-in for the Youdao ad SDK (not served on Maven Central). The options the app
 * sets; no ad is shown, so only the video strategy is kept. */
package com.youdao.sdk.common;

import com.youdao.sdk.video.VideoStrategy;

public class YouDaoOptions {
    private VideoStrategy videoStrategy = new VideoStrategy();

    public void setSdkBrowserOpenLandpageEnabled(boolean enabled) {
    }

    public VideoStrategy getDefaultVideoStrategy() {
        return videoStrategy;
    }

    public void setVideoStrategy(VideoStrategy strategy) {
        this.videoStrategy = strategy;
    }

    public void setSdkDownloadApkEnabled(boolean enabled) {
    }
}
