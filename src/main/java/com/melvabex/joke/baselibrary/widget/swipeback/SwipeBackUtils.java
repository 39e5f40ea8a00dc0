package com.melvabex.joke.baselibrary.widget.swipeback;

import android.app.Activity;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * Makes an opaque activity translucent, so the one below shows while it is swiped away.
 */
public class SwipeBackUtils {

    public static void convertActivityToTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(true);
            return;
        }
        try {
            Method method = Activity.class.getDeclaredMethod("convertToTranslucent",
                    Class.forName("android.app.Activity$TranslucentConversionListener"),
                    Class.forName("android.app.ActivityOptions"));
            method.setAccessible(true);
            method.invoke(activity, null, null);
        } catch (Throwable ignored) {
            // hidden API not reachable on this system: the activity stays opaque
        }
    }
}
