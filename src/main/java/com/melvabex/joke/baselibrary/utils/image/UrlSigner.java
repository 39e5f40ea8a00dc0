/*
 * Appends sign and t query parameters to URLs and caches the result per cleaned URL in a shared
 * singleton. getSignedUrl strips any old sign and t, looks up the cache, and either reuses a
 * stored entry or calls createEntry, which hashes the secret, path and expiry into the signature.
 * configure or setEnabled must turn signing on first; until then URLs pass through unchanged.
 */
package com.melvabex.joke.baselibrary.utils.image;

import android.net.Uri;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.net.URL;
import java.util.LinkedHashMap;

public class UrlSigner {
    /**
     * 未知路径
     */
    public static final String EMPTY = "";
    public static final String SIGN_PARAM = "sign";
    public static final String TIME_PARAM = "t";

    /**
     * Keyed by cleanUrl output only, so the same URL signed under different types shares one
     * entry.
     */
    private LinkedHashMap<String, SignedUrlEntry> entries = new LinkedHashMap<>();

    private static UrlSigner instance = new UrlSigner();

    private boolean enabled;

    /**
     * Milliseconds added to the current time to give each entry's expiry; at the default 0 an
     * entry expires as soon as the clock moves on.
     */
    private long cacheTimeout;

    private UrlSigner() {

    }

    public static UrlSigner getInstance() {
        if (instance == null) {
            instance = new UrlSigner();
        }
        return instance;
    }

    public void configure(final boolean enabled, final long timeout) {
        this.enabled = enabled;
        this.cacheTimeout = timeout;
    }

    public String signUrlTypeTwo(final String url) {
        return getSignedUrl(url, SignedUrlEntry.TYPE_TWO);
    }

    public String signUrlTypeFour(final String url) {
        return getSignedUrl(url, SignedUrlEntry.TYPE_FOUR);
    }

    public String signUrlTypeOne(final String url) {
        return getSignedUrl(url, SignedUrlEntry.TYPE_ONE);
    }

    public String signUrlTypeThree(final String url) {
        return getSignedUrl(url, SignedUrlEntry.TYPE_THREE);
    }

    public SignedUrlEntry createEntry(final String url, int type) {
        try {
            // java.net.URL throws for strings without a known scheme; the catch then returns null
            // and getSignedUrl falls back to the cleaned URL.
            String path = new URL(url).getPath();
            long expireTime = System.currentTimeMillis() + getCacheTimeout();
            // Expiry goes into the URL in whole seconds as hex, e.g. 4,096,000 ms becomes 4096 s,
            // written "1000".
            String hexExpireTime = Long.toHexString(expireTime / 1000);
            // The signature is the lowercase hex MD5 of secret, path and hex time joined, so the
            // host and query string do not affect it.
            String m = EncryptUtils.encryptMD5ToString(getSecret() + path + hexExpireTime).toLowerCase();
            // sign和t接在已有参数之后、#片段之前
            String signedUrl = Uri.parse(url).buildUpon().appendQueryParameter(SIGN_PARAM, m).appendQueryParameter(TIME_PARAM, hexExpireTime).build().toString();
            return new SignedUrlEntry(expireTime, url, signedUrl, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 如果不满足签发条件的，使用未签发的url
     */
    public String getSignedUrl(final String url, int type) {
        if (ObjectUtils.isEmpty(url) || !enabled){
            return url;
        }

        // Cleaning first makes a URL that already carries sign and t map to the same key as the
        // bare URL.
        String cleanUrl = cleanUrl(url);
        SignedUrlEntry entry = entries.get(cleanUrl);

        if (entry == null) {  //从未签发过此条url,then签名

            entry = createEntry(cleanUrl, type);
        } else {

            /**
             * 直接判断url类当中的valid
             */
            boolean valid = false;
            if (type == SignedUrlEntry.TYPE_ONE) {
                valid = isValidTypeOne(cleanUrl);
            } else if (type == SignedUrlEntry.TYPE_TWO)
                valid = isValidTypeTwo(cleanUrl);
            else if (type == SignedUrlEntry.TYPE_THREE)
                valid = isValidTypeThree(cleanUrl);
            else if (type == SignedUrlEntry.TYPE_FOUR)
                valid = isValidTypeFour(cleanUrl);

            // A stored entry is reused while an isValidType check passes or its expiry is still in
            // the future.
            if (valid) {
                return entry.getSignedUrl(); //签发过,并且有效
            } else if (entry.getExpireTime() > System.currentTimeMillis()) { //签发过,并没有过期,直接使用
                return entry.getSignedUrl();
            } else {  //签发过,但过期，重新签发
                // The old entry is dropped even if re-signing fails, so a null result leaves no
                // cache entry and the cleaned URL is returned.
                entry = createEntry(cleanUrl, type);
                entries.remove(cleanUrl);
            }

        }

        if (entry == null) {
            return cleanUrl;
        }

        entries.put(cleanUrl, entry);
        return entry.getSignedUrl();
    }

    public long getCacheTimeout() {
        return cacheTimeout;
    }

    public void setCacheTimeout(long cacheTimeout) {
        this.cacheTimeout = cacheTimeout;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 去掉url中的sign、t参数和空名参数
     * 过滤后的url还作为Map Key
     */
    public String cleanUrl(String url) {
        Uri uri = Uri.parse(url);
        if (ObjectUtils.isEmpty(url)) {
            return url;
        }

        // Rebuilds the URL from scheme, authority, path, fragment and the kept parameters, e.g. a
        // query a=1&sign=x&t=5 with fragment f keeps only a=1 and the fragment.
        final Uri.Builder builder = new Uri.Builder();
        builder.scheme(uri.getScheme())
                .encodedAuthority(uri.getEncodedAuthority())
                .path(uri.getPath())
                .fragment(uri.getFragment());
        // getQueryParameterNames lists each name once and getQueryParameter returns its first
        // value, so repeated parameters collapse to one.
        for (final String parameter : uri.getQueryParameterNames()) {
            if (!SIGN_PARAM.equals(parameter) && !TIME_PARAM.equals(parameter) && !EMPTY.equals(parameter)) {
                builder.appendQueryParameter(parameter, uri.getQueryParameter(parameter));
            }
        }

        return builder.build().toString().replace("=null", EMPTY);
    }

    private String getSecret() {
        return EMPTY;
    }

    /**
     * return true 则无需再签发
     */
    public boolean isValidTypeThree(String cleanUrl) {
        return false;
    }

    public boolean isValidTypeTwo(String cleanUrl) {
        return false;
    }

    public boolean isValidTypeFour(String cleanUrl) {
        return false;
    }

    public boolean isValidTypeOne(String cleanUrl) {
        return false;
    }
}
