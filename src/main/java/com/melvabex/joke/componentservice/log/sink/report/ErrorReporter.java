/*
 * Turns error reports into single error-level log lines: every overload wraps its summary and its
 * exception, throwable or detail text in an ActionLog and hands it to report(Context, ActionLog),
 * which alone writes the line.
 */
package com.melvabex.joke.componentservice.log.sink.report;

import android.content.Context;
import android.util.Log;

/**
 * Sink of error reports: each report, with the device and user fields ActionLog fills in, goes to
 * the error log.
 */
public class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    public static void report(Context context, ActionLog actionLog) {
        // Fields are joined by string concatenation, so any field that is null prints as null
        // rather than failing; this method does not use the context parameter.
        Log.e(TAG, actionLog.getSummary() + ": " + actionLog.getExceptionDetail()
                + " [user " + actionLog.getUserId() + ", uuid " + actionLog.getUuid()
                + ", net " + actionLog.getNet_type() + ", app " + actionLog.getApp_version()
                + ", article " + actionLog.getJokeId() + ", comment " + actionLog.getCommentId()
                + ", notes " + actionLog.getNotes() + "]");
    }

    public static void report(Context context, String summary, Exception e) {
        report(context, new ActionLog(context, summary, e));
    }

    public static void reportError(Context context, String summary, Exception e) {
        report(context, new ActionLog(context, summary, e));
    }

    public static void reportException(Context context, ActionLog actionLog) {
        report(context, actionLog);
    }

    public static void reportException(Context context, String summary, Throwable throwable) {
        report(context, new ActionLog(context, summary, throwable));
    }

    /**
     * Plain-text variant for reports with no exception attached.
     */
    public static void reportLog(Context context, String summary, String detail) {
        report(context, new ActionLog(context, summary, detail));
    }
}
