// Stand-in for ImmersionBar's BarHide (com.gyf.immersionbar is not on Maven Central for android.support; the
// served 3.2.2 is AndroidX): which system bars hideBar hides.
package com.gyf.immersionbar;

public enum BarHide {
    FLAG_HIDE_STATUS_BAR, FLAG_SHOW_BAR
}
