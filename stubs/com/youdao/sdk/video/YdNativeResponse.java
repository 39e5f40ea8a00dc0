/* Stand-in for the Youdao ad SDK (not served on Maven Central). A video ad's
 * response; impression tracking goes to Youdao's servers, which are not reached. */
package com.youdao.sdk.video;

import android.view.View;

public class YdNativeResponse {
    private final String videoKey;

    public YdNativeResponse(String videoKey) {
        this.videoKey = videoKey;
    }

    public String getVideoKey() {
        return videoKey;
    }

    public void recordImpressionStream(View view) {
    }
}
