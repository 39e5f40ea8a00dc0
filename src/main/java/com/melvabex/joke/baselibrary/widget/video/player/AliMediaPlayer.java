/*
 * Adapts an AliListPlayer to the ijkplayer AbstractMediaPlayer contract, so code written against
 * IMediaPlayer can drive it. The constructor registers this object for the player's callbacks, and
 * each callback is turned into the matching notifyOn... event inherited from AbstractMediaPlayer.
 * Control calls such as start, pause, seekTo, setSurface and setDataSource go to the wrapped
 * player behind a null check. Playback position and buffering progress are not queried on demand;
 * they are cached from info callbacks and returned by getCurrentPosition and
 * getBufferedPercentage. An open-stream error triggers one retry of the last URL until a
 * completion or seek resets the retry counter.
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
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.LogUtils;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

import tv.danmaku.ijk.media.player.AbstractMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.MediaInfo;
import tv.danmaku.ijk.media.player.misc.IMediaDataSource;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * 阿里封装
 */

public class AliMediaPlayer extends AbstractMediaPlayer implements IPlayer.OnPreparedListener, IPlayer.OnErrorListener, IPlayer.OnInfoListener, IPlayer.OnVideoSizeChangedListener, IPlayer.OnCompletionListener, IPlayer.OnSeekCompleteListener, IPlayer.OnLoadingStatusListener, IPlayer.OnTrackReadyListener, IPlayer.OnTrackChangedListener, IPlayer.OnStateChangedListener, IPlayer.OnRenderingStartListener {

    /**
     * Last URL accepted by setDataSource(String), stored only when a player exists; onError hands
     * it back to moveTo when retrying.
     */
    private String dataSource ;

    private AliListPlayer player;

    /**
     * Buffered position as a percentage of duration, capped at 100 and refreshed from
     * BufferedPosition info events.
     */
    private int bufferedPercentage ;

    /**
     * Last known position, taken from CurrentPosition info events or set directly by seekTo, so a
     * read right after a seek returns the target before the player reports again.
     */
    private long currentPosition ;

    /**
     * Starts at -1 so the first computed percentage, even 0, differs and is reported to listeners.
     */
    private int lastBufferedPercentage = -1;

    /**
     * Errors seen since the last completion or seek; onError compares it against MAX_RETRY_COUNT.
     */
    private int retryCount ;

    /**
     * With a limit of 1, a retry happens only while retryCount is still 0.
     */
    private static final int MAX_RETRY_COUNT = 1;


    /**
     * The player comes from the caller and may be null; then no listeners are registered and each
     * guarded forwarding method does nothing or returns its default.
     */
    public AliMediaPlayer(Context context , AliListPlayer player) {
        this.player = player;
        initListeners();
    }


