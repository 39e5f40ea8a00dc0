/*
 * Adapts a TTVideoEngine to the ijkplayer AbstractMediaPlayer contract so it can stand in for
 * other IMediaPlayer implementations. The constructor creates and configures the engine, then
 * registers this object as its VideoEngineListener and an EngineInfoListener for cache logging.
 * Engine callbacks become notifyOn... events, and control calls are forwarded behind null checks.
 * setDataSource itself calls engine.play, so loading starts as soon as a URL is set, and
 * prepareAsync does nothing. Video size is cached from onVideoSizeChanged and cleared by reset.
 */
package com.melvabex.joke.baselibrary.widget.video.tt;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.VideoEngineListener;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

import tv.danmaku.ijk.media.player.AbstractMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.MediaInfo;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

public class TTMediaPlayer extends AbstractMediaPlayer implements VideoEngineListener {

    /**
     * Created in the constructor and kept for the object's life; release stops it but does not
     * drop it.
     */
    TTVideoEngine engine;

    private String dataSource ;

    /**
     * Last percentage reported by onBufferingUpdate.
     */
    private int bufferedPercentage ;

    private int lastRenderedState = -1 ;

    /**
     * Width and height are 0 until the first onVideoSizeChanged and again after reset.
     */
    protected int videoWidth ;

    protected int videoHeight ;

    /**
     * The option and custom header are applied before listeners are attached and before any data
     * source is set.
     */
    public TTMediaPlayer(Context context) {
        engine = new TTVideoEngine(context,0);
        engine.setIntOption(160,1);
        engine.setCustomHeader("X-SpeedTest-TimeInternal" , "1000");
        engine.setListener(this);
        engine.setVideoEngineInfoListener(new EngineInfoListener(this));
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }


    public int getBufferedPercentage() {
        return bufferedPercentage;
    }

    @Override
    public long getCurrentPosition() {
        // Position is read live from the engine, unlike the cached buffering percentage.
        if (engine != null) {
            return engine.getCurrentPlaybackTime();
        }

        return 0;
    }

    @Override
    public String getDataSource() {
        return dataSource;
    }

    @Override
    public long getDuration() {
        return engine.getDuration();
    }

    @Override
    public MediaInfo getMediaInfo() {
        return new MediaInfo();
    }

    @Override
    public ITrackInfo[] getTrackInfo() {
        return new ITrackInfo[0];
    }


    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public int getVideoSarDen() {
        return 0;
    }

