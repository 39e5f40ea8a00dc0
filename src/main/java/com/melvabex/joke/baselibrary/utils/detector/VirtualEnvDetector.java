/*
 * Inspects the current call stack by throwing and catching a division-by-zero exception and
 * reading its printed trace. detect scans the frames after a marker onCreate frame and reports the
 * first one not matched by the prefix tables. checkVirtualOnce instead looks for an accessibility
 * interaction frame and stores a positive answer in static state that isVirtual reads.
 */
package com.melvabex.joke.baselibrary.utils.detector;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class VirtualEnvDetector {
    private static final String EMPTY = "";
    /**
     * Once set true it stays true for the life of the process, and both isVirtual and
     * checkVirtualOnce return it.
     */
    private static boolean detected = false;

    /**
     * Caps checkVirtualOnce at 30 real stack scans; later calls return the stored result without
     * scanning.
     */
    private static int MAX_CHECKS = 30;
    private static int checkCount = 0;

    static String[] safeFramePrefixes = new String[]{
            EMPTY,
            EMPTY,
            EMPTY,
            EMPTY,
            EMPTY,
            EMPTY,
            EMPTY
    };

    static String[] suspectFramePrefixes = new String[]{};

    /**
     * Keeps at most 50 characters, so an 80-character frame yields its first 50.
     */
    private static String truncate(String s) {
        if (s.length() > 50) {
            return s.substring(0, 50);
        }
        return s;
    }

    private static DetectResult buildResult(Exception e) {
        final StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        String[] traces = sw.toString().split("\n");
        DetectResult result = new DetectResult();
        result.flag = false;
        result.key = EMPTY;
        int parsing = 0;
        for (int i = 0; i < traces.length; i++) {
            // trim drops the leading tab and substring(3) drops the "at " prefix, leaving the
            // class and method name.
            String trace = traces[i].trim().substring(3);
            // Frames before the marker are never flagged; from the marker on, every later line,
            // which are its callers, is tested.
            if (trace.startsWith("com.mx.browser.MxBrowser.onCreate")) {
                parsing = 1;
            }
            if (parsing != 0) {
                result.flag = true;
                for (int j = 0; j < safeFramePrefixes.length; j++) {
                    if (trace.startsWith(safeFramePrefixes[j])) {
                        result.flag = false;
                        break;
                    }
                }
                for (int j = 0; j < suspectFramePrefixes.length; j++) {
                    if (suspectFramePrefixes[j].length() > 0 && trace.startsWith(suspectFramePrefixes[j])) {
                        result.flag = false;
                        break;
                    }
                }
            }
            // The first flagged frame ends the scan and becomes the key.
            if (result.flag) {
                result.key = truncate(trace);
                break;
            }
        }
        return result;
    }

    public static DetectResult detect() {
        DetectResult result = new DetectResult();
        // 故意抛出异常以取得当前调用栈
        try {
            int z = 1 / 0;
        } catch (Exception e) {
            result = buildResult(e);
        }
        Log.e("CheckVirtual", "virtual_flag:" + result.toString());
        return result;
    }

    public static boolean isVirtual() {
        return detected;
    }

    private static boolean hasAccessibilityFrame(Exception e) {
        final StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        String[] traces = sw.toString().split("\n");
        boolean accessibility = false;
        for (int i = 0; i < traces.length; i++) {
            String trace = traces[i].trim().substring(3);

            if (trace.startsWith("android.view.AccessibilityInteractionController")) {
                accessibility = true;
            }
        }
        return accessibility;
    }

    public static boolean checkVirtualOnce() {
        if (detected) {
            return detected;
        }
        if (MAX_CHECKS > checkCount) {
            checkCount++;
        } else {
            return detected;
        }
        // 故意抛出异常以取得当前调用栈
        try {
            int z = 1 / 0;
        } catch (Exception e) {
            // A line matching the accessibility controller anywhere in the trace counts, whatever
            // its position.
            detected = hasAccessibilityFrame(e);
        }

        return detected;
    }

    /**
     * Result of detect: flag tells whether a frame was flagged, and key holds that frame
     * truncated, else the empty default.
     */
    public static class DetectResult {
        public boolean flag = false;
        public String key = EMPTY;

        public int flagAsInt() {
            return toInt(flag);
        }

        @Override
        public String toString() {
            return "flag=" +flag + ",key="+key;
        }

        int toInt(boolean b) {
            return b ? 1 : 0;
        }
    }
}
