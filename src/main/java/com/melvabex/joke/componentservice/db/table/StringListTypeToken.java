/*
 * Named TypeToken subclass that captures List<String> as its generic supertype, so getType()
 * yields that full parameterised type for Gson.
 */
package com.melvabex.joke.componentservice.db.table;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 定义内类接口，转换数据
 */
class StringListTypeToken extends TypeToken<List<String>> {

    final StringListConverter converter;

    /**
     * {@link StringListTypeToken}构造函数
     *
     * @param converter {@link StringListConverter}转换实例
     */
    StringListTypeToken(StringListConverter converter) {
        super();
        this.converter = converter;
    }
}
