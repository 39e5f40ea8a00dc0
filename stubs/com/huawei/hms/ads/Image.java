/* Stand-in for the Huawei Ads Kit (com.huawei.hms:ads-lite, not served on Maven Central). An ad image; none
 * is ever handed out. */
package com.huawei.hms.ads;

import android.net.Uri;

public class Image {
    private int width;
    private int height;
    private Uri uri;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Uri getUri() {
        return uri;
    }
}
