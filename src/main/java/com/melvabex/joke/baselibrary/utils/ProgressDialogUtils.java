/*
 * Keeps at most one progress dialog for the whole app in a static field. The first show creates
 * it, later calls only show it again, and dismiss closes it and clears the field so the next show
 * builds a new one. Each shorter show overload fills in the default waiting message, cancelable
 * true, or a null callback, then delegates to the four-argument version.
 */
package com.melvabex.joke.baselibrary.utils;

import android.app.Activity;
import android.app.ProgressDialog;

import com.melvabex.joke.baselibrary.R;

public class ProgressDialogUtils {
    static ProgressDialog dialog;

    public static void dismiss() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared even when dismiss threw, so a broken dialog is never reused by the next
            // show.
            dialog = null;
        }
    }

    public static void show(Activity activity) {
        show(activity, "请稍候...", true, null);
    }

    public static void show(Activity activity, boolean isCancel) {
        show(activity, "请稍候...", isCancel, null);
    }

    public static void show(Activity activity, CallBack callBack) {
        show(activity, "请稍候...", true, callBack);
    }

    public static void show(Activity activity, boolean isCancel, CallBack callBack) {
        show(activity, "请稍候...", isCancel, callBack);
    }

    public static void show(Activity activity, String message, boolean isCancel) {
        show(activity, message, isCancel, null);
    }

    public static void show(Activity activity, CharSequence message) {
        show(activity, message, true, null);
    }

    public static void show(Activity activity, boolean isCancel, CharSequence message) {
        show(activity, message, isCancel, null);
    }

    public static void show(Activity activity, CharSequence message, CallBack callBack) {
        show(activity, message, true, callBack);
    }

    public static void show(Activity activity, CharSequence message, boolean isCancel, CallBack callBack) {
        if (activity == null)
            return;
        // Once a dialog exists, the new activity, message, cancel flag and callback are all
        // ignored and the existing dialog is simply shown again. A different message or callback
        // only takes effect after dismiss.
        if (dialog == null) {
            dialog = ProgressDialog.show(activity, "", message, false, isCancel);
            dialog.setIndeterminateDrawable(activity.getResources().getDrawable(R.drawable.load_progress));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnDismissListener(new DismissListener(callBack));
        } else {
            dialog.show();
        }
    }


    public interface CallBack {
        void onDismiss(ProgressDialog dialog);
    }
}
