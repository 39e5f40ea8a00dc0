/*
 * Sizes an image memory cache and bitmap pool from the device's app memory class and screen size.
 * The constructor gets a memory budget from calculateMemorySize, which uses isLowMemoryDevice to
 * pick a fraction. It then compares that budget with multiples of one full-screen ARGB buffer and
 * fixes the results in final fields. calculateMemoryCacheSize is a separate tiered estimate that
 * reads only the memory class.
 */
package com.melvabex.joke.browsephoto.util;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.format.Formatter;
import android.util.DisplayMetrics;

import me.panpf.sketch.SLog;

public class MemorySizeCalculator {
    private static final float HIGH_MEMORY_FRACTION = 0.4F;
    private static final float LOW_MEMORY_FRACTION = 0.33F;
    private static final int MEMORY_CACHE_SCREENS = 3;
    private static final int POOL_SCREENS = 3;
    private static final int BYTES_PER_PIXEL = 4;
    private static final String TAG = "MemorySizeCalculator";
    private final int bitmapPoolSize;
    private final int memoryCacheSize;

    public MemorySizeCalculator(@NonNull Context context) {
        Context appContext = context.getApplicationContext();
        ActivityManager mActivityManager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        DisplayMetrics metrics = appContext.getResources().getDisplayMetrics();
        int memor = this.calculateMemorySize(mActivityManager);
        // Bytes for one screen at 4 bytes per pixel; for 1080 x 1920 this is 8,294,400, so
        // twoScreen is 24,883,200 and fourScreen is 49,766,400.
        int screen = metrics.widthPixels  *  metrics.heightPixels  *  4;
        int twoScreen = screen * 3;
        int fourScreen = twoScreen + twoScreen;
        // If the budget covers fourScreen, both sizes get twoScreen; for example, a 256 MB class
        // at fraction 0.4 gives about 107.4 million bytes, which is enough for the 1080 x 1920
        // case.
        if (fourScreen <= memor) {
            this.memoryCacheSize = twoScreen;
            this.bitmapPoolSize = twoScreen;
        } else {
            // Otherwise each size is half the budget, rounded to a multiple of 3: a budget of
            // 40,000,000 gives round(6,666,666.5) = 6,666,667, times 3 = 20,000,001.
            this.memoryCacheSize = Math.round((float)memor / 6.0F) * 3;
            this.bitmapPoolSize = this.memoryCacheSize;
        }

        if (SLog.isLoggable(131074)) {
            SLog.d("MemorySizeCalculator", "Calculated memory cache size: %s pool size: %s memory class limited? %s max size: %s memoryClass: %d isLowMemoryDevice: %s", formatSize(appContext, this.memoryCacheSize), formatSize(appContext, this.bitmapPoolSize), fourScreen > memor, formatSize(appContext, memor), mActivityManager != null ? mActivityManager.getMemoryClass() : -1, isLowMemoryDevice(mActivityManager));
        }
    }

    private static int calculateMemorySize(@Nullable ActivityManager activityManager) {
        // A null manager falls back to 100 bytes and, through isLowMemoryDevice, to the 0.33
        // fraction.
        int memoryClassBytes = activityManager != null ? activityManager.getMemoryClass() * 1024 * 1024 : 100;
        float memoryFraction = isLowMemoryDevice(activityManager) ? 0.33F : 0.4F;
        return Math.round((float)memoryClassBytes * memoryFraction);
    }

    public int calculateMemoryCacheSize(ActivityManager activityManager) {
        // Below 33,554,432 bytes (32 MiB) the result is 4,194,304; below 67,108,864 it is
        // 6,291,456; otherwise it is one fifth, so a 256 MB class yields 53,687,091.
        int memoryClassBytes = Math.min(activityManager.getMemoryClass() * 1048576, 2147483647);
        int targetMemoryCacheSize;
        if(memoryClassBytes < 33554432) {
            targetMemoryCacheSize = 4194304;
        } else if(memoryClassBytes < 67108864) {
            targetMemoryCacheSize = 6291456;
        } else {
            targetMemoryCacheSize = memoryClassBytes / 5;
        }

        return targetMemoryCacheSize;
    }

    @TargetApi(19)
    private static boolean isLowMemoryDevice(@Nullable ActivityManager activityManager) {
        int sdkInt = Build.VERSION.SDK_INT;
        // A null manager counts as low memory; below API 19 a non-null manager never does.
        return activityManager == null || sdkInt >= 19 && activityManager.isLowRamDevice();
    }

    private static String formatSize(@NonNull Context context, int bytes) {
        return Formatter.formatFileSize(context, (long)bytes);
    }

    public int getBitmapPoolSize() {
        return this.bitmapPoolSize;
    }
}
