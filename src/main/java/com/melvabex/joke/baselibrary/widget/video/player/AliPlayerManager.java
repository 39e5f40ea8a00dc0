/*
 * Adapts the provider's shared list player to the GSY player-manager interface, so the GSY
 * framework can drive it. initVideoPlayer wraps that list player in an adapter and attaches any
 * surface already received through showDisplay. It then sets the data source, looping and speed
 * from the GSY model carried in the message. The other methods forward to the adapter once it
 * exists and otherwise return neutral defaults, so calls made before initialization do nothing.
 * The surface is stored separately so it can be attached whether showDisplay or initialization
 * runs first.
 */
package com.melvabex.joke.baselibrary.widget.video.player;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;

import com.aliyun.player.AliListPlayer;
import com.blankj.utilcode.util.LogUtils;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.utils.RawDataSourceProvider;

import java.io.IOException;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class AliPlayerManager implements IPlayerManager {

    /**
     * Null until initVideoPlayer runs. The methods below check for null before forwarding, and
     * getMediaPlayer returns the field as it is.
     */
    private AliPlayerAdapter player;

    private String tag = AliPlayerManager.class.getSimpleName();

    /**
     * The latest surface from showDisplay. It is held so initPlayer can attach it if the display
     * arrived before the player, and releaseSurface releases it.
     */
    private Surface surface;

    private void initPlayer(Context context, Message msg) {
        LogUtils.d("thread Name::" + Thread.currentThread().getName());
        LogUtils.d("initVideoPlayer");
        // The provider creates its list player only once, so repeated initializations reuse one
        // underlying player with its preload and cache settings; only the adapter wrapping it is
        // new.
        AliListPlayer aliListPlayer = AliPlayerProvider.getInstance().getOrCreatePlayer(context);
        player = new AliPlayerAdapter(context, aliListPlayer);
        // isValid skips a surface that has already been destroyed.
        if (surface != null && surface.isValid()) {
            player.setSurface(surface);
        }
        GSYModel gsyModel = (GSYModel) msg.obj;
        String url = gsyModel.d();
        try {
            // An empty URL is passed through as it is. A URI whose scheme is android.resource is
            // read through a raw-resource data source, and any other scheme, such as https, is set
            // as a plain URL.
            if (TextUtils.isEmpty(url)) {
                player.setDataSource(url);
            } else {
                Uri uri = Uri.parse(url);
                if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme())) {
                    RawDataSourceProvider rawDataSourceProvider = RawDataSourceProvider.create(context, uri);
                    player.setDataSource(rawDataSourceProvider);
                } else {
                    player.setDataSource(url);
                }
            }
            player.setLooping(gsyModel.f());
            // Speed is applied only when it is positive and not 1. Values of 1 or 0 keep the
            // player's default speed, while 1.5 would be set.
            if (gsyModel.c() != 1 && gsyModel.c() > 0) {
                player.setSpeed(gsyModel.c());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getBufferedPercentage() {
        // Without a player the result is -1, which a caller can tell apart from a real 0 percent.
        return player != null ? player.getBufferedPercentage() : -1;
    }

    @Override
    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0L;
    }

    @Override
    public long getDuration() {
        return player != null ? player.getDuration() : 0L;
    }

    @Override
    public long getNetSpeed() {
        return 0;
    }

    @Override
    public IMediaPlayer getMediaPlayer() {
        if (player == null) {
            LogUtils.d("mediaPlayer == null");
        }
        return player;
    }

    @Override
    public int getVideoHeight() {
        return player != null ? player.getVideoHeight() : 0;
    }

    /**
     * Sample aspect parts default to 1 rather than 0, which gives a 1/1 ratio and a non-zero
     * denominator before initialization.
     */
    @Override
    public int getVideoSarDen() {
        return player != null ? player.getVideoSarDen() : 1;
    }

    @Override
    public int getVideoSarNum() {
        return player != null ? player.getVideoSarNum() : 1;
    }

    @Override
    public int getVideoWidth() {
        return player != null ? player.getVideoWidth() : 0;
    }

    /**
     * Initialization runs synchronously on the calling thread, unlike SyncPlayerManager, which
     * hands it to the main thread.
     */
    @Override
    public void initVideoPlayer(Context context, Message msg, List<VideoOptionModel> mapHeadData, ICacheManager mCache) {
        initPlayer(context, msg);
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void release() {
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void releaseSurface() {
        // Clearing the field after release means a later initPlayer cannot attach this released
        // surface.
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    @Override
    public boolean isSurfaceSupportLockCanvas() {
        return true;
    }

    @Override
    public void seekTo(long position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    @Override
    public void setNeedMute(boolean needMute) {
        if (player != null) {
            player.setMute(needMute);
        }
    }

    @Override
    public void setSpeed(float speed, boolean soundTouch) {
        try {
            // Non-positive speeds are ignored, and any exception from the player is printed rather
            // than thrown. setSpeedPlaying below forwards the speed without either guard.
            if (speed > 0 && player != null) {
                player.setSpeed(speed);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        if (player != null) {
            player.setSpeed(speed);
        }
    }

    @Override
    public void showDisplay(Message msg) {
        // With a null object and an existing player, the surface is detached but the stored field
        // keeps its old value. Otherwise the object replaces the stored surface, including null
        // when there is no player, and is attached only if a player exists and the surface is
        // valid.
        if (msg.obj == null && player != null) {
            player.setSurface(null);
        } else {
            surface = (Surface) msg.obj;
            if (player != null && surface.isValid()) {
                player.setSurface(surface);
            }
        }
    }

    @Override
    public void start() {
        if (player != null) {
            player.start();
        }
    }

    @Override
    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    /**
     * Appends a URL with its uid to the adapter's play list; before initialization the call is
     * ignored.
     */
    public void setPlayerParam(String url, String uid) {
        if (player != null) {
            player.addUrl(url, uid);
        }
    }

}
