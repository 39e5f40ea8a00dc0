/*
 * Passes a URL through UrlSigner's cleanUrl and returns the result, logging the input and the
 * output; both cache classes call it for every key.
 */
package com.melvabex.joke.browsephoto.cache;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.baselibrary.utils.image.UrlSigner;

public class UrlDecryptor {
    private static String TAG = "a";

    public static String decrypt(String url) {
        LogUtils.d(TAG, "加密的url:::" + url);

        String cleanUrl = UrlSigner.getInstance().cleanUrl(url);
        LogUtils.d(TAG, "正常url:::" + cleanUrl);
        return cleanUrl;
    }
}
