/*
 * Process-wide GSYVideoBaseManager that builds players through PlayerManagerFactory, uses the
 * ProxyCacheManager singleton for every cache type, and loads the IjkOptionManager option list in
 * init. It also times playback stalls: MEDIA_INFO_BUFFERING_START and _END in onInfo bracket a
 * VideoBufferInfo that goes to BufferingStatsManager, and stalls caused by seekTo are skipped. The
 * static helpers act on GSYVideoManager.instance() listeners or on the activity's content view,
 * not on this instance.
 */
package com.melvabex.joke.baselibrary.widget.video.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.melvabex.joke.baselibrary.R;

import java.io.File;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 播放管理器
 */
public class VideoPlayerManager extends GSYVideoBaseManager {

    /**
     * Can be replaced through setInstance, and getInstance creates one lazily only when none is
     * set.
     */
    @SuppressLint("StaticFieldLeak")
    private static VideoPlayerManager instance;//保证只有一个播放器实例；
    public static String TAG = "GSYVideoManager";
    public String currentUrl;//当前视频的Url
    private final String logTag = "调用顺序";
    /**
     * Set by seekTo and cleared by prepare or by the next buffering end, so the one stall that
     * follows a seek is not recorded.
     */
    private boolean seeking;//是否是用户在拖动
    /**
     * Epoch milliseconds from the last buffering start outside a seek. It is never reset, so a
     * start skipped during a seek leaves the earlier value in place.
     */
    private long bufferingStartTime;//缓冲开始时间
    /**
     * Overwritten on every error and kept across prepare, so it can describe an earlier video, and
     * it is null before the first error.
     */
    private String videoErrorInfo;//最近一次播放错误

    /**
     * Resource ids looked up under android.R.id.content, where a view with fullId is what marks
     * fullscreen.
     */
    public final static int smallId = R.id.small_id;//小屏时，布局ID
    public final static int fullId = R.id.full_id;//全屏时，布局ID


    private VideoPlayerManager() {
        init();
    }

    /**
     * 设置播放管理器实例
     *
     * @param manager 管理器
     */
    public static synchronized void setInstance(VideoPlayerManager manager) {
        instance = manager;
    }


    public static synchronized VideoPlayerManager getInstance() {
        if (instance == null)
            instance = new VideoPlayerManager();

        return instance;
    }


    @Override
    protected void init() {
        super.init();
        setOptionModelList(IjkOptionManager.getInstance().getOptions());
    }

    @Override
    protected IPlayerManager getPlayManager(int type) {
        return PlayerManagerFactory.createPlayerManager(type);
    }

    @Override
    protected ICacheManager getCacheManager(int type) {
        // The type is ignored, so every cache type shares the ProxyCacheManager singleton and its
        // server.
        return ProxyCacheManager.getInstance();
    }

    public static void notifyVideoPause() {
        if (GSYVideoManager.instance().listener() != null) {
            GSYVideoManager.instance().listener().onVideoPause();
        }
    }

    public static void notifyVideoResume() {
        if (GSYVideoManager.instance().listener() != null) {
            GSYVideoManager.instance().listener().onVideoResume();
        }
    }

    public static void notifyVideoResumed(boolean fullScreenResumed) {
        if (GSYVideoManager.instance().listener() != null) {
            GSYVideoManager.instance().listener().onVideoResume(fullScreenResumed);
        }
    }

    /**
     * 释放
     */
    public static void notifyCompletionAndRelease() {
        // onCompletion fires before the release, and the release happens even when there is no
        // listener.
        if (GSYVideoManager.instance().listener() != null) {
            GSYVideoManager.instance().listener().onCompletion();
        }
        GSYVideoManager.instance().releaseMediaPlayer();
    }




    /**
     * 处于全屏时隐藏导航键并通知退出全屏
     *
     * @return 是否处于全屏
     */
    public static boolean exitFullscreen(Context mContext) {
        // mContext must resolve to an Activity. Returns true only when a fullId view exists, after
        // hiding the navigation keys and telling lastListener, not listener, to leave fullscreen.
        boolean orientationChanged = false;
        Activity activity = CommonUtil.scanForActivity(mContext);
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);

