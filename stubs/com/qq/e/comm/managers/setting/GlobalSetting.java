/* Stand-in for the Tencent GDT / YLH ad SDK (com.qq.e.union:union, not served on Maven Central). */
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    public static void setEnableMediationTool(boolean enable) {
    }
}
