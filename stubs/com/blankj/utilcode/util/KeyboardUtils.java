// Stand-in for blankj AndroidUtilCode's KeyboardUtils (served only for AndroidX): shows and hides the soft
// keyboard through InputMethodManager. a(View) = hideSoftInput, b(View) = showSoftInput, c(Activity) =
// hideSoftInput, e(Activity) = isSoftInputVisible, f(Activity) = showSoftInput.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    private static InputMethodManager imm() {
        return (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void a(View view) {
        imm().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void b(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm().showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void c(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        a(view);
    }

    public static void hideSoftInput(Activity activity) {
        c(activity);
    }

    /** isSoftInputVisible: the window's visible frame leaves more than 200 px at the bottom */
    public static boolean e(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect r = new Rect();
        decor.getWindowVisibleDisplayFrame(r);
        return Math.abs(decor.getBottom() - r.bottom) > 200;
    }

    public static void f(Activity activity) {
        if (!e(activity)) imm().toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
