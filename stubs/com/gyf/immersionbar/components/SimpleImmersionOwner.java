// Stand-in for ImmersionBar's SimpleImmersionOwner (not served for android.support): a fragment that sets up
// the bars itself when immersionBarEnabled() holds.
package com.gyf.immersionbar.components;

public interface SimpleImmersionOwner {
    void initImmersionBar();

    boolean immersionBarEnabled();
}
