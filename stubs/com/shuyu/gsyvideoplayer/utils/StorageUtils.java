// Stand-in for GSYVideoPlayer's StorageUtils: the library is not on Maven Central. The default
// video cache directory, the same one the video cache server uses.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;

import java.io.File;

public class StorageUtils {
    public static File getIndividualCacheDirectory(Context context) {
        return new File(context.getCacheDir(), "video-cache");
    }
}
