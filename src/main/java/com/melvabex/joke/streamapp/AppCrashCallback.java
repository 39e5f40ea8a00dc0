/*
 * Bugly crash hook: on each crash it returns extra key-value data for the report, writes the crash
 * text to a file on external storage and sets a stored flag.
 */
package com.melvabex.joke.streamapp;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.PathUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.melvabex.joke.componentservice.http.HeaderUtils;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 崩溃时附加用户ID和设备ID，并把崩溃信息写入本地文件
 */
class AppCrashCallback extends CrashReport.CrashHandleCallback {
    final StreamApplication app;

    AppCrashCallback(final StreamApplication app) {
        this.app = app;
    }

    @Override
    public synchronized Map<String, String> onCrashHandleStart(final int n, final String s, final String s2, final String s3) {
        final LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<String, String>();
        linkedHashMap.put("userId", UserServiceManager.getInstance().getUserId());
        linkedHashMap.put("uuid", HeaderUtils.getDeviceId());
        // Example: n=1, s="E", s2="msg", s3="Trace" writes "i1s : E\n -- s1 : msg \ns2 : trace";
        // only the last value is lowercased.
        FileIOUtils.writeFileFromString(PathUtils.getExternalStoragePath() + "/testCrash.txt", "i" + n + "s : " + s + "\n -- s1 : " + s2 + " \ns2 : " + s3.toLowerCase());
        // Runs whatever crash type n holds.
        AppPreferences.markWebviewCrashed();
        return linkedHashMap;
    }
}
