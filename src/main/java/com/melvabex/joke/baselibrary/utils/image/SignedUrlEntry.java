/*
 * Immutable record of one signed URL: the cleaned source URL, its signed form, a type code and the
 * absolute expiry in epoch milliseconds. CACHE_DURATION works out to 20 × 60 × 1000 = 1,200,000
 * ms, that is 20 minutes.
 */
package com.melvabex.joke.baselibrary.utils.image;

public class SignedUrlEntry {
    public static final String EMPTY = "";
    /**
     * 缓存时长
     */
    public static final long CACHE_DURATION  = 20 * 60 * 1000L;
    private Long expireTime;
    private String url;
    private String signedUrl;
    private int type;
    /**
     * Type codes passed by UrlSigner's signUrlType methods; they pick which isValidType check
     * runs.
     */
    public static final int TYPE_ONE = 1001;
    public static final int TYPE_TWO = 1002;
    public static final int TYPE_THREE = 1003;
    public static final int TYPE_FOUR  = 1004;

    public SignedUrlEntry(Long expireTime, String url, String signedUrl, int type) {
        this.expireTime = expireTime;
        this.url = url;
        this.signedUrl = signedUrl;
        this.type = type;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public String getSignedUrl() {
        return signedUrl;
    }
}
