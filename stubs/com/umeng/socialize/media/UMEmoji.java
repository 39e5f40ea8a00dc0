/* Stand-in for Umeng U-Share's emoji content (not served on Maven Central). */
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMEmoji extends BaseMediaObject {
    public UMEmoji(Context context, File file) {
    }
}
