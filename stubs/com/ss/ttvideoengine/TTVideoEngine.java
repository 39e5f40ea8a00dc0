// Stand-in for TTSDK's TTVideoEngine (com.bytedanceapi:ttsdk-player, not on Maven Central). The SDK
// plays only with a licence, and the licence stand-in (com.pandora.ttlicense2.LicenseManager)
// refuses every one, so this engine keeps its settings and source but cannot play: play() answers
// with the engine listener's onError, and each preload task added ends with the failed key (3), or
// the cancelled key (5) when cancelled first. Both answers come on the main thread.
package com.ss.ttvideoengine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.utils.Error;

import java.util.HashMap;
import java.util.Map;

public class TTVideoEngine {
    /** The error code play() answers with: no valid licence. */
    public static final int ERROR_LICENSE_INVALID = -499988;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, PreloaderURLItem> PRELOADS = new HashMap<>();

    private VideoEngineListener listener;
    private String playPath;
    private boolean looping;

    public TTVideoEngine(Context context, int type) {
    }

    public static void addTask(final PreloaderURLItem item) {
        synchronized (PRELOADS) {
            PRELOADS.put(item.key, item);
        }
        MAIN.post(() -> finishPreload(item.key, PreLoaderItemCallBackInfo.KEY_IS_PRELOAD_END_FAIL));
    }

    public static void cancelPreloadTask(String key) {
        finishPreload(key, PreLoaderItemCallBackInfo.KEY_IS_PRELOAD_END_CANCEL);
    }

    private static void finishPreload(String key, int result) {
        PreloaderURLItem item;
        synchronized (PRELOADS) {
            item = PRELOADS.remove(key);
        }
        if (item != null && item.listener != null) item.listener.preloadItemInfo(new PreLoaderItemCallBackInfo(result));
    }

    // Settings and loader calls that a refused engine has no use for.

    public static void setAppInfo(Context context, Map<String, Object> info) {
    }

    public static void initAppLog() {
    }

    public static void setStringValue(int key, String value) {
    }

    public static void setIntValue(int key, int value) {
    }

    public static void setDataLoaderListener(DataLoaderListener l) {
    }

    public static void startDataLoader(Context context) throws Exception {
    }

    public void setIntOption(int key, int value) {
    }

    public void setCustomHeader(String key, String value) {
    }


    public void setListener(VideoEngineListener l) {
        listener = l;
    }

    public void setVideoEngineInfoListener(VideoEngineInfoListener l) {
    }

    public void setVideoEngineSimpleCallback(VideoEngineSimpleCallback callback) {
    }

    public void setDirectUrlUseDataLoader(String url, String key) {
        playPath = url;
    }

    /** Refused: without a licence the engine doesn't play. */
    public void play() {
        MAIN.post(() -> {
            if (listener != null) listener.onError(new Error("kTTVideoErrorDomainLicense", ERROR_LICENSE_INVALID, "no valid TTSDK licence"));
        });
    }

    public void pause() {
    }

    public void stop() {
    }

    /** Nothing plays, so a seek never completes. */
    public void seekTo(int ms, SeekCompletionListener l) {
        if (l != null) MAIN.post(() -> l.onCompletion(false));
    }

    public int getCurrentPlaybackTime() {
        return 0;
    }

    public int getDuration() {
        return 0;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setPlaybackParams(PlaybackParams params) {
    }

    public void setSurface(Surface surface) {
    }

    public void setVolume(float left, float right) {
    }

    public void setIsMute(boolean mute) {
    }

    public String getCurrentPlayPath() {
        return playPath;
    }
}
