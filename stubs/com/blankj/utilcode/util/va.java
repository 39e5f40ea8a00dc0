// Stand-in for blankj AndroidUtilCode's PhoneUtils under its ProGuard name va (served only for AndroidX):
// b() = getIMEI, asked of TelephonyManager; "" when Android withholds it.
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

public final class va {
    private va() {
    }

    @SuppressLint("MissingPermission")
    public static String b() {
        try {
            TelephonyManager tm = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getImei();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }
}
