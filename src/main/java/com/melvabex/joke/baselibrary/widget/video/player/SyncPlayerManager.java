/*
 * GSY player-manager implementation whose initVideoPlayer blocks the calling thread until the
 * player has been built on the main thread. It resets initDone, posts a PlayerInitTask to the main
 * looper, and waits on lock until the task sets the flag. The player and surface fields are
 * package-visible so the task can fill them in. The remaining methods forward to the player when
 * it exists and otherwise return neutral defaults, just as AliPlayerManager does.
 */
package com.melvabex.joke.baselibrary.widget.video.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.blankj.utilcode.util.LogUtils;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class SyncPlayerManager implements IPlayerManager {

    /**
     * Written by PlayerInitTask on the main thread and read from whichever thread calls this
     * manager.
     */
    AliMediaPlayer player;
    Surface surface;
    /**
     * Monitor shared with PlayerInitTask for the initDone handshake.
     */
    final Object lock = new Object();
    /**
     * Set under lock by PlayerInitTask once setup is done, so a task that ends before the wait
     * starts is not missed.
     */
    boolean initDone;

    private String tag = SyncPlayerManager.class.getSimpleName();

    @Override
    public int getBufferedPercentage() {
        // Without a player: -1 percent buffered, zero times and sizes, and a 1/1 sample aspect.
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

    @Override
    public void initVideoPlayer(Context context, Message msg, List<VideoOptionModel> mapHeadData, ICacheManager mCache) {
        // Reset before posting, so a flag left true by an earlier initialization cannot end this
        // wait early.
        initDone = false;
        // Must be called off the main thread. The task runs on the main looper, so waiting on that
        // thread would block the very thread that has to set initDone.
        initOnMainThread(context, msg);
        try {
            synchronized (lock) {
                LogUtils.d("object.wait();");
                // The loop checks the flag again after each wakeup. If the task finished before
                // this point, the flag is already true and no wait happens.
                while (!initDone) {
                    lock.wait();
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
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
        // Same surface handling as AliPlayerManager: a null object with a player detaches the
        // surface, and otherwise the object is stored and attached if it is valid.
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
     * 强制在主线程初始化播放器
     */
    private void initOnMainThread(Context context, Message msg) {
        // The task runs on the main thread after any messages already queued there.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new PlayerInitTask(this, context, msg));
    }


    /**
     * Adds a URL and uid to the player's list; does nothing until initialization has assigned the
     * player.
     */
    public void setPlayerParam(String url, String uid) {
        if (player != null) {
            player.addUrl(url,uid);
        }
    }

}
