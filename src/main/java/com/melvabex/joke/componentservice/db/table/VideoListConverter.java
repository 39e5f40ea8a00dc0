/*
 * greenDAO property converter that stores a list of IjkPlayerOption objects as a Gson JSON string
 * and rebuilds the list from it. It logs the raw column value and the produced JSON at debug
 * level.
 */
package com.melvabex.joke.componentservice.db.table;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvabex.joke.baselibrary.widget.video.manager.IjkPlayerOption;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 音视频列表转换器
 */
class VideoListConverter implements PropertyConverter<List<IjkPlayerOption>, String> {

    @Override
    public List<IjkPlayerOption> convertToEntityProperty(String databaseValue) {
        LogUtils.d("databaseValue:" + databaseValue);
        // ObjectUtils.isEmpty treats both null and an empty string as empty, so either column
        // value gives a null list.
        if (ObjectUtils.isEmpty(databaseValue)) {
            return null;
        }
        TypeToken<List<IjkPlayerOption>> token = new VideoListTypeToken(this);
        return new Gson().fromJson(databaseValue, token.getType());
    }

    @Override
    public String convertToDatabaseValue(List<IjkPlayerOption> entityProperty) {
        // A null or empty list is written as null and therefore reads back as null.
        if (ObjectUtils.isEmpty(entityProperty)) {
            return null;
        } else {
            String json = new Gson().toJson(entityProperty);
            LogUtils.d(json);
            return json;
        }
    }
}
