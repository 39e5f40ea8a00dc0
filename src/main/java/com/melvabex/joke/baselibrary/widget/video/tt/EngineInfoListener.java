/*
 * Logs, under the TTPreCache tag, whether a TTVideoEngine info event reports a data-loader cache
 * hit, judged only by the event key.
 */
package com.melvabex.joke.baselibrary.widget.video.tt;

import com.blankj.utilcode.util.LogUtils;
import com.ss.ttvideoengine.VideoEngineInfoListener;
import com.ss.ttvideoengine.VideoEngineInfos;

class EngineInfoListener implements VideoEngineInfoListener {


    final TTMediaPlayer owner;

    EngineInfoListener(TTMediaPlayer owner) {
        this.owner = owner;
    }



    @Override
    public void onVideoEngineInfos(VideoEngineInfos infos) {
        if (infos == null) {
            return;
        }
        // Only the key mdlhitcachesize counts as a hit; every other key is logged as no cache.
        if (infos.getKey().equals("mdlhitcachesize")) {
            LogUtils.d("TTPreCache","TTVideoEngineLog 开始播放，命中缓存了 taskKey:" + infos.getUsingMDLPlayTaskKey() + " -- hitCacheSize ： " + infos.getUsingMDLHitCacheSize());
        } else {
            LogUtils.d("TTPreCache","TTVideoEngineLog 开始播放，没有缓存");
        }
    }
}
