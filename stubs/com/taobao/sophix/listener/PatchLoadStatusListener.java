/* Stand-in for Aliyun Sophix's patch status listener (not served on Maven Central). */
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
