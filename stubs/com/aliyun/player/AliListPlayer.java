// Stand-in for the Aliyun player SDK's AliListPlayer (not on Maven Central). The native decoder
// can't be had, so this is a plain player: it keeps its list of URLs, the current one, the
// position and its state (idle 0, prepared 2, started 3, paused 4, stopped 5, error 7), and
// answers on the main thread with the callbacks the app waits on: onPrepared once a listed uid
// (moveTo) or a data source (prepare) is opened, onError when there is nothing to open,
// onSeekComplete after seekTo. It draws no frames, so it reports no video size, no rendering
// start and no duration, and never completes by itself.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

import java.util.HashMap;
import java.util.Map;

public class AliListPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> urls = new HashMap<>();
    private PlayerConfig config = new PlayerConfig();
    private IPlayer.OnPreparedListener onPrepared;
    private IPlayer.OnErrorListener onError;
    private IPlayer.OnSeekCompleteListener onSeekComplete;
    private IPlayer.OnStateChangedListener onStateChanged;
    private String url;
    private int state;
    private long position;
    private boolean autoPlay;
    private boolean loop;

    public void setOnPreparedListener(IPlayer.OnPreparedListener l) {
        onPrepared = l;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener l) {
        onError = l;
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener l) {
        onSeekComplete = l;
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener l) {
        onStateChanged = l;
    }

    /** Not called: this player has no frames, buffering or tracks to report. */
    public void setOnVideoSizeChangedListener(IPlayer.OnVideoSizeChangedListener l) {
    }

    public void setOnInfoListener(IPlayer.OnInfoListener l) {
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {
    }

    public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener l) {
    }

    public void setOnTrackReadyListener(IPlayer.OnTrackReadyListener l) {
    }

    public void setOnRenderingStartListener(IPlayer.OnRenderingStartListener l) {
    }

    public void addUrl(String url, String uid) {
        urls.put(uid, url);
    }

    /** Opens the URL listed under uid; false when there is none. */
    public boolean moveTo(String uid) {
        String target = uid == null ? null : urls.get(uid);
        if (target == null) return false;
        open(target);
        return true;
    }

    public void setDataSource(UrlSource source) {
        url = source.getUri();
        position = 0;
        setState(0);
    }

    public void prepare() {
        open(url);
    }

    private void open(String target) {
        url = target;
        position = 0;
        if (TextUtils.isEmpty(target)) {
            setState(7);
            main.post(() -> {
                if (onError != null) onError.onError(new ErrorInfo(ErrorCode.ERROR_DEMUXER_OPENSTREAM, "no source", ""));
            });
            return;
        }
        main.post(() -> {
            setState(2);
            if (onPrepared != null) onPrepared.onPrepared();
            if (autoPlay) start();
        });
    }

    public void start() {
        if (state == 2 || state == 4 || state == 3) setState(3);
    }

    public void pause() {
        if (state == 3) setState(4);
    }

    public void stop() {
        if (state != 0) setState(5);
    }

    public void reset() {
        url = null;
        position = 0;
        setState(0);
    }

    public void release() {
        reset();
        urls.clear();
    }

    public void seekTo(long ms, IPlayer.SeekMode mode) {
        position = Math.max(0, ms);
        main.post(() -> {
            if (onSeekComplete != null) onSeekComplete.onSeekComplete();
        });
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        if (onStateChanged != null) onStateChanged.onStateChanged(newState);
    }

    public long getDuration() {
        return 0;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public int getVideoRotation() {
        return 0;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    // Settings of the native engine (decoder, surface, sound, caching and preloading) that this
    // plain player has nothing to apply to.

    public void setSpeed(float speed) {
    }

    public void setSurface(Surface surface) {
    }

    public void redraw() {
    }

    public void setVolume(float volume) {
    }

    public void setMute(boolean mute) {
    }

    public void setPreloadCount(int count) {
    }

    public void setMaxPreloadMemorySizeMB(int size) {
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
    }

    public void enableHardwareDecoder(boolean enable) {
    }
}
