// Stand-in for the Aliyun player SDK's CacheConfig (not on Maven Central).
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public String mDir;
    public boolean mEnable;
    public int mMaxSizeMB;
    public long mMaxDurationS;
}
