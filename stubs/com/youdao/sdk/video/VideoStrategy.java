/* Stand-in for the Youdao ad SDK (not served on Maven Central). How ad videos play;
 * loadVideo hands the ad's video to the player view. */
package com.youdao.sdk.video;

import android.content.Context;
import android.net.Uri;

public class VideoStrategy {
    public void setWifiRemind(boolean remind) {
    }

    public void setVisiblePlay(boolean visiblePlay) {
    }

    public void setCyclePlay(boolean cyclePlay) {
    }

    public void setPlayVoice(boolean playVoice) {
    }

    public void setBackPlay(boolean backPlay) {
    }

    public void setLoadCache(boolean loadCache) {
    }

    public void setVisibleCache(boolean visibleCache) {
    }

    public void setClearScreen(boolean clearScreen) {
    }

    public void loadVideo(NativeVideoAd ad, VideoPlayView view, Context context) {
        view.setStartLoad(true);
        view.setVideoURI(Uri.parse(ad.getVideoUrl()));
    }
}