    @Override
    public int getVideoSarNum() {
        return 0;
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public boolean isLooping() {
        return engine != null ? engine.isLooping() : false;
    }

    @Override
    public boolean isPlayable() {
        return true;
    }

    @Override
    public boolean isPlaying() {
        return true;
    }

    @Override
    public void onBufferingUpdate(TTVideoEngine engine, int i) {
        LogUtils.d("onBufferingUpdate i:" + i);
        // The engine supplies a ready percentage, so it is cached and forwarded unchanged.
        bufferedPercentage = i;
        notifyOnBufferingUpdate(i);
    }


    @Override
    public void onCompletion(TTVideoEngine engine) {
        LogUtils.d("onCompletion");
        notifyOnCompletion();
    }

    @Override
    public void onError(com.ss.ttvideoengine.utils.Error error) {
        LogUtils.d("onError error:" + error.toString());
        // The engine's error code is passed as the ijkplayer what value, with extra 0.
        notifyOnError(error.code, 0);
    }


    @Override
    public void onLoadStateChanged(TTVideoEngine engine, int loaderState) {
        LogUtils.d("onLoadStateChanged state:" + loaderState);

        // Loader state 1 is reported as buffering end and 2 as buffering start; any other state is
        // only logged.
        switch (loaderState) {
            case 1:
                notifyOnInfo(IMediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
                break;
            case 2:
                notifyOnInfo(IMediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
                break;
        }
    }


    @Override
    public void onPlaybackStateChanged(TTVideoEngine engine, int playbackState) {
        LogUtils.d("VideoPlay", "onPlaybackStateChanged " + engine + " " + playbackState);
    }


    @Override
    public void onPrepare(TTVideoEngine engine) {
        LogUtils.d("onPrepare");
    }

    @Override
    public void onPrepared(TTVideoEngine engine) {
        LogUtils.d("TTPreCache", "onPrepared");
        // Prepared is forwarded to listeners; the engine is already playing from setDataSource by
        // this point.
        notifyOnPrepared();
    }

    @Override
    public void onRenderStart(TTVideoEngine engine) {
        LogUtils.d("onRenderStart");
    }

    @Override
    public void onStreamChanged(TTVideoEngine engine, int i) {
        LogUtils.d("onStreamChanged , state:" + i);
    }

    @Override
    public void onVideoSizeChanged(TTVideoEngine engine, int width, int height) {
        LogUtils.d("onVideoSizeChanged width:" + width + " -- height : " + height);
        // Cached first so getVideoWidth and getVideoHeight agree with the notification, which
        // reports a 1:1 sample aspect ratio.
        videoWidth = width;
        videoHeight = height;
        notifyOnVideoSizeChanged(videoWidth, videoHeight, 1, 1);
    }

    @Override
    public void onVideoStatusException(int i) {
        LogUtils.d("onVideoStatusException state:" + i);
    }

    @Override
    public void pause() throws IllegalStateException {
        if (this.engine != null) {
            LogUtils.d("testStop pause 被执行了");
            engine.pause();
        }
    }

    @Override
    public void prepareAsync() throws IllegalStateException {

    }

    @Override
    public void release() {
        // Release stops playback and clears the cached size through reset.
        if (engine != null) {
            engine.stop();
            reset();
        }
    }

    @Override
    public void reset() {
        // Only the cached dimensions are cleared here; the engine's own state is left as it is.
        TTVideoEngine engine = this.engine;
        videoWidth = 0;
        videoHeight = 0;
    }

    @Override
    public void seekTo(long l) throws IllegalStateException {
        if (engine != null) {
            LogUtils.d("seekTo time：" + l);
            // The long position is narrowed to int for the engine, and no seek-completion callback
            // is passed.
            engine.seekTo((int) l, null);
        }
    }

    @Override
    public void setAudioStreamType(int i) {

    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        setDataSource(uri.toString());
    }

    @Override
    public void setDataSource(FileDescriptor fileDescriptor) throws IOException, IllegalArgumentException, IllegalStateException {

    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            setSurface(null);
        } else {
            setSurface(surfaceHolder.getSurface());
        }
    }

    @Override
    public void setKeepInBackground(boolean b) {

    }

    @Override
    public void setLogEnabled(boolean b) {

    }

    @Override
    public void setLooping(boolean b) {
        if (engine != null) {
            engine.setLooping(b);
        }
    }

    public void setSpeed(float speed) {
        if (engine != null) {
            // Builds fresh PlaybackParams holding only the speed.
            PlaybackParams params = new PlaybackParams();
            params.setSpeed(speed);
            engine.setPlaybackParams(params);
        }
    }

    @Override
    public void setScreenOnWhilePlaying(boolean b) {

    }

    @Override
    public void setSurface(Surface surface) {
        if (engine != null) {
            engine.setSurface(surface);
        }
    }

    @Override
    public void setVolume(float v, float v1) {
        if (engine != null) {
            // Both channel volumes are passed on separately.
            engine.setVolume(v, v1);
        }
    }

    @Override
    public void setWakeMode(Context context, int i) {

    }

    @Override
    public void start() throws IllegalStateException {
        if (engine != null) {
            LogUtils.d("testStop start 被执行了");
            engine.play();
        }
    }

    @Override
    public void stop() throws IllegalStateException {
        if (engine != null) {
            LogUtils.d("testStop stop 被执行了");
            engine.stop();
        }
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> map) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        setDataSource(uri.toString());
    }

    @Override
    public void setDataSource(String s) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        if (engine == null) {
            return;
        }
        dataSource = s ;
        // The MD5 hex of the URL is the data-loader key, so the same URL always maps to the same
        // cache entry.
        String engineInfo = EncryptUtils.encryptMD5ToString(s);
        engine.setDirectUrlUseDataLoader(s,engineInfo);
        // Playback starts here rather than in prepareAsync or start.
        engine.play();
        LogUtils.d("url：" + s);
    }


    public void setMute(boolean isMute) {
        if (engine != null) {
            engine.setIsMute(isMute);
        }

    }

}
