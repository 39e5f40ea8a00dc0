// Stand-in for blankj AndroidUtilCode's ToastUtils (served only for AndroidX): shows short toasts on the main
// thread with the gravity, background and text style the app sets once at start.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static int gravity = -1, xOffset, yOffset;
    private static int bgResource = -1;
    private static int msgColor = -1;
    private static int msgTextSize = -1;
    private static Toast toast;

    private ToastUtils() {
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    public static void setBgResource(int bgResource) { ToastUtils.bgResource = bgResource; }

    public static void setMsgColor(int msgColor) { ToastUtils.msgColor = msgColor; }

    /** in sp */
    public static void setMsgTextSize(int msgTextSize) { ToastUtils.msgTextSize = msgTextSize; }

    /** null shows "null" as the real one does */
    public static void showShort(CharSequence text) {
        show(text == null ? "null" : text);
    }

    public static void showShort(int resId) {
        show(Utils.getApp().getText(resId));
    }

    private static void show(final CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            MAIN.post(new Runnable() {
                public void run() { showNow(text); }
            });
        }
    }

    private static void showNow(CharSequence text) {
        if (toast != null) toast.cancel();
        toast = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT);
        if (gravity != -1) toast.setGravity(gravity, xOffset, yOffset);
        if (toast.getView() != null) {
            if (bgResource != -1) toast.getView().setBackgroundResource(bgResource);
            TextView tv = toast.getView().findViewById(android.R.id.message);
            if (tv != null && msgColor != -1) tv.setTextColor(msgColor);
            if (tv != null && msgTextSize != -1) tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, msgTextSize);
        }
        toast.show();
    }
}