        if (viewGroup.findViewById(fullId) != null) {
            orientationChanged = true;
            CommonUtil.hideNavKey(mContext);
            if (GSYVideoManager.instance().lastListener() != null) {
                GSYVideoManager.instance().lastListener().onBackFullscreen();
            }
        }
        return orientationChanged;
    }


    /**
     * 判断是否全屏
     *
     * @param activity 上下文
     * @return 是否处于全屏
     */
    public static boolean isFullscreen(Activity activity) {
        ViewGroup viewGroup = (ViewGroup) CommonUtil.scanForActivity(activity).findViewById(android.R.id.content);
        View full = viewGroup.findViewById(fullId);
        // The view found under fullId must be a GSYVideoPlayer or the cast throws, and any such
        // view yields true.
        GSYVideoPlayer videoPlayer = full != null ? (GSYVideoPlayer) full : null;
        return videoPlayer != null;
    }

    /*==================== MediaPlayerListener ====================*/

    @Override
    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean changeCache, File cachePath) {
        // Set before super.prepare so the buffer records of this playback carry the new URL, and
        // so a seek from the previous video cannot suppress the first stall.
        currentUrl = url;
        seeking = false;
        super.prepare(url, mapHeadData, loop, speed, changeCache, cachePath);
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        super.onPrepared(mp);
        LogUtils.d("onPrepared");
    }

    @Override
    public void onCacheAvailable(File file, String url, int percentsAvailable) {
        super.onCacheAvailable(file, url, percentsAvailable);
        // Length is shown in whole KB by integer division, so 1,536,000 bytes prints as 1500K.
        LogUtils.d("cache url:" + url + ",,percentsAvailable:" + percentsAvailable + "，，length::" + (file.length() / 1024) + "K");
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        // Both buffering events are handled here, and the call always goes on to super, whose
        // result is returned.
        if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
            onBufferingStart();
        } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
            onBufferingEnd();
        }
        return super.onInfo(mp, what, extra);
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        // For example, what -38 with extra 0 stores "what:-38,extra:0".
        videoErrorInfo = "what:" + what + ",extra:" + extra;
        return super.onError(mp, what, extra);
    }

    public String getVideoErrorInfo() {
        return videoErrorInfo;
    }

    /**
     * The player type this manager builds (ExtendedVideoType.TYPE_CUSTOM for Ali, TYPE_IJK_CUSTOM
     * for TT), which callers compare against those numbers.
     */
    public int getPlayerState() {
        return videoType;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        super.onBufferingUpdate(mp, percent);

    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        super.onSeekComplete(mp);
    }

    @Override
    public void seekTo(long time) {
        super.seekTo(time);
        LogUtils.d(logTag, "seekTo");
        seeking = true;
    }

    /**
     * 缓存开始
     */
    private void onBufferingStart() {
        if (seeking)
            return;
        bufferingStartTime = System.currentTimeMillis();
    }

    /**
     * 缓存结束的时候
     */
    private void onBufferingEnd() {
        // The first buffering end after a seek only clears the flag and records nothing.
        if (seeking) {
            seeking = false;
            LogUtils.d(logTag, "playing 用户 seek");
            return;
        }
        VideoBufferInfo vbinfo = new VideoBufferInfo();
        vbinfo.setStartBufferingTime(bufferingStartTime);
        vbinfo.setEndBufferingTime(System.currentTimeMillis());
        // Duration is end minus start, so a start at 1000 ms and an end at 3500 ms give 2500 ms.
        vbinfo.setBufferDuration(vbinfo.getEndBufferingTime() - vbinfo.getStartBufferingTime());

        vbinfo.setVideoUrl(currentUrl);
        BufferingStatsManager.getInstance().addBufferInfo(vbinfo);
        LogUtils.d(logTag, "bufferingEnd:" + vbinfo.toString());
    }

}
