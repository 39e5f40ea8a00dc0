package com.melvabex.joke.baselibrary.widget.video.manager;

/**
 * 播放中缓冲
 */
public interface VideoPlayingBufferListener {

    /**
     * 播放中缓冲状态
     *
     * @param bufferInfo 缓存信息实体类
     */
    void videoPlayingBuffer(VideoBufferInfo bufferInfo);

}
