/*
 * Keeps one player manager per video URL so a list can hold several videos ready at once, and
 * pre-caches queued URLs in the background through the HTTP proxy cache. The static managerMap
 * ties URLs to managers, and getCustomManager hands them out. It reuses idle managers once the map
 * is full, and falls back to the shared VideoPlayerManager when the URL is empty or multi-manager
 * mode is off. A manager with a UI listener plays its video. One without a listener only buffers
 * until it is prepared or its cache is large enough, then pauses or releases and pulls the next
 * URL from preCacheQueue. Buffering stalls are timed into BufferingStatsManager, and while
 * playback is not smooth, pre-caching is deferred or idle caches are shut down and retried after
 * the stats time window.
 */
package com.melvabex.joke.baselibrary.widget.video.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ObjectUtils;
import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.HttpProxyCacheServerClients;
import com.danikula.videocache.sourcestorage.SourceInfoStorage;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.melvabex.joke.baselibrary.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class MyVideoManager extends GSYVideoBaseManager {

    /**
     * Taken from the player's rotate-info event in onInfo; prepare resets it to zero for each new
     * URL.
     */
    protected int videoRotation;
    /**
     * Last percent from onBufferingUpdate; prepare's fast path uses the larger of this and t to
     * decide whether the URL is fully buffered.
     */
    private int bufferingPercent;
    /**
     * prepared and preparing move together: prepare sets preparing, onPrepared and buffering end
     * set prepared, buffering start flips back to preparing, and releaseAndReset clears both.
     */
    private boolean prepared;
    private boolean preparing;
    /**
     * Set by seekTo so the next stall counts as a user seek and stays out of the buffering
     * statistics; cleared by onBufferingEnd or a foreground prepare.
     */
    private boolean seeking;
    /**
     * Lets onCacheAvailable call resumePreCache at most once per prepare call; prepare clears it.
     */
    private boolean preCacheDone;
    private long bufferingStartTime;
    SourceInfoStorage sourceInfoStorage;
    private static String TAG = "MyVideoManager";
    static String callOrderTag = "调用顺序";
    /**
     * When false, lookups return the single VideoPlayerManager instance and processPreCacheQueue
     * returns at once.
     */
    public static boolean multiManagerEnabled;
    public static final int SMALL_VIEW_ID;
    public static final int FULL_VIEW_ID;

    /**
     * URL given to the latest prepare call; isPreparedFor, isPreparing and shutdownCache all key
     * on it.
     */
    public String cachedUrl;

    /**
     * Assigned by prepare's already-buffered path; getCurrentManager returns it in multi-manager
     * mode, where it can still be null.
     */
    static MyVideoManager currentManager;
    public static final int MAX_QUEUE_SIZE = 2;
    /**
     * Once managerMap holds this many entries, getCustomManager reuses an idle existing manager
     * instead of creating one, if there is one.
     */
    public static final int MAX_MANAGERS = 5;
    /**
     * URLs waiting to be pre-cached, taken from the head by processPreCacheQueue;
     * shutdownCacheForUrl can push a URL back to the head.
     */
    private static LinkedList<String> preCacheQueue;
    /**
     * Insertion order decides which idle manager getCustomManager reuses first; a reused manager
     * is re-added at the tail.
     */
    private static LinkedHashMap<String, MyVideoManager> managerMap;
    /**
     * Set when processPreCacheQueue found playback not smooth; checkCacheProgress retries once the
     * stats time window has passed since preCacheDeferredTime.
     */
    private static boolean preCacheDeferred;
    private static long preCacheDeferredTime;
    /**
     * Set when shutdownCacheForUrl requeued a URL; while set, postDelayedCacheCheck does nothing,
     * buffering starts skip StopPlaybackRunnable, and checkCacheProgress retries the queue after
     * the window.
     */
    private static boolean cacheShutdownPending;
    private static long lastShutdownCacheTime;
    /**
     * Read by every constructor, so setCacheSize changes only managers created afterwards plus the
     * shared VideoPlayerManager.
     */
    private static int cacheSize;
    /**
     * Passed as cacheWithPlay to the background prepare that preCache starts.
     */
    private static boolean preloadFlag;
    boolean cacheDisabled;
    /**
     * One Runnable per manager, so every postDelayedCacheCheck posts the same object.
     */
    Runnable delayedCacheTask = new BufferTimeoutRunnable(this);
    /**
     * Static, so every manager's lastListener returns the same listener; the weak reference does
     * not keep it alive.
     */
    protected static WeakReference<GSYMediaPlayerListener> lastListenerRef;

    /**
     * Each new manager picks up the shared ijk options and the current static cacheSize.
     */
    public MyVideoManager() {
        super();
        this.init();
        this.setOptionModelList(IjkOptionManager.getInstance().getOptions());
        this.setVideoType(Utils.getApp(), cacheSize);
    }

    @Override
    protected IPlayerManager getPlayManager(int type) {
        return PlayerManagerFactory.createPlayerManager(type);
    }

    /**
     * Returns a new ProxyCacheManager on each call, whatever the type.
     */
    @Override
    protected ICacheManager getCacheManager(int type) {
        return new ProxyCacheManager();
    }

    /**
     * True only for the URL last prepared, while prepared is set and n is non-null; a buffering
     * start clears prepared, so a stalled player answers false.
     */
    public boolean isPreparedFor(String url) {
        return !TextUtils.isEmpty(url) && url.equals(this.cachedUrl) && this.prepared && this.n != null;
    }

    /**
     * Pauses each other manager whose VideoPlayerHandler listener is playing the URL of that
     * manager's own map key, then sends it onCompletion. Managers without a listener, or whose
     * listener shows another URL, are left alone.
     */
    public synchronized void stopOtherPlayers() {

        if (managerMap.size() > 0) {
            // The loop walks a copy of the entries, so changes to managerMap made while the
            // callbacks run do not disturb it.
            List<Map.Entry<String, MyVideoManager>> entries = new ArrayList<>();
            for (Map.Entry<String, MyVideoManager> entry : managerMap.entrySet()) {
                entries.add(entry);
            }
            for (Map.Entry<String, MyVideoManager> entry : entries) {
                if (entry.getValue() == this) {
                    LogUtils.d(TAG, "stopOtherPlayer 停止播放器为当前对象，那么跳过" + entry.getKey() + "--Manager HashCode :" + entry.getValue().hashCode());
                    continue;
                }
                GSYMediaPlayerListener listener = entry.getValue().listener();

                if (listener != null) {
                    LogUtils.d(TAG, "stopOtherPlayer 停止播放器" + entry.getKey() + " --PlayerUrl:" + ((VideoPlayerHandler) listener).getCurrentMediaUrl() + " --Manager HashCode :" + entry.getValue().hashCode());
                } else {
                    LogUtils.d(TAG, "stopOtherPlayer 内核没有对应视图，不停止 ： " + entry.getKey() + " --Manager HashCode :" + entry.getValue().hashCode());
                }

                if (listener != null && listener instanceof VideoPlayerHandler && ((VideoPlayerHandler) listener).getCurrentMediaUrl().equals(entry.getKey()) && ((VideoPlayerHandler) listener).isPlaying()) {
                    entry.getValue().pause();
                    listener.onCompletion();
                }
            }
        }

    }

    private synchronized void resetFlagsIf(boolean resetFlag) {
        if (resetFlag) {
            this.resetFlags();
        }

    }

    /**
     * @param resetFlag 是否重置flag状态
     */
    private synchronized void processPreCacheQueue(boolean resetFlag) {
        LogUtils.d(callOrderTag, "call startWaitingCache");
        if (!multiManagerEnabled) {
            return;
        }
        if (ObjectUtils.isEmpty(preCacheQueue)) {
            LogUtils.d(callOrderTag, "当前等待缓存队列为空");
            return;
        }

        // When playback is not smooth, the queue is left intact and the deferral time is recorded;
        // checkCacheProgress calls back here after the time window.
        if (!BufferingStatsManager.getInstance().isSmoothPlayback()) {
            LogUtils.d(callOrderTag, "不允许预缓存");
            preCacheDeferred = true;
            preCacheDeferredTime = System.currentTimeMillis();
            return;
        }

        preCacheDeferred = false;
        // The head is removed before the cache check, so a URL already fully cached is dropped and
        // resumePreCache recurses to the next one.
        String nextUrl = preCacheQueue.removeFirst();
        LogUtils.d(callOrderTag, "准备预缓存的url:" + nextUrl + "，等待队列size:" + preCacheQueue.size());

        if (ProxyCacheManager.isCacheComplete(nextUrl)) {
            LogUtils.d(callOrderTag, "已经缓存达到" + com.danikula.videocache.a.a_2.b().c() / 1024 + "K");
            // resetFlag is true only on the retry path from checkCacheProgress, which clears the
            // deferral and shutdown flags once the queue moves on.
            this.resetFlagsIf(resetFlag);
            this.resumePreCache();
        } else {
            this.preCache(nextUrl, resetFlag);
        }
    }

    /**
     * Acts on this manager's own cachedUrl, so prepare calls it before replacing that URL. A
     * missing proxy or clients object makes it a no-op, and exceptions are printed and swallowed.
     */
    private void shutdownCache(boolean shutdownflag) {
        try {
            HttpProxyCacheServer proxy = ProxyCacheManager.getProxyServer(g);
            if (proxy != null) {
                LogUtils.d(TAG, "shutdownCache :" + proxy.hashCode() + " -- mCurrentCachedUrl :" + this.cachedUrl);
                HttpProxyCacheServerClients clients = proxy.b(this.cachedUrl);
                if (clients != null) {
                    clients.b(shutdownflag);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void shutdownCacheForUrl(boolean shutdownFlag, String url) {
        this.shutdownCacheForUrl(shutdownFlag, url, false);
    }

    /**
     * The flag always reaches setShutdownCache. Only a true flag on an incomplete cache with
     * addPreloadList pushes the URL back to the queue head and starts cacheShutdownPending, which
     * lets checkCacheProgress resume it later.
     */
    private void shutdownCacheForUrl(boolean shutdownFlag, String url, boolean addPreloadList) {
        if (ObjectUtils.isEmpty(url)) {
            return;
        }
        try {
            HttpProxyCacheServer proxy = ProxyCacheManager.getProxyServer(g);
            if (proxy != null) {
                HttpProxyCacheServerClients clients = proxy.a(url);
                if (clients != null) {
                    if (shutdownFlag && !ProxyCacheManager.isCacheComplete(url)) {
                        LogUtils.eTag(callOrderTag, "call clients setShutdownCache:" + url);
                        if (addPreloadList) {
                            preCacheQueue.addFirst(url);
                            cacheShutdownPending = true;
                            lastShutdownCacheTime = System.currentTimeMillis();
                        }
                    }
                    clients.setShutdownCache(shutdownFlag);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Targets each manager that has a cachedUrl, is not playing, has a cache that is neither
     * complete nor cached, and is prepared or preparing that URL. Its cache gets
     * setShutdownCache(true) before the player is released. prepare passes false, so no URL is
     * requeued.
     */
    final synchronized void shutdownIdleCaches(boolean addPreloadList) {
        Iterator preparingManager = managerMap.entrySet().iterator();

        while (true) {
            while (preparingManager.hasNext()) {
                Map.Entry<String, MyVideoManager> entry = (Map.Entry) preparingManager.next();
                MyVideoManager myVideoManager = entry.getValue();
                boolean isPlaying = myVideoManager.listener() != null && myVideoManager.listener() instanceof VideoPlayerHandler && ((VideoPlayerHandler) myVideoManager.listener()).isPlaying() ? true : false;
                String cachedUrl = myVideoManager.cachedUrl;
                if (!ObjectUtils.isEmpty(cachedUrl) && !isPlaying && !ProxyCacheManager.isCacheComplete(cachedUrl) && !ProxyCacheManager.isCached(cachedUrl)) {
                    if (myVideoManager.isPreparedFor(cachedUrl) || myVideoManager.isPreparing(cachedUrl)) {
                        this.shutdownCacheForUrl(true, cachedUrl, addPreloadList);
                        myVideoManager.releaseAndReset();
                    }
                }
            }

            return;
        }
    }

    private void resetFlags() {
        cacheShutdownPending = false;
        preCacheDeferred = false;
    }

    /**
     * Runs only when a UI listener exists.
     */
    private void onBufferingStart() {
        LogUtils.d(callOrderTag, "playing Buffering start 的url：" + cachedUrl);
        // A stall caused by seeking only schedules the delayed check and is not timed.
        if (seeking) {
            LogUtils.d(callOrderTag, "playing 用户 seek");
            postDelayedCacheCheck();
            return;
        }

        // With poor stats, StopPlaybackRunnable is posted unless a shutdown is already pending.
        if (!BufferingStatsManager.getInstance().isSmoothPlayback()) {
            if (!cacheShutdownPending) {
                i.post(new StopPlaybackRunnable(this));
            }
        }
        bufferingStartTime = System.currentTimeMillis();

        postDelayedCacheCheck();
    }

    private void onBufferingEnd() {
        LogUtils.d(callOrderTag, "playing Buffering end 的url：" + cachedUrl);
        postStateUpdate();

        // The first buffering end after seekTo clears seeking and records nothing.
        if (seeking) {
            seeking = false;
            LogUtils.d(callOrderTag, "playing 用户 seek");
            return;
        }

        VideoBufferInfo info = new VideoBufferInfo();
        info.setStartBufferingTime(bufferingStartTime);
        info.setEndBufferingTime(System.currentTimeMillis());
        // Start 1000 ms and end 1800 ms store a duration of 800 ms.
        info.setBufferDuration(info.getEndBufferingTime() - info.getStartBufferingTime());
        info.setVideoUrl(cachedUrl);
        BufferingStatsManager.getInstance().addBufferInfo(info);
    }

    private void postStateUpdate() {
        i.post(new RemoveCallbacksRunnable(this));
    }

    /**
     * Otherwise delayedCacheTask runs after BufferingStatsManager's low-buffer threshold.
     */
    private void postDelayedCacheCheck() {
        if (cacheShutdownPending) {
            return;
        }
        i.postDelayed(this.delayedCacheTask, BufferingStatsManager.getInstance().getLowBufferThreshold());
    }

    /**
     * Passes false, so the deferral and shutdown flags survive this step.
     */
    final synchronized void resumePreCache() {
        this.processPreCacheQueue(false);
    }

    /** resumePreCache on the current manager, for the lists outside this package. */
    public static synchronized void resumeCurrentPreCache() {
        if (currentManager != null) {
            currentManager.resumePreCache();
        }
    }

    /**
     * Appends the URL, then drops the oldest entries until at most two remain: [A, B] plus C
     * becomes [B, C]. An empty URL is ignored.
     */
    public static synchronized void addPreCacheUrl(String url) {
        if (ObjectUtils.isEmpty(url)) {
            return;
        }
        if (preCacheQueue == null) {
            preCacheQueue = new LinkedList();
        }

        preCacheQueue.add(url);

        while (preCacheQueue.size() > 2) {
            preCacheQueue.removeFirst();
        }

        LogUtils.d(callOrderTag, "加入预缓存等待队列url:" + url + "， 当前队列大小：" + preCacheQueue.size());
    }

    /**
     * Gets or rebinds a manager through getCustomManager. If it is already prepared, the queue
     * moves on; if it is preparing, it is left alone. Otherwise its listener is cleared so it runs
     * as a background pre-cache, and it prepares with no headers, no loop and speed 1.
     */
    private synchronized void preCache(String nextUrl, boolean resetFlag) {
        MyVideoManager videoManager = (MyVideoManager) getCustomManager(nextUrl);
        if (videoManager == null) {
            LogUtils.d(callOrderTag, "videoManager == null");
            return;
        }
        if (videoManager.isPreparedFor(nextUrl)) {
            LogUtils.d(callOrderTag, "已经预缓存:" + nextUrl);
            this.resetFlagsIf(resetFlag);
            this.resumePreCache();
        } else {
            if (videoManager.isPreparing(nextUrl)) {
                LogUtils.d(callOrderTag, "正在缓存不处理:" + nextUrl);
            } else {
                LogUtils.d(callOrderTag, "开始预缓存:" + nextUrl);
                videoManager.setListener(null);
                videoManager.prepare(nextUrl, new HashMap(), false, 1.0F, preloadFlag, null);
                this.resetFlagsIf(resetFlag);
            }
        }
    }

    public static void setPreloadFlag(boolean preloadFlag) {
        MyVideoManager.preloadFlag = preloadFlag;
    }

    /**
     * Stored for later constructors and applied at once to VideoPlayerManager.
     */
    public static void setCacheSize(int size) {
        cacheSize = size;
        VideoPlayerManager.getInstance().setVideoType(Utils.getApp(), size);
    }

    /**
     * Same URL test as isPreparedFor, but needs only the preparing flag.
     */
    public boolean isPreparing(String url) {
        return !TextUtils.isEmpty(url) && url.equals(this.cachedUrl) && this.preparing;
    }

    /**
     * In multi-manager mode, each key in a snapshot goes to pauseByUrl, which only sends
     * onVideoPause to that manager's listener. Otherwise the shared manager's listener is
     * signalled.
     */
    public static synchronized void pauseAll() {
        if (multiManagerEnabled) {
            if (managerMap.size() > 0) {
                List<Map.Entry<String, MyVideoManager>> entries = new ArrayList<>();
                for (Map.Entry<String, MyVideoManager> entry : managerMap.entrySet()) {
                    entries.add(entry);
                }
                for (Map.Entry<String, MyVideoManager> entry : entries) {
                    MyVideoManager value = entry.getValue();
                    MyVideoManager.pauseByUrl(entry.getKey());
                }
            }
        } else {
            if (VideoPlayerManager.getInstance().listener() != null) {
                VideoPlayerManager.getInstance().listener().onVideoPause();
            }
        }
    }

    /**
     * Does nothing without a UI listener. Two retries share the stats time window, and a pending
     * shutdown is checked first. With a 3000 ms window, a shutdown at 10000 ms and now at 14000
     * ms: 4000 > 3000, so the time resets to 14000 ms. If playback is still not smooth it waits
     * another window; otherwise it restarts the queue with resetFlag true.
     */
    private void checkCacheProgress(int currentPosition) {
        if (this.listener() != null) {
            if (this.sourceInfoStorage != null && this.sourceInfoStorage.get(this.cachedUrl) != null) {
                LogUtils.d("视频播放缓存", "缓存比播放多" + (t - currentPosition) * this.sourceInfoStorage.get(this.cachedUrl).length / 1024L / 100L + "K,,url：：" + this.cachedUrl);
            }

            long curTimeStamp = System.currentTimeMillis();
            if (cacheShutdownPending && curTimeStamp - lastShutdownCacheTime > BufferingStatsManager.getInstance().getTimeWindow()) {
                lastShutdownCacheTime = curTimeStamp;
                if (!BufferingStatsManager.getInstance().isSmoothPlayback()) {
                    LogUtils.d(callOrderTag, "每隔" + BufferingStatsManager.getInstance().getTimeWindow() + "ms" + "后，网络不佳");
                    return;
                }

                LogUtils.d(callOrderTag, "播放过程中网络质量不佳，停止预缓存，" + BufferingStatsManager.getInstance().getTimeWindow() + "ms" + "后 再次开始准备预缓存");
                this.processPreCacheQueue(true);
                return;
            }

            // Reached only when no shutdown retry ran; it follows the same timing for a deferred
            // queue.
            if (preCacheDeferred && curTimeStamp - preCacheDeferredTime > BufferingStatsManager.getInstance().getTimeWindow()) {
                preCacheDeferredTime = curTimeStamp;

                if (!BufferingStatsManager.getInstance().isSmoothPlayback()) {
                    LogUtils.d(callOrderTag, "每隔" + BufferingStatsManager.getInstance().getTimeWindow() + "ms" + "后，网络不佳");
                    return;
                }

                LogUtils.d(callOrderTag, "准备预缓存时网络质量不佳，" + BufferingStatsManager.getInstance().getTimeWindow() + "ms" + "后" + "  再次开始准备预缓存");
                this.processPreCacheQueue(true);
            }
        }
    }

    public static synchronized void printCachedMap() {
        // Logs only while LogUtils logging is switched on.
        if (LogUtils.getConfig().isLogSwitch() && managerMap != null) {
            Iterator<Map.Entry<String, MyVideoManager>> iterator = managerMap.entrySet().iterator();
            LogUtils.d(TAG, "printCachedMap", "开始打印当前的缓存map状态 当前缓存map的大小：：" + managerMap.size());
            while (iterator.hasNext()) {
                Map.Entry<String, MyVideoManager> next = iterator.next();
                String key = next.getKey();
                MyVideoManager value = next.getValue();
                LogUtils.d(TAG, "printCachedMap", "key :" + key + "-- 当前缓存的url：" + value.cachedUrl + "HashCode : " + value.hashCode());
            }
        }


    }


    public synchronized static GSYVideoBaseManager getCurrentManager() {
        if (multiManagerEnabled) {
            return currentManager;
        }
        return VideoPlayerManager.getInstance();
    }

    /**
     * In multi-manager mode, managers with a listener get onCompletion and are then paused,
     * keeping their players. Single mode also releases the shared player.
     */
    public static synchronized void completeAll() {
        if (multiManagerEnabled) {
            if (managerMap.size() > 0) {
                List<Map.Entry<String, MyVideoManager>> entries = new ArrayList<>();
                for (Map.Entry<String, MyVideoManager> entry : managerMap.entrySet()) {
                    entries.add(entry);
                }
                for (Map.Entry<String, MyVideoManager> entry : entries) {
                    if (entry.getValue().listener() != null) {
                        entry.getValue().listener().onCompletion();
                        entry.getValue().pause();
                    }
                }
            }
        } else {
            if (VideoPlayerManager.getInstance().listener() != null) {
                VideoPlayerManager.getInstance().listener().onCompletion();
            }
            VideoPlayerManager.getInstance().releaseMediaPlayer();
        }
    }

    /**
     * Calls getCustomManager twice, so an unmapped URL can create or rebind a manager here.
     */
    public static synchronized void pauseByUrl(String url) {
        if (getCustomManager(url).listener() != null) {
            getCustomManager(url).listener().onVideoPause();
        }
    }

    // Lets the posted position runnable reach the private progress check.
    static void dispatchCacheProgress(MyVideoManager manager, int position) {
        manager.checkCacheProgress(position);
    }

    /**
     * Returns true when a view with FULL_VIEW_ID is in the activity's content view, after hiding
     * the navigation keys and sending onBackFullscreen to the shared last listener.
     */
    public static synchronized boolean backFromFullscreen(Context context) {
        boolean fullVideo = false;
        ViewGroup vp = (ViewGroup) CommonUtil.scanForActivity(context).findViewById(android.R.id.content);
        View full = vp.findViewById(FULL_VIEW_ID);
        if (full != null) {
            fullVideo = true;
            //开始准备隐藏导航栏
            CommonUtil.hideNavKey(context);
            GSYVideoBaseManager currentManager = MyVideoManager.getCurrentManager();
            if (currentManager != null && currentManager.lastListener() != null) {
                currentManager.lastListener().onBackFullscreen();
            }
        }
        return fullVideo;

    }

    /**
     * A null or empty URL, or single-manager mode, returns the shared VideoPlayerManager. At the
     * cap, entries are walked in insertion order and the first manager that is neither preparing
     * nor playing is rebound to the new URL. It keeps its old cachedUrl until it is prepared
     * again. If every manager is busy, a new one is added for the URL.
     */
    public synchronized static GSYVideoBaseManager getCustomManager(String url) {
        if (TextUtils.isEmpty(url)) {
            return VideoPlayerManager.getInstance();
        }
        if (multiManagerEnabled) {
            MyVideoManager manager = managerMap.get(url);
            if (manager == null) {
                //缓存size已经达到了MAX_MANAGERS
                //遍历FIFO里面的Manager，利用非播放状态(切换画面的回收界面控制)、缓存中的状态加入，
                //从队列里面取出一个播放器，用于进行这次的播放
                if (managerMap.size() >= MAX_MANAGERS) {
                    Iterator<Map.Entry<String, MyVideoManager>> iterator = managerMap.entrySet().iterator();
                    Map.Entry<String, MyVideoManager> entry = null;
                    boolean found = false;

                    while (iterator.hasNext()) {
                        entry = iterator.next();

                        MyVideoManager videoManager = entry.getValue();
                        boolean isPlayering = videoManager.listener() != null && videoManager.listener() instanceof VideoPlayerHandler && ((VideoPlayerHandler) videoManager.listener()).isPlaying();
                        boolean isPreparing = videoManager.isPreparing(entry.getKey());
                        //遇到一个既没在准备也没在播放资源的播放器状态就跳出循环
                        LogUtils.d(TAG, "getCustomManager myVideoManager.listener" + videoManager.listener() + " isPlaying:" + isPlayering + " --isPrepareing :" + isPreparing + " map key ：" + entry.getKey() + " --Manager HashCode: " + videoManager.hashCode());

                        if (!isPreparing && !isPlayering) {
                            found = true;
                            break;
                        }
                    }

                    // When every manager is busy the map grows past MAX_MANAGERS, and no entry is
                    // removed here.
                    if (!found) {
                        manager = new MyVideoManager();
                        manager.initContext(Utils.getApp());
                        managerMap.put(url, manager);
                        return manager;
                    }

                    String oldUrl = entry.getKey();
                    manager = entry.getValue();


                    LogUtils.d(TAG, "getCustomManager 没有已经缓存该url的管理器，那么取一个优先级最低的 key：" + url + " --Manager HashCode: " + manager.hashCode());
                    // Remove then put moves the reused manager to the tail. Keys A, B, C, D, E
                    // with A playing and B idle become A, C, D, E, F, so this manager is scanned
                    // last next time.
                    managerMap.remove(oldUrl);
                    managerMap.put(url, manager);


                } else {
                    manager = new MyVideoManager();
                    manager.initContext(Utils.getApp());
                    managerMap.put(url, manager);
                }
            }
            return manager;
        } else {
            return VideoPlayerManager.getInstance();
        }
    }

    public String getCurrentUrl(){
        return cachedUrl;
    }

    public IPlayerManager getPlayerManager() {
        return n;
    }

    public static synchronized boolean isFullscreenShowing(Activity activity) {
        return getFullscreenPlayer(activity) != null;
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListenerRef == null ? null : lastListenerRef.get();
    }

    /**
     * Same lookup as backFromFullscreen; a view that is found is cast to GSYVideoPlayer.
     */
    public static synchronized GSYVideoPlayer getFullscreenPlayer(Activity activity) {
        ViewGroup vp = (ViewGroup) CommonUtil.scanForActivity(activity).findViewById(android.R.id.content);
        View full = vp.findViewById(FULL_VIEW_ID);
        return full != null ? (GSYVideoPlayer) full : null;
    }

    public boolean isCacheDisabled() {
        return this.cacheDisabled;
    }

    public int getVideoRotation() {
        return this.videoRotation;
    }


    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        this.bufferingPercent = percent;
        super.onBufferingUpdate(mp, percent);
        // The posted PositionRunnable carries the buffered percent back onto i.
        i.post(new PositionRunnable(this, percent));
    }


    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {

        // Only a background manager with a live player goes past the checks below; a manager with
        // a UI listener returns after the base call.
        super.onCacheAvailable(cacheFile, url, percentsAvailable);
        if (n == null) {
            return;
        }
        if (this.listener() != null) {

            return;
        }

        if (cacheFile != null) {
            // Past the length threshold the player is released. A smaller file that is cached or
            // at 100 percent resumes the queue without a release. Either way the queue resumes
            // once per prepare, unless cacheDisabled.
            if (cacheFile.length() >= com.danikula.videocache.a.a_2.b().c()) {
                this.releaseAndReset();
                if (!preCacheDone && !cacheDisabled) {
                    preCacheDone = true;
                    LogUtils.eTag(callOrderTag, "预缓存达到 PRE_CACHE_LENGTH url:" + url);
                    this.resumePreCache();
                    //通过长度达到
                }
            } else if (ProxyCacheManager.isCached(url)||percentsAvailable==100) {
                if (!preCacheDone && !cacheDisabled) {
                    preCacheDone = true;
                    LogUtils.eTag(callOrderTag, "预缓存完成 url:" + url);
                    this.resumePreCache();
                }
            }

        }
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        super.onCompletion(mp);
        LogUtils.d(callOrderTag, "onCompletion");
        postStateUpdate();
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        super.onSeekComplete(mp);
        LogUtils.d(callOrderTag, "onSeekComplete");
        postStateUpdate();
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        // Returning true reports the error as handled to the player after posting the state update
        // and ErrorRunnable.
        postStateUpdate();
        i.post(new ErrorRunnable(this, what, extra));
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
            if (listener() != null) {
                this.onBufferingStart();
            } else {
                LogUtils.d(callOrderTag, "cache Buffering start 的url：" + cachedUrl);
            }
            // While stalled, isPreparedFor returns false and isPreparing true, until buffering end
            // restores them.
            this.prepared = false;
            this.preparing = true;
        } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (listener() != null) {
                this.onBufferingEnd();
            } else {
                LogUtils.d(callOrderTag, "cache Buffering end 的url：" + cachedUrl);
            }
            this.prepared = true;
            this.preparing = false;
        } else if (what == getRotateInfoFlag()) {
            this.videoRotation = extra;

        } else if (what == -110) {
            LogUtils.d(callOrderTag, "MEDIA_ERROR_TIMED_OUT");
        } else if (what == 703) {
            LogUtils.d(callOrderTag, "extra:" + extra);
        }

        return super.onInfo(mp, what, extra);
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        this.prepared = true;
        this.preparing = false;
        LogUtils.d(callOrderTag, "onPrepared");
        // Without a UI listener this manager only pre-caches, so stop once prepared
        if (listener() == null) {
            LogUtils.d("MyVideoManager", "MyVideoManager onPrepared url:" + cachedUrl + "-- 对应的本地文件名：" + new FileNameGenerator().generate(cachedUrl) + "预缓存完成-- MyVideoManager :" + hashCode() + "--当前ui listener：" + listener());
            shutdownCache(true);
            this.pause();
            return;
        }
        // Foreground path: the state update is posted before PreparedRunnable.
        postStateUpdate();
        i.post(new PreparedRunnable(this));
    }

    /**
     * Only a manager still preparing is released; a prepared one is just paused, so isPreparedFor
     * can still reuse it.
     */
    @Override
    public void releaseMediaPlayer() {
        if (this.preparing) {
            this.releaseAndReset();
        } else {
            this.pause();
        }

    }

    /**
     * Clears both flags after the base release, so isPreparedFor and isPreparing answer false
     * until the next prepare.
     */
    public void releaseAndReset() {
        super.releaseMediaPlayer();
        postStateUpdate();
        this.prepared = false;
        this.preparing = false;
    }

    @Override
    public void pause() {
        LogUtils.d(TAG, "暂停播放 当前缓存的mCurrentCachedUrl：" + cachedUrl + "-- HashCode :" + hashCode());
        // If pausing throws, the manager is released and its listener detached instead.
        try {
            super.pause();
        } catch (Exception e) {
            e.printStackTrace();
            this.releaseAndReset();
            this.setListener(null);
        }

    }

    @Override
    public void start() {
        // On failure the listener is told of completion and detached, and the exception is
        // rethrown.
        try {
            super.start();
        } catch (Exception e) {
            e.printStackTrace();
            this.releaseAndReset();
            this.listener().onCompletion();
            this.setListener(null);
            throw e;
        }
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        // Clearing the listener prints a stack trace of the caller.
        if (listener == null) {
            new Throwable("MyVideoManager setListenerNull--" + hashCode()).printStackTrace();
        }
        super.setListener(listener);
        // A non-null listener is removed from any other manager in managerMap, so one listener
        // belongs to at most one manager; the nested setListener(null) does not loop.
        Iterator<MyVideoManager> videoManager = managerMap.values().iterator();
        if (listener != null) {
            while (videoManager.hasNext()) {
                MyVideoManager myVideoManager = videoManager.next();
                if (myVideoManager != this) {
                    GSYMediaPlayerListener listener1 = myVideoManager.listener();

                    if (listener1 == listener) {
                        myVideoManager.setListener(null);
                    }
                }
            }
        }
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener listener) {
        // A null listener is ignored, so the previous last listener is kept.
        if (listener != null) {
            lastListenerRef = new WeakReference(listener);
        }
    }

    @Override
    public void seekTo(long time) {
        super.seekTo(time);
        // Set after the base seek; onBufferingEnd consumes it.
        this.seeking = true;
        LogUtils.d(callOrderTag, "seekTo");
    }

    @Override
    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cacheWithPlay, File cachePath) {
        // Per-URL flags reset first, so onCacheAvailable may resume the queue again for this
        // prepare.
        this.preCacheDone = false;
        this.cacheDisabled = false;
        this.resetFlags();
        LogUtils.d(callOrderTag, "prepare");
        //当且仅当前台播放，执行shutdownCache操作
        if (listener() != null) {
            MyVideoManager.printCachedMap();
            // A foreground prepare pauses other playing managers and releases idle background ones
            // before this one starts.
            this.stopOtherPlayers();
            this.shutdownIdleCaches(false);
            this.seeking = false;
        }

        // Fast path: already prepared and fully cached. With a listener it becomes currentManager,
        // gets onPrepared without a new prepare, and the queue resumes. Without one it simply
        // returns.
        if (this.isPreparedFor(url)) {
            int cachedPercentage = Math.max(this.bufferingPercent, this.t);
            if (cachedPercentage >= 100 && ProxyCacheManager.isCached(url)) {
                LogUtils.d(TAG, "开始prepare ， 当前已经准备完毕，可以直接开始播放：" + this.cachedUrl + "-- MyVideoManager :" + hashCode());
                if (this.listener() != null) {
                    if (listener() instanceof VideoPlayerHandler) {
                        ((VideoPlayerHandler) listener()).setState(GSYVideoPlayer.CURRENT_STATE_PREPAREING);
                    }
                    MyVideoManager.currentManager = this;
                    this.listener().onPrepared();
                    shutdownCache(false);
                    this.shutdownCacheForUrl(false, url);
                    this.resumePreCache();
                }
                return;
            }
        }

        LogUtils.d(TAG, "开始prepare buffered: " + this.getBufferedPercentage() + " 上层的super.prepare url：" + url + "----mCurrentCachedUrl" + cachedUrl + "-- MyVideoManager :" + hashCode());

        // Runs before cachedUrl is overwritten, so it targets the previous URL; the new URL then
        // gets false as well.
        shutdownCache(false);
        this.shutdownCacheForUrl(false, url);

        this.prepared = false;
        this.preparing = true;
        this.cachedUrl = url;
        this.bufferingPercent = 0;
        this.videoRotation = 0;
        super.prepare(url, mapHeadData, loop, speed, cacheWithPlay, cachePath);
    }

    static {
        // View IDs come from resources, and the shared collections exist before any manager is
        // created.
        FULL_VIEW_ID = R.id.full_id;
        preCacheQueue = new LinkedList<>();
        managerMap = new LinkedHashMap<>();
        cacheSize = 0;
        SMALL_VIEW_ID = R.id.small_id;
    }
}
