/*
 * Adapts an Aliyun AliListPlayer to ijkplayer's AbstractMediaPlayer contract so that ijk-style
 * video views can drive it. Commands such as start, seekTo and setSurface pass through to the
 * wrapped player, and each one does nothing when the player is null. The player's callbacks come
 * back through the listener methods and go out as AbstractMediaPlayer notifyOn* events. A data
 * source is not opened directly: it is mapped to a uid through AliPlayerProvider, and the list
 * player moves to that uid. The static registered field records which adapter owns the listeners,
 * so several adapters can wrap one player and an older adapter's release leaves a newer one's
 * listeners in place.
 */
package com.melvabex.joke.baselibrary.widget.video.player;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.TrackInfo;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.utils.AppPreferences;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

import tv.danmaku.ijk.media.player.AbstractMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.MediaInfo;
import tv.danmaku.ijk.media.player.misc.IMediaDataSource;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * 阿里播放器适配器
 */
public class AliPlayerAdapter extends AbstractMediaPlayer implements IPlayer.OnPreparedListener, IPlayer.OnErrorListener,
        IPlayer.OnInfoListener, IPlayer.OnVideoSizeChangedListener,
        IPlayer.OnCompletionListener, IPlayer.OnSeekCompleteListener, IPlayer.OnLoadingStatusListener,
        IPlayer.OnTrackReadyListener, IPlayer.OnTrackChangedListener,
        IPlayer.OnStateChangedListener, IPlayer.OnRenderingStartListener {

    /**
     * Cap on the jumps moveToNextOffset may make before checkOffsetFinished resets mOffsetCount.
     */
    public static final int MAX_MOVE_COUNT = 3;

    /**
     * List player handed in by the caller; this adapter neither creates nor frees it, and release
     * only stops it.
     */
    private AliListPlayer player;

    /**
     * The adapter whose listeners the shared player holds now. release detaches only those.
     */
    private static AliPlayerAdapter registered;

    /**
     * Cached position: it is set from CurrentPosition info events and also right away by seekTo,
     * so getCurrentPosition never queries the player.
     */
    private long mCurrentPosition;
    private int mBufferedPercentage;

    /**
     * Percentage from the previous BufferedPosition event; starting at -1 lets the first update
     * through to listeners.
     */
    private int lastBufferedPercentage = -1;

    private String mDataSource;

    /**
     * Set after a jump by moveToNextOffset; the next onPrepared consumes it in checkOffsetFinished
     * instead of reporting prepared.
     */
    private boolean mPlayOffsetFinish;

    /**
     * Latest error from onError; it is reported once more when a jump ends in checkOffsetFinished.
     */
    private ErrorInfo mPendingErrorInfo;

    /**
     * Jumps made since the last finished offset playback, compared against MAX_MOVE_COUNT.
     */
    private int mOffsetCount;

    public AliPlayerAdapter(Context context, AliListPlayer player) {
        this.player = player;
        registerListeners();
    }

    /**
     * Makes this adapter the receiver of ten player callbacks and the registered adapter, taking
     * both over from any earlier adapter on the same player.
     */
    private void registerListeners() {
        if (player == null) {
            return;
        }
        LogUtils.d("initListeners");
        registered = this;
        player.setOnPreparedListener(this);
        player.setOnErrorListener(this);
        player.setOnVideoSizeChangedListener(this);
        player.setOnInfoListener(this);
        player.setOnCompletionListener(this);
        player.setOnSeekCompleteListener(this);
        player.setOnLoadingStatusListener(this);
        player.setOnTrackReadyListener(this);
        player.setOnStateChangedListener(this);
        player.setOnRenderingStartListener(this);
    }

    /**
     * When a jump is pending, it clears the jump state, stops the player and re-sends the pending
     * error's code with extra 0. It then returns true so that onPrepared stays silent; otherwise
     * it returns false and changes nothing.
     */
    private boolean checkOffsetFinished() {
        if (!mPlayOffsetFinish) {
            return false;
        }
        LogUtils.d("播放偏移视频结束 playOffsetFinish");
        mOffsetCount = 0;
        mPlayOffsetFinish = false;
        player.stop();
        if (mPendingErrorInfo != null) {
            notifyOnError(mPendingErrorInfo.getCode().getValue(), 0);
        }
        return true;
    }

    /**
     * Jumps to the uid the provider gives for offset 2 from the current data source. It does so
     * only when ObjectUtils.isNotEmpty accepts the uid and fewer than MAX_MOVE_COUNT jumps have been made.
     * mDataSource is not changed, so each jump uses the same source.
     */
    private boolean moveToNextOffset() {
        String uid = AliPlayerProvider.getInstance().getUidByOffset(getDataSource(), 2);

        if (ObjectUtils.isNotEmpty(uid) && mOffsetCount < MAX_MOVE_COUNT) {
            LogUtils.d("打开一个偏移了几个的url");
            player.moveTo(uid);
            mPlayOffsetFinish = true;
            mOffsetCount++;
            return true;
        }
        return false;
    }


    /**
     * Clears the ten listeners that registerListeners set; release calls this only while this
     * adapter is still the registered one.
     */
    private void unregisterListeners() {
        if (player == null) {
            return;
        }
        LogUtils.d("initListeners");
        player.setOnPreparedListener(null);
        player.setOnErrorListener(null);
        player.setOnVideoSizeChangedListener(null);
        player.setOnInfoListener(null);
        player.setOnCompletionListener(null);
        player.setOnSeekCompleteListener(null);
        player.setOnLoadingStatusListener(null);
        player.setOnTrackReadyListener(null);
        player.setOnStateChangedListener(null);
        player.setOnRenderingStartListener(null);
    }


    public void setMute(boolean mute) {
        if (player != null) {
            player.setMute(mute);
        }
    }

    public int getBufferedPercentage() {
        return mBufferedPercentage;
    }

    @Override
    public long getCurrentPosition() {
        return mCurrentPosition;
    }

    @Override
    public String getDataSource() {
        return mDataSource;
    }

    @Override
    public long getDuration() {
        // The player is asked on every call, and onInfo divides the buffered value by this result.
        if (player != null) {
            return player.getDuration();
        }
        return 0;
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
        if (player != null) {
            return player.getVideoHeight();
        }
        return 0;
    }

    @Override
    public int getVideoWidth() {
        if (player != null) {
            return player.getVideoWidth();
        }
        return 0;
    }

    @Override
    public boolean isLooping() {
        if (player != null) {
            return player.isLoop();
        }
        return false;
    }

    @Override
    public boolean isPlayable() {
        return true;
    }

    @Override
    public void onCompletion() {
        notifyOnCompletion();
    }

    @Override
    public void onError(final ErrorInfo errorInfo) {
        // Kept so that checkOffsetFinished can report this error again later.
        mPendingErrorInfo = errorInfo;

        // A video decode error while hardware decoding is on switches the hardware-decoder
        // preference off; the error is still reported below.
        if (errorInfo.getCode() == ErrorCode.ERROR_DECODE_VIDEO && AppPreferences.isHardwareDecoderEnabled()) {
            AppPreferences.setHardwareDecoderEnabled(false);
        }

        LogUtils.e("code:" + errorInfo.getCode() +",msg:" + errorInfo.getMsg() +",extra:" + errorInfo.getExtra());
        // The Aliyun error code value becomes the ijk "what" argument, with extra 0.
        notifyOnError(errorInfo.getCode().getValue(), 0);
    }

    @Override
    public void onInfo(InfoBean infoBean) {

        // CurrentPosition only refreshes the cached position; BufferedPosition is turned into a
        // percentage of the duration.
        if (infoBean.getCode() == InfoCode.CurrentPosition) {
            mCurrentPosition = infoBean.getExtraValue();
        } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
            long duration = infoBean.getExtraValue();
            duration = duration < 0 ? 0 : duration;
            // Example: a buffered value of 30000 with a duration of 60000 gives 0.5 * 100 = 50.
            mBufferedPercentage = (int) ((duration * 1.f / getDuration()) * 100);

            // Capped so that a buffered value beyond the duration still reads as 100.
            mBufferedPercentage = mBufferedPercentage >= 100 ? 100 : mBufferedPercentage;

            // Only changes are forwarded, so several events at the same percentage produce one
            // onBufferingUpdate.
            if (mBufferedPercentage != lastBufferedPercentage) {
                notifyOnBufferingUpdate(mBufferedPercentage);
                LogUtils.d("mBufferedPercentage:" + mBufferedPercentage + "，url：" + getDataSource());
            }
            lastBufferedPercentage = mBufferedPercentage;

        }

        // Every other info code is only logged.
        if (infoBean.getCode() != InfoCode.BufferedPosition && infoBean.getCode() != InfoCode.CurrentPosition) {
            LogUtils.d("code:" + infoBean.getCode() +",extraValue：" + infoBean.getExtraValue() +"，extraMsg：" + infoBean.getExtraMsg());
        }
    }

    @Override
    public void onLoadingBegin() {
        // 开始缓冲时调用
        notifyOnInfo(IMediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        LogUtils.d("onLoadingBegin");
    }

    @Override
    public void onLoadingEnd() {
        // 缓冲完成时调用
        notifyOnInfo(IMediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
        LogUtils.d("onLoadingEnd");

    }

    @Override
    public void onLoadingProgress(int percent, float kbps) {
        // 缓冲进度，percent:进度, kbps:当前加载速度
        LogUtils.d("percent:" + percent +",kbps:" + kbps);
    }

    @Override
    public void onPrepared() {
        LogUtils.d("onPrepared");
        // A prepare that ends an offset jump is swallowed here; any other prepare reaches
        // listeners as onPrepared.
        if (!checkOffsetFinished()) {
            notifyOnPrepared();
        }
    }

    @Override
    public void onRenderingStart() {

        LogUtils.d("onRenderingStart");

    }


    @Override
    public void onSeekComplete() {
        notifyOnSeekComplete();
    }

    @Override
    public void onTrackReady(com.aliyun.player.nativeclass.MediaInfo info) {
        LogUtils.d("onTrackReady");
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // The Aliyun callback carries no sample aspect ratio, so 1:1 is passed as the sar
        // numerator and denominator.
        notifyOnVideoSizeChanged(width, height, 1, 1);
    }

    @Override
    public void pause() throws IllegalStateException {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        if (player != null) {
            LogUtils.d("prepare");
        }
    }

    /**
     * Stops the player and detaches this adapter's listeners, unless a newer adapter has since
     * registered on the shared player; the player passed in is not released.
     */
    @Override
    public void release() {
        if (player != null) {
            LogUtils.d("release");
            player.stop();
            if (registered == this) {
                unregisterListeners();
                registered = null;
            }
        }
    }

    @Override
    public void reset() {
        if (player != null) {
            LogUtils.d("reset");
            player.reset();
        }
    }

    @Override
    public void seekTo(long time) throws IllegalStateException {
        if (player != null) {
            LogUtils.e("seekTo");
            IPlayer.SeekMode seekType;
            // The seek mode comes from the global PlayerOption, which falls back to defaults with
            // accurate set to true.
            if (PlayerOptionManager.getInstance().getOption().accurate) {
                seekType = IPlayer.SeekMode.Accurate; //精准拖到指定帧，速度较慢，精确
            } else {
                seekType = IPlayer.SeekMode.Inaccurate; //拖到关键帧，速度较快
            }
            long duration = player.getDuration();

            // A target within 1000 of the end forces a key-frame seek. For example, duration 60000
            // and time 59500 leave 500, so Inaccurate is used; a duration of 0 or less skips this
            // check.
            if (duration > 0 && duration - time < 1000) {
                seekType = IPlayer.SeekMode.Inaccurate;
            }

            // Set before seeking so that getCurrentPosition returns the target at once, until the
            // next CurrentPosition event replaces it.
            mCurrentPosition = time;
            player.seekTo(time, seekType);
        }
    }

    @Override
    public void setAudioStreamType(int i) {

    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        // Both Uri overloads reduce the URI to its string and go through setDataSource(String).
        setDataSource(uri.toString());
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        // A null holder detaches the current surface from the player.
        if (surfaceHolder == null) {
            setSurface(null);
        } else {
            setSurface(surfaceHolder.getSurface());
        }
    }

    @Override
    public void setLooping(boolean loop) {
        if (player != null) {
            player.setLoop(loop);
        }
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
    }

    public void setSpeed(float speed) {
        if (player != null) {
            player.setSpeed(speed);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        LogUtils.d("setSurface");
        if (player != null) {
            LogUtils.d("mediaPlayer.setSurface(surface);");
            player.setSurface(surface);
            if (surface != null) {
                // After a non-null surface is attached, redraw asks the player to draw onto it.
                player.redraw();
            }
        }
    }

    @Override
    public void setVolume(float left, float right) {
        if (player != null) {
            // Only the left channel value is passed, as the player's single volume.
            player.setVolume(left);
        }
    }

    @Override
    public void start() throws IllegalStateException {
        if (player != null) {
            player.start();
        }
    }

    @Override
    public void stop() throws IllegalStateException {
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public boolean isPlaying() {
        return true;
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> map) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        // The header map is dropped; only the URI string reaches the player.
        setDataSource(uri.toString());
    }

    @Override
    public void setKeepInBackground(boolean keepInBackground) {

    }

    public int getRotation() {
        if (player != null) {
            return player.getVideoRotation();
        }
        return 0;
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
    public void setDataSource(FileDescriptor fileDescriptor) throws IOException, IllegalArgumentException, IllegalStateException {
        // File descriptor sources are rejected; only string and URI sources can be played.
        throw new UnsupportedOperationException("no support");
    }

    @Override
    public void setLogEnabled(boolean b) {

    }

    @Override
    public void setDataSource(String s) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        if (player != null) {
            // Stored before the move and kept even if moveTo fails, because getDataSource and
            // moveToNextOffset read it. Without a player, nothing is stored.
            mDataSource = s;
            // The provider turns the URL into a uid, and the move to that uid is what loads the
            // media.
            moveToUid(AliPlayerProvider.getInstance().getUid(s));
            LogUtils.d("url：" + s);
        }
    }

    @Override
    public void setWakeMode(Context context, int i) {

    }

    @Override
    public void onStateChanged(int i) {
    }

    @Override
    public void onChangedSuccess(TrackInfo trackInfo) {

    }

    @Override
    public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
    }

    public void addUrl(String url, String uid) {
        if (player != null) {
            // Registers a URL under a uid in the list player so that a later moveToUid can switch
            // to it.
            player.addUrl(url, uid);
        }
    }

    public void moveToUid(String uid) {
        if (player != null) {
            // The moveTo result is only logged; callers get no signal when the move fails.
            boolean success = player.moveTo(uid);
            LogUtils.d((success ? "moveTo success" : "moveTo failure") + ",uid:" + uid);
        }
    }

    @Override
    public void setDataSource(IMediaDataSource iMediaDataSource) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

}