    /**
     * Wires this object into the player's callbacks; without this none of the notifyOn... events
     * would reach the ijkplayer listeners.
     */
    private void initListeners() {
        if (player == null)
            return;
        LogUtils.d("initListeners");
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

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    public int getBufferedPercentage() {
        return bufferedPercentage;
    }

    @Override
    public long getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public String getDataSource() {
        return dataSource;
    }

    @Override
    public long getDuration() {
        // Returns 0 without a player; onInfo also divides by this value to get the buffered
        // percentage.
        return player != null?player.getDuration() :0 ;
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
        return player != null ? player.getVideoHeight() : 0 ;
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
        return player != null ? player.getVideoWidth() : 0 ;
    }

    @Override
    public boolean isLooping() {
        return player != null ? player.isLoop() : false ;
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
    public void onCompletion() {
        notifyOnCompletion();
        // Clearing the counter after a finished playback lets a later open-stream error be retried
        // again.
        retryCount = 0 ;
    }

    @Override
    public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {

    }

    @Override
    public void onChangedSuccess(TrackInfo trackInfo) {

    }

    /**
     * Listeners get the Ali error code value with extra 0, and the player is stopped before any
     * retry. The counter grows on every error, not only retried ones: a first open-stream error at
     * count 0 retries and leaves count 1, and a second one finds 1 < 1 false, so it only stops.
     */
    @Override
    public void onError(ErrorInfo errorInfo) {
        LogUtils.e("code:"+errorInfo.getCode()+",msg:"+errorInfo.getMsg()+",extra:"+errorInfo.getExtra());
        notifyOnError(errorInfo.getCode().getValue() , 0 );
        stop();
        if(retryCount < MAX_RETRY_COUNT && errorInfo.getCode().getValue() == ErrorCode.ERROR_DEMUXER_OPENSTREAM.getValue()){
            LogUtils.d("on Error , try play again");
            // Re-selects the saved URL in the list player as the retry.
            player.moveTo(getDataSource());
        }

        retryCount ++ ;
    }

    @Override
    public void onInfo(InfoBean infoBean) {
        if(infoBean.getCode() == InfoCode.CurrentPosition ){
            // The info event's extra value is the position itself, cached for getCurrentPosition.
            currentPosition = infoBean.getExtraValue();
        }else if(infoBean.getCode() == InfoCode.BufferedPosition){
            long mBufferedPosition =  infoBean.getExtraValue();
            // A negative buffered position is treated as nothing buffered.
            if(mBufferedPosition < 0 )
                mBufferedPosition = 0 ;
            // Float division then truncation to int: 30000 buffered of a 120000 duration gives
            // 30000 / 120000 * 100 = 25.
            bufferedPercentage = (int) (mBufferedPosition *1.0f /getDuration() * 100);
            if(bufferedPercentage >= 100){
                bufferedPercentage = 100 ;
            }
            // Listeners hear only changes, so repeated events with the same percentage are not
            // re-sent; the last value is saved either way.
            if(bufferedPercentage != lastBufferedPercentage ){
                notifyOnBufferingUpdate(bufferedPercentage);
                LogUtils.d("mBufferedPercentage:"+bufferedPercentage+"，url："+getDataSource());
            }
            lastBufferedPercentage = bufferedPercentage;
        }

        // Codes other than position and buffering are only logged.
        if(infoBean.getCode() != InfoCode.BufferedPosition && infoBean.getCode() != InfoCode.CurrentPosition){
            LogUtils.d("code:"+infoBean.getCode()+",extraValue："+infoBean.getExtraValue()+"，extraMsg："+infoBean.getExtraMsg());
        }

    }

    @Override
    public void onLoadingBegin() {
        // Loading start and end map onto the ijkplayer buffering start and end info codes with
        // extra 0.
        notifyOnInfo(IMediaPlayer.MEDIA_INFO_BUFFERING_START , 0 );
        LogUtils.d("onLoadingBegin");
    }

    @Override
    public void onLoadingEnd() {
        notifyOnInfo(IMediaPlayer.MEDIA_INFO_BUFFERING_END ,0 );
        LogUtils.d("onLoadingEnd");
    }

    @Override
    public void onLoadingProgress(int i, float v) {
        LogUtils.d("percent:"+i+",kbps:"+v);
    }

    @Override
    public void onPrepared() {
        LogUtils.d("onPrepared");
        // Listeners usually call start from this notification.
        notifyOnPrepared();
    }

    @Override
    public void onRenderingStart() {
        LogUtils.d("onRenderingStart");
    }

    @Override
    public void onSeekComplete() {
        notifyOnSeekComplete();
        // A finished seek also clears the retry counter, as completion does.
        retryCount = 0 ;
    }

    @Override
    public void onStateChanged(int i) {

    }

    @Override
    public void onTrackReady(com.aliyun.player.nativeclass.MediaInfo mediaInfo) {
        LogUtils.d("onTrackReady");
    }

    @Override
    public void onVideoSizeChanged(int i, int i1) {
        // The Ali callback gives only width and height, so sample aspect ratio is reported as 1:1.
        notifyOnVideoSizeChanged(i,i1,1,1);
    }

    @Override
    public void pause() throws IllegalStateException {
        if(player != null )
            player.pause();
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        if(player != null){
            LogUtils.d("prepare");
            player.prepare();
        }
    }

    @Override
    public void release() {
        if(player != null)
            player.release();
    }

    @Override
    public void reset() {
        if(player != null)
            player.reset();
    }

    @Override
    public void seekTo(long l) throws IllegalStateException {
        if(player != null ){
            LogUtils.e("seekTo");
            // Position is updated before the seek so getCurrentPosition reflects the target at
            // once.
            currentPosition = l;
            // Seek precision comes from the shared PlayerOptionManager option: accurate true picks
            // SeekMode.Accurate, otherwise Inaccurate.
            player.seekTo(l, PlayerOptionManager.getInstance().getOption().accurate ? IPlayer.SeekMode.Accurate : IPlayer.SeekMode.Inaccurate);
        }
    }

    @Override
    public void setAudioStreamType(int i) {

    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        // Uri forms collapse to the string form via toString; the header map in the three-argument
        // overload is not used.
        setDataSource(uri.toString());
    }

    @Override
    public void setDataSource(FileDescriptor fileDescriptor) throws IOException, IllegalArgumentException, IllegalStateException {
        // File descriptor sources are rejected with UnsupportedOperationException, as
        // IMediaDataSource sources are.
        throw new UnsupportedOperationException("no support");
    }

    /**
     * Only hands the URL to the player inside a UrlSource; loading starts when the caller invokes
     * prepareAsync.
     */
    @Override
    public void setDataSource(String s) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        if(player != null){
            dataSource = s ;
            LogUtils.d("url："+s);
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(s);
            player.setDataSource(urlSource);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        // A null holder clears the surface instead of failing on getSurface.
        if(surfaceHolder == null){
            setSurface(null);
        }else {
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
       if(player != null )
           player.setLoop(b);
    }


    /**
     * Not part of IMediaPlayer; callers need this concrete type to change speed.
     */
    public void setSpeed(float speed) {
        if(player != null)
            player.setSpeed(speed);
    }

    @Override
    public void setScreenOnWhilePlaying(boolean b) {

    }

    @Override
    public void setSurface(Surface surface) {
        LogUtils.d("setSurface");
        if(player != null){
            LogUtils.d("mediaPlayer.setSurface(surface);");
            player.setSurface(surface);
        }
    }

    @Override
    public void setVolume(float v, float v1) {
        if(player != null )
            player.setVolume(v); // 默认无差别立体声 ，使用一个音频轨道即可设置
    }

    @Override
    public void setWakeMode(Context context, int i) {

    }

    @Override
    public void start() throws IllegalStateException {
        if(player != null )
            player.start();
    }

    @Override
    public void stop() throws IllegalStateException {
        if(player != null )
            player.stop();
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> map) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        setDataSource(uri.toString());
    }

    /**
     * Rotation reported by the player, or 0 without one.
     */
    public int getVideoRotation() {
        if(player != null)
            return player.getVideoRotation();
        return 0;
    }

    /**
     * Forwards an entry to the list player's addUrl; not part of IMediaPlayer.
     */
    public void addUrl(String url, String title) {
        if(player != null)
            player.addUrl(url,title);
    }

    @Override
    public void setDataSource(IMediaDataSource dataSource) {
        throw new UnsupportedOperationException();
    }


    public void setMute(boolean isMute) {
       if(player != null )
           player.setMute(isMute);
    }
}
