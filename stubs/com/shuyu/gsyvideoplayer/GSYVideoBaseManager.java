// Stand-in for GSYVideoPlayer's GSYVideoBaseManager: the library is not on Maven Central. Owns one
// player engine: prepare builds it for the current player type (setVideoType) on the main thread, and
// the engine's callbacks reach the listening player view on the main thread. Fields by their ProGuard
// names (no real name known): g context, i main handler, n the player manager, t the cached percentage.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Prepare, set-surface, release and release-surface are queued as messages 0 to 3 on mediaHandler
 * and run in that order by handleMedia. Engine callbacks are reposted to handler i and forwarded
 * to the weakly held listener, which is skipped once it is gone.
 */
public abstract class GSYVideoBaseManager implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnVideoSizeChangedListener, IMediaPlayer.OnInfoListener, ICacheManager.ICacheAvailableListener,
        GSYVideoViewBridge {
    public Context g;
    public Handler i;
    protected IPlayerManager n;
    protected int t;
    protected ICacheManager cacheManager;
    protected Handler mediaHandler;
    protected WeakReference<GSYMediaPlayerListener> listener;
    protected WeakReference<GSYMediaPlayerListener> lastListener;
    protected List<com.shuyu.gsyvideoplayer.model.VideoOptionModel> optionModelList = new ArrayList<>();
    protected String playTag = "";
    protected int playPosition = -22;
    protected int videoType;
    protected int currentVideoWidth;
    protected int currentVideoHeight;
    protected int lastState;

    /** The handlers. Subclasses call it from their constructors. */
    protected void init() {
        i = new Handler(Looper.getMainLooper());
        // Media messages run on the main looper in this stub, so player setup and release happen
        // on the UI thread, unlike GSYVideoPlayer, which handles them on its own HandlerThread.
        mediaHandler = new Handler(Looper.getMainLooper(), this::handleMedia);
    }

    public void initContext(Context context) {
        g = context.getApplicationContext();
    }

    /** The context and the player type the next prepare builds. */
    public void setVideoType(Context context, int type) {
        g = context.getApplicationContext();
        videoType = type;
    }

    public void setOptionModelList(List<com.shuyu.gsyvideoplayer.model.VideoOptionModel> options) {
        optionModelList = options;
    }

    /** This stand-in arms no buffering timeout, so there is nothing to cancel. */
    public void cancelTimeOutBuffer() {
    }

    /** The cache manager for a player type. */
    protected ICacheManager getCacheManager(int type) {
        return new com.shuyu.gsyvideoplayer.cache.ProxyCacheManager();
    }

    /** The player manager for a player type. */
    protected IPlayerManager getPlayManager(int type) {
        return com.shuyu.gsyvideoplayer.player.d_2.a(type);
    }

    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener == null ? null : lastListener.get();
    }

    public void setListener(GSYMediaPlayerListener l) {
        listener = l == null ? null : new WeakReference<>(l);
    }

    public void setLastListener(GSYMediaPlayerListener l) {
        lastListener = l == null ? null : new WeakReference<>(l);
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public int getLastState() {
        return lastState;
    }

    public void setLastState(int lastState) {
        this.lastState = lastState;
    }

    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache, File cachePath) {
        if (TextUtils.isEmpty(url)) return;
        Message msg = Message.obtain(mediaHandler, 0, new com.shuyu.gsyvideoplayer.model.GSYModel(url, mapHeadData, loop, speed, cache, cachePath));
        mediaHandler.sendMessage(msg);
    }

    public void releaseMediaPlayer() {
        mediaHandler.sendMessage(Message.obtain(mediaHandler, 2));
        playTag = "";
        playPosition = -22;
    }

    public void setDisplay(Surface surface) {
        mediaHandler.sendMessage(Message.obtain(mediaHandler, 1, surface));
    }

    public void releaseSurface(Surface surface) {
        mediaHandler.sendMessage(Message.obtain(mediaHandler, 3, surface));
    }

    private boolean handleMedia(Message msg) {
        switch (msg.what) {
            case 0:
                initVideo(msg);
                break;
            case 1:
                if (n != null) n.showDisplay(msg);
                break;
            case 2:
                if (n != null) n.release();
                if (cacheManager != null) cacheManager.release();
                t = 0;
                break;
            case 3:
                if (msg.obj != null && n != null) n.releaseSurface();
                break;
        }
        return true;
    }

    private void initVideo(Message msg) {
        try {
            currentVideoWidth = 0;
            currentVideoHeight = 0;
            if (n != null) n.release();
            n = getPlayManager(videoType);
            cacheManager = getCacheManager(videoType);
            if (cacheManager != null) cacheManager.setCacheAvailableListener(this);
            n.initVideoPlayer(g, msg, optionModelList, cacheManager);
            IMediaPlayer player = n.getMediaPlayer();
            player.setOnCompletionListener(this);
            player.setOnBufferingUpdateListener(this);
            player.setScreenOnWhilePlaying(true);
            player.setOnPreparedListener(this);
            player.setOnSeekCompleteListener(this);
            player.setOnErrorListener(this);
            player.setOnInfoListener(this);
            player.setOnVideoSizeChangedListener(this);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            onError(null, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void onPrepared(IMediaPlayer mp) {
        i.post(() -> {
            cancelTimeOutBuffer();
            if (listener() != null) listener().onPrepared();
        });
    }

    public void onCompletion(IMediaPlayer mp) {
        i.post(() -> {
            cancelTimeOutBuffer();
            if (listener() != null) listener().onAutoCompletion();
        });
    }

    public void onBufferingUpdate(IMediaPlayer mp, final int percent) {
        i.post(() -> {
            if (listener() != null) listener().onBufferingUpdate(Math.max(percent, t));
        });
    }

    public void onSeekComplete(IMediaPlayer mp) {
        i.post(() -> {
            cancelTimeOutBuffer();
            if (listener() != null) listener().onSeekComplete();
        });
    }

    public boolean onError(IMediaPlayer mp, final int what, final int extra) {
        i.post(() -> {
            cancelTimeOutBuffer();
            if (listener() != null) listener().onError(what, extra);
        });
        return true;
    }

    public boolean onInfo(IMediaPlayer mp, final int what, final int extra) {
        i.post(() -> {
            if (listener() != null) listener().onInfo(what, extra);
        });
        return false;
    }

    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        currentVideoWidth = mp.getVideoWidth();
        currentVideoHeight = mp.getVideoHeight();
        i.post(() -> {
            if (listener() != null) listener().onVideoSizeChanged();
        });
    }

    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
        t = percentsAvailable;
    }

    public int getCurrentVideoWidth() {
        return currentVideoWidth;
    }

    public int getCurrentVideoHeight() {
        return currentVideoHeight;
    }

    public void setCurrentVideoWidth(int width) {
        currentVideoWidth = width;
    }

    public void setCurrentVideoHeight(int height) {
        currentVideoHeight = height;
    }

    public void setSpeed(float speed, boolean soundTouch) {
        if (n != null) n.setSpeed(speed, soundTouch);
    }

    public void setSpeedPlaying(float speed, boolean soundTouch) {
        if (n != null) n.setSpeedPlaying(speed, soundTouch);
    }

    public int getBufferedPercentage() {
        return n != null ? n.getBufferedPercentage() : 0;
    }

    public int getVideoSarNum() {
        return n != null ? n.getVideoSarNum() : 0;
    }

    public int getVideoSarDen() {
        return n != null ? n.getVideoSarDen() : 0;
    }

    public int getRotateInfoFlag() {
        return IMediaPlayer.MEDIA_INFO_VIDEO_ROTATION_CHANGED;
    }

    public void start() {
        if (n != null) n.start();
    }

    public void stop() {
        if (n != null) n.stop();
    }

    public void pause() {
        if (n != null) n.pause();
    }

    public boolean isPlaying() {
        return n != null && n.isPlaying();
    }

    public void seekTo(long time) {
        if (n != null) n.seekTo(time);
    }

    public long getCurrentPosition() {
        return n != null ? n.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return n != null ? n.getDuration() : 0;
    }

    public void clearCache(Context context, File cacheDir, String url) {
        (cacheManager != null ? cacheManager : getCacheManager(videoType)).clearCache(context, cacheDir, url);
    }

    public boolean cachePreview(Context context, File cacheDir, String url) {
        return (cacheManager != null ? cacheManager : getCacheManager(videoType)).cachePreview(context, cacheDir, url);
    }
}
