/* Stand-in for the Youdao ad SDK (not served on Maven Central). A reward video
 * load answers onFail(NETWORK_NO_FILL). */
package com.youdao.sdk.video;

import android.content.Context;

import com.youdao.sdk.common.YoudaoSDK;
import com.youdao.sdk.nativeads.NativeErrorCode;
import com.youdao.sdk.nativeads.RequestParameters;

public class YouDaoVideo {
    private final YouDaoVideoListener listener;

    public YouDaoVideo(String unitId, String userId, Context context, YouDaoVideoListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is dropped, so its callbacks never fire; the Youdao SDK keeps it for the
     * video's events.
     */
    public void setmYouDaoVideoEventListener(YouDaoVideoEventListener listener) {
    }

    public void loadAd(RequestParameters parameters) {
        YoudaoSDK.post(() -> listener.onFail(NativeErrorCode.NETWORK_NO_FILL));
    }

    public interface YouDaoVideoListener {
        void onSuccess(VideoAd ad);

        void onFail(NativeErrorCode errorCode);
    }

    public interface YouDaoVideoEventListener {
        void onReady(VideoAd ad);

        void onImpression(VideoAd ad);

        void onClick(VideoAd ad);

        void onClosed(VideoAd ad);

        void onError(VideoAd ad, NativeErrorCode errorCode);

        void onPlayStart(VideoAd ad);

        void onPlayStop(VideoAd ad);

        void onPlayEnd(VideoAd ad, String userId);
    }
}
