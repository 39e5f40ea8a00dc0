/*
 * Gson TypeToken subclass that captures List<AdInfo> at runtime for list parsing, holding its
 * AdInfoExtractor.
 */
package com.melvabex.joke.baselibrary.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class AdInfoListTypeToken extends TypeToken<List<AdInfo>> {
    final AdInfoExtractor owner;

    AdInfoListTypeToken(AdInfoExtractor adInfoExtractor) {

        owner = adInfoExtractor;
    }
}
