/*
 * greenDAO property converter that stores a MediaResource in a database column as a Gson JSON
 * string and parses it back.
 */
package com.melvabex.joke.componentservice.module.joke.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ResourceConverter implements PropertyConverter<MediaResource, String> {


    @Override
    public MediaResource convertToEntityProperty(String str) {
        // A null column gives null; the empty string written for an empty resource reaches Gson,
        // whose fromJson returns null for empty input.
        if (str == null) {
            return null;
        }
        TypeToken<MediaResource> token = new ResourceTypeToken(this);
        return new Gson().fromJson(str, token.getType());
    }

    @Override
    public String convertToDatabaseValue(MediaResource list) {
        // When the ObjectUtils.isEmpty check holds, this stores "" instead of JSON.
        return ObjectUtils.isEmpty(list) ? "" : new Gson().toJson(list);
    }

}
