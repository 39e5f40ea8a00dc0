/*
 * Gson TypeToken subclass that captures MediaResource as the target type and keeps the converter
 * that created it in a field.
 */
package com.melvabex.joke.componentservice.module.joke.bean;

import com.google.gson.reflect.TypeToken;

/**
 * MediaResource 的 Gson 类型标记
 */
class ResourceTypeToken extends TypeToken<MediaResource> {
    final ResourceConverter converter;

    ResourceTypeToken(ResourceConverter resourceConverter) {
        super();
        this.converter = resourceConverter;
    }
}
