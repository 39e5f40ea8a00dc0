/*
 * Named TypeToken subclass that captures List<IjkPlayerOption>, so getType() gives Gson the
 * element type when it parses the stored JSON. It also keeps a reference to the converter that
 * created it.
 */
package com.melvabex.joke.componentservice.db.table;

import com.google.gson.reflect.TypeToken;
import com.melvabex.joke.baselibrary.widget.video.manager.IjkPlayerOption;

import java.util.List;

/**
 * 将数据库查询的音视频转为自定义对象
 */
class VideoListTypeToken extends TypeToken<List<IjkPlayerOption>> {

    final VideoListConverter converter;

    /**
     * {@link VideoListTypeToken}构造函数
     *
     * @param converter {@link VideoListConverter}转换实例
     */
    VideoListTypeToken(VideoListConverter converter) {
        super();
        this.converter = converter;
    }
}
