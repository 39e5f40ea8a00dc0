/*
 * Receives per-URL progress callbacks from TTVideoEngine preload tasks created by
 * VideoPreloader.preloadUrls, one instance per URL. Each event is logged with the URL. For key 2
 * with progress data, the URL may also be handed to VideoPreCacheManager.
 */
package com.melvabex.joke.jokemodule.widget.video;

import com.blankj.utilcode.util.LogUtils;
import com.ss.ttvideoengine.DataLoaderHelper;
import com.ss.ttvideoengine.IPreLoaderItemCallBackListener;
import com.ss.ttvideoengine.PreLoaderItemCallBackInfo;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;

class PreloadItemCallback implements IPreLoaderItemCallBackListener {
    final VideoPreloader preloader;
    /**
     * The URL this preload task was created for, kept so that log lines and the memory-cache
     * hand-off can name it.
     */
    final String url;

    PreloadItemCallback(VideoPreloader videoPreloader, String str) {
        this.preloader = videoPreloader;
        this.url = str;
    }

    @Override
    public void preloadItemInfo(PreLoaderItemCallBackInfo preLoaderItemCallBackInfo) {
        LogUtils.d("TTPreCache", "TTVideoEngineLog 预加载回调！！key:" + preLoaderItemCallBackInfo.getKey() + " -- preloadUrl : " + this.url);
        if (preLoaderItemCallBackInfo == null) {
            return;
        }
        // Only keys 2, 3 and 5 are handled. Every other key returns without doing anything.
        switch (preLoaderItemCallBackInfo.getKey()) {
            case 2:
                // Key 2 logs the task key, video id, local cache path, total media size and bytes
                // cached from offset zero. It does this only when preloadDataInfo is non-null;
                // otherwise it returns silently.
                DataLoaderHelper.DataLoaderTaskProgressInfo progressInfo = preLoaderItemCallBackInfo.preloadDataInfo;
                if (progressInfo != null) {
                    String preloadTaskKey = progressInfo.mKey;
                    String videoId = progressInfo.mVideoId;
                    String cachePath = progressInfo.mLocalFilePath;
                    long mediaSize = progressInfo.mMediaSize;
                    long cachedSize = progressInfo.mCacheSizeFromZero;
                    LogUtils.d("TTPreCache", "TTVideoEngineLog 预加载成功 preloadTaskKey : " + preloadTaskKey + " -- videoId:" + videoId + " -- cachePath : " + cachePath + "  preloadUrl : " + this.url + " -- mediaSize : " + mediaSize + " -- cachedSize : " + cachedSize);
                    // The URL goes to VideoPreCacheManager only when the config flag
                    // getIsUserTTPlayerMemoryCache is true. Otherwise the disk preload is the only
                    // caching done.
                    if (ConfigRouter.getConfig().getIsUserTTPlayerMemoryCache()){
                        VideoPreCacheManager.getInstance().preloadUrl(this.url);
                    }
                    return;
                }
                return;
            case 3:
                // Keys 3 and 5 only log the URL. The URL is not removed from VideoPreloader's
                // preloaded list here, so isPreloaded still returns true for it.
                LogUtils.d("TTPreCache", "TTVideoEngineLog 预加载失败 [preload] preloadItemInfo result = failed. url = " + this.url);
                return;
            case 5:
                LogUtils.d("TTPreCache", "TTVideoEngineLog 预加载取消 [preload] preloadItemInfo result = canceled. url = " + this.url);
                return;
            default:
                return;
        }
    }
}
