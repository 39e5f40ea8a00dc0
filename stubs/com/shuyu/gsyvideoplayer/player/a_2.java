// Stand-in for GSYVideoPlayer's system player manager (ProGuard name player.a_2): the library is not
// on Maven Central. Plays through ijk's AndroidMediaPlayer, i.e. Android's own MediaPlayer, and
// goes through the video cache when the prepare asked for it.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.net.Uri;
import android.os.Message;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;

import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import java.io.IOException;
import java.util.List;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public class a_2 implements IPlayerManager {
    private AndroidMediaPlayer player;
    private Surface surface;
    private int bufferedPercentage;

    public IMediaPlayer getMediaPlayer() {
        return player;
    }

    public void initVideoPlayer(Context context, Message message, List<VideoOptionModel> optionModelList, ICacheManager cacheManager) {
        player = new AndroidMediaPlayer();
        player.setOnBufferingUpdateListener((mp, percent) -> bufferedPercentage = percent);
        GSYModel model = (GSYModel) message.obj;
        try {
            if (model.e() && cacheManager != null) {
                cacheManager.doCacheLogic(context, player, model.d(), model.a(), model.b());
            } else {
                player.setDataSource(context, Uri.parse(model.d()), model.a());
            }
            player.setLooping(model.f());
            if (surface != null) player.setSurface(surface);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void showDisplay(Message msg) {
        surface = (Surface) msg.obj;
        if (player != null) player.setSurface(surface);
    }

    /**
     * Speed requests are ignored in this stub; the library's system player manager applies the
     * speed through MediaPlayer playback parameters on newer Android versions.
     */
    public void setSpeed(float speed, boolean soundTouch) {
    }

    /**
     * Also ignored here, while the library changes the speed of the running playback.
     */
    public void setSpeedPlaying(float speed, boolean soundTouch) {
    }

    public void setNeedMute(boolean needMute) {
        if (player != null) player.setVolume(needMute ? 0 : 1, needMute ? 0 : 1);
    }

    public void releaseSurface() {
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        bufferedPercentage = 0;
    }

    public int getBufferedPercentage() {
        return player != null ? bufferedPercentage : -1;
    }

    /**
     * Always 0 in this stub; the library's manager measures speed from the app's received traffic.
     */
    public long getNetSpeed() {
        return 0;
    }

    public void start() {
        if (player != null) player.start();
    }

    public void stop() {
        if (player != null) player.stop();
    }

    public void pause() {
        if (player != null) player.pause();
    }

    public int getVideoWidth() {
        return player != null ? player.getVideoWidth() : 0;
    }

    public int getVideoHeight() {
        return player != null ? player.getVideoHeight() : 0;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void seekTo(long time) {
        if (player != null) player.seekTo(time);
    }

    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    public int getVideoSarNum() {
        return 1;
    }

    public int getVideoSarDen() {
        return 1;
    }

    public boolean isSurfaceSupportLockCanvas() {
        return false;
    }
}
