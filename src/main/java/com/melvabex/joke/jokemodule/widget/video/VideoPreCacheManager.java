/*
 * Keeps one TTVideoEngine for warming up video URLs: preloadUrl points it at a URL through the
 * data loader, keyed by the URL's MD5, and starts play, and PreCacheEngineCallback stops the
 * engine once it is prepared.
 */
package com.melvabex.joke.jokemodule.widget.video;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.ss.ttvideoengine.TTVideoEngine;

public class VideoPreCacheManager {

    /**
     * Created eagerly; getInstance only builds a new one if this public field has been set to
     * null.
     */
    public static  VideoPreCacheManager instance=new VideoPreCacheManager();

    public static VideoPreCacheManager getInstance() {
        if (instance==null){
            instance=new VideoPreCacheManager();
        }
        return instance;
    }
    TTVideoEngine engine;

    public VideoPreCacheManager() {
        engine = new TTVideoEngine(Utils.getApp(), 0);
        engine.setIntOption(160, 1);
        engine.setVideoEngineSimpleCallback(new PreCacheEngineCallback(this));
    }

    public void preloadUrl(String url){
        LogUtils.d("TTPreCache","开始内存预加载播放一个url："+url);
        if (engine!=null){
            // The MD5 hex string of the URL is the loader key, so the same URL always maps to the
            // same key.
            String loaderUrl = EncryptUtils.encryptMD5ToString(url);
            engine.setDirectUrlUseDataLoader(url,loaderUrl);
            engine.play();
        }
    }

}
