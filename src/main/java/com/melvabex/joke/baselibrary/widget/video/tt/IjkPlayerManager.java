/*
 * IPlayerManager adapter that drives one TTMediaPlayer held by an eagerly created singleton, so
 * every TYPE_IJK_CUSTOM request gets the same player. Most calls forward to player when it exists
 * and otherwise return neutral values: 0 for position, duration and size, -1 for buffered, 1 for
 * the aspect parts and false for playing. The Surface is kept apart from the player: showDisplay
 * stores and attaches it, initVideoPlayer reattaches it before loading, and releaseSurface frees
 * it.
 */
package com.melvabex.joke.baselibrary.widget.video.tt;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.utils.RawDataSourceProvider;

import java.io.IOException;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * IjkPlayer管理器实现
 */
public class IjkPlayerManager implements IPlayerManager {
    private static IjkPlayerManager instance = new IjkPlayerManager();
    TTMediaPlayer player;
    private Surface surface;

    /**
     * An exception while creating the TTMediaPlayer is printed and swallowed, leaving player null
     * so the guarded calls return their defaults.
     */
    private IjkPlayerManager() {
        try {
            getMediaPlayer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static IjkPlayerManager getInstance() {
        if (instance == null) {
            instance = new IjkPlayerManager();
        }
        return instance;
    }


    @Override
    public long getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public long getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return 0;
    }


    @Override
    public int getBufferedPercentage() {
        if (player != null) {
            return player.getBufferedPercentage();
        }
        return -1;
    }

    @Override
    public boolean isSurfaceSupportLockCanvas() {
        return true;
    }

    @Override
    public void seekTo(long time) {
        if (player != null) {
            player.seekTo(time);
        }
    }

    @Override
    public void start() {
        if (player != null) {
            player.start();
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public int getVideoWidth() {
        if (player != null) {
            return player.getVideoWidth();
        }
        return 0;
    }

    @Override
    public int getVideoHeight() {
        if (player != null) {
            return player.getVideoHeight();
        }
        return 0;
    }

    @Override
    public int getVideoSarNum() {
        if (player != null) {
            return player.getVideoSarNum();
        }
        return 1;
    }

    @Override
    public int getVideoSarDen() {
        if (player != null) {
            return player.getVideoSarDen();
        }
        return 1;
    }

    @Override
    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }



    @Override
    public void showDisplay(Message msg) {
        LogUtils.d("showDisplay!!!");
        // A null surface detaches the player's surface but keeps the stored one, so
        // initVideoPlayer can reattach it later.
        if (msg.obj == null && player != null) {
            player.setSurface(null);
            return;
        }
        // A new surface is stored even when it is invalid, but attached only when valid.
        this.surface = (Surface) msg.obj;
        if (player != null && this.surface.isValid()) {
            player.setSurface(surface);
        }
    }

    @Override
    public void setNeedMute(boolean needMute) {
        if (player != null) {
            player.setMute(needMute);
        }
    }

    @Override
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        if (player != null) {
            player.setSpeed(speed);
        }
    }

    @Override
    public void release() {
        // The reference is kept after release, so getMediaPlayer returns this same object rather
        // than creating a new one.
        if (player != null) {
            player.release();
        }
    }



    @Override
    public void initVideoPlayer(Context context, Message msg, List<VideoOptionModel> effectFilters, ICacheManager cacheManager) {
        LogUtils.d("initVideoPlayer!!!");
        if (surface != null && surface.isValid()) {
            player.setSurface(surface);
        }
        GSYModel videoModel = (GSYModel) msg.obj;
        // The string from videoModel.d() decides the data source: android.resource URIs go through
        // RawDataSourceProvider, and any other text, including empty or null, is passed as a
        // string.
        String url = videoModel.d();
        try {
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme())) {
                    RawDataSourceProvider rawDataSourceProvider = RawDataSourceProvider.create(context, uri);
                    player.setDataSource(rawDataSourceProvider);
                } else {
                    player.setDataSource(url);
                }
            } else {
                player.setDataSource(url);
            }
            player.setLooping(videoModel.f());
            // Speed is applied only when c() is positive and not exactly 1, so 1.5 is set while
            // 1.0 and 0 keep the player's current speed.
            if (videoModel.c() != 1 && videoModel.c() > 0) {
                player.setSpeed(videoModel.c());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 释放surface，和{@link #showDisplay(Message)} surface 生命周期挂钩
     */
    @Override
    public void releaseSurface() {
        // Nulling the field after release keeps a second call, or a later initVideoPlayer, from
        // touching a released surface.
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    @Override
    public void setSpeed(float speed, boolean soundTouch) {
        try {
            if (speed > 0 && player != null) {
                player.setSpeed(speed);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getNetSpeed() {
        return 0;
    }

    @Override
    public IMediaPlayer getMediaPlayer() {
        // Created on the application context, and since the constructor already calls this once,
        // later calls normally return that same object.
        if (player == null) {
            player = new TTMediaPlayer(Utils.getApp());
        }
        return player;
    }
}
