/*
 * Turns an image request URI into its cache key: logs it, passes it through UrlSigner.cleanUrl and
 * reparses the result.
 */
package com.melvabex.joke.streamapp;

import android.net.Uri;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.base.baselibrary.image.b.FrescoCacheKeyFactory;
import com.melvabex.joke.baselibrary.utils.image.UrlSigner;

/**
 * 使用解密后的原始URL作为cacheKey
 */
public class UrlCacheKeyResolver extends FrescoCacheKeyFactory {
    private String tag = UrlCacheKeyResolver.class.getSimpleName();

    @Override
    protected Uri getCacheKeySourceUri(Uri uri) {
        LogUtils.d(tag, new Object[]{"加密的URL::" + uri});

        // Two requests whose URLs clean to the same string share one cache entry.
        String url = UrlSigner.getInstance().cleanUrl(uri.toString());
        uri = Uri.parse(url);
        LogUtils.d(tag, new Object[]{"原来的URL::" + uri});

        return uri;
    }
}
