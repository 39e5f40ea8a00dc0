// Stand-in for ijkplayer-java's AndroidMediaPlayer: not on Maven Central. Plays through Android's
// own MediaPlayer and passes its callbacks on as IMediaPlayer callbacks; the GSY player managers
// use it in place of the native ijk player.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * Calling setDataSource with an IMediaDataSource falls through to the parent and throws
 * UnsupportedOperationException here, whereas ijkplayer's AndroidMediaPlayer wraps the source for
 * Android's MediaPlayer on newer API levels.
 */
public class AndroidMediaPlayer extends AbstractMediaPlayer {
    private final MediaPlayer mp = new MediaPlayer();
    private String dataSource;

    public AndroidMediaPlayer() {
        mp.setOnPreparedListener(p -> notifyOnPrepared());
        mp.setOnCompletionListener(p -> notifyOnCompletion());
        mp.setOnBufferingUpdateListener((p, percent) -> notifyOnBufferingUpdate(percent));
        mp.setOnSeekCompleteListener(p -> notifyOnSeekComplete());
        mp.setOnVideoSizeChangedListener((p, w, h) -> notifyOnVideoSizeChanged(w, h, 1, 1));
        mp.setOnErrorListener((p, what, extra) -> notifyOnError(what, extra));
        mp.setOnInfoListener((p, what, extra) -> notifyOnInfo(what, extra));
    }

    public void setDisplay(SurfaceHolder sh) {
        mp.setDisplay(sh);
    }

    public void setDataSource(Context context, Uri uri) throws IOException {
        dataSource = uri.toString();
        mp.setDataSource(context, uri);
    }

    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        dataSource = uri.toString();
        mp.setDataSource(context, uri, headers);
    }

    public void setDataSource(FileDescriptor fd) throws IOException {
        mp.setDataSource(fd);
    }

    public void setDataSource(String path) throws IOException {
        dataSource = path;
        mp.setDataSource(path);
    }

    public String getDataSource() {
        return dataSource;
    }

    public void prepareAsync() {
        mp.prepareAsync();
    }

    public void start() {
        mp.start();
    }

    public void stop() {
        mp.stop();
    }

    public void pause() {
        mp.pause();
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        mp.setScreenOnWhilePlaying(screenOn);
    }

    public int getVideoWidth() {
        return mp.getVideoWidth();
    }

    public int getVideoHeight() {
        return mp.getVideoHeight();
    }

    public boolean isPlaying() {
        return mp.isPlaying();
    }

    public void seekTo(long msec) {
        mp.seekTo((int) msec);
    }

    public long getCurrentPosition() {
        return mp.getCurrentPosition();
    }

    public long getDuration() {
        return mp.getDuration();
    }

    public void release() {
        mp.release();
        resetListeners();
    }

    public void reset() {
        mp.reset();
    }

    public void setVolume(float leftVolume, float rightVolume) {
        mp.setVolume(leftVolume, rightVolume);
    }

    public int getAudioSessionId() {
        return mp.getAudioSessionId();
    }

    public MediaInfo getMediaInfo() {
        MediaInfo info = new MediaInfo();
        info.mMediaPlayerName = "android";
        return info;
    }

    public void setLogEnabled(boolean enable) {
    }

    public boolean isPlayable() {
        return true;
    }

    public void setAudioStreamType(int streamtype) {
        mp.setAudioStreamType(streamtype);
    }

    public void setKeepInBackground(boolean keepInBackground) {
    }

    public int getVideoSarNum() {
        return 1;
    }

    public int getVideoSarDen() {
        return 1;
    }

    public void setWakeMode(Context context, int mode) {
        mp.setWakeMode(context, mode);
    }

    public void setLooping(boolean looping) {
        mp.setLooping(looping);
    }

    public boolean isLooping() {
        return mp.isLooping();
    }

    /**
     * Always empty in this stub, unlike ijkplayer's AndroidMediaPlayer, which builds its track
     * list from the wrapped MediaPlayer's own track info.
     */
    public ITrackInfo[] getTrackInfo() {
        return new ITrackInfo[0];
    }

    public void setSurface(Surface surface) {
        mp.setSurface(surface);
    }
}
