// Stand-in for TTSDK's DataLoaderHelper (not on Maven Central): the progress records the data
// loader reports.
package com.ss.ttvideoengine;

public class DataLoaderHelper {
    public static class DataLoaderTaskProgressInfo {
        public String mKey;
        public String mVideoId;
        public String mLocalFilePath;
        public long mMediaSize;
        public long mCacheSizeFromZero;
    }

    public static class DataLoaderTaskLoadProgress {
    }
}
