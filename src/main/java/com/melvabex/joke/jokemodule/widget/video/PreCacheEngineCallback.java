/*
 * Callback for the pre-cache engine: it logs buffering progress and, once the engine reports
 * prepared, logs the played path and stops the engine, so the warm-up play does not keep running.
 */
package com.melvabex.joke.jokemodule.widget.video;

import com.blankj.utilcode.util.LogUtils;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.VideoEngineSimpleCallback;

class PreCacheEngineCallback extends VideoEngineSimpleCallback {
    final VideoPreCacheManager preCacheManager;

    PreCacheEngineCallback(VideoPreCacheManager manager) {
        preCacheManager = manager;
    }

    @Override
    public void onBufferingUpdate(TTVideoEngine engine, int percent) {
        super.onBufferingUpdate(engine, percent);
        LogUtils.d("内存预加载onBufferingUpdate percent : "+percent);
    }

    @Override
    public void onPrepared(TTVideoEngine engine) {
        super.onPrepared(engine);
        LogUtils.d("TTPreCache","内存预加载url完成:"+engine.getCurrentPlayPath());
        // Stopping here ends the play that VideoPreCacheManager.preloadUrl started.
        engine.stop();
    }

}
