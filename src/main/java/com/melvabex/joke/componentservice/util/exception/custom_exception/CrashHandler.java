/*
 * Installs a process-wide handler for uncaught exceptions that reports a crash with device and
 * build details and then ends the process. uncaughtException fills the device fields through
 * collectDeviceInfo, formats them with getDeviceInfo, joins them with the text from getStackTrace
 * and passes the result to ErrorReporter.reportLog. The single shared instance keeps these fields
 * between calls, so getDeviceInfo returns whatever the last collection stored. The handler that
 * was the default before init is called only when the thrown value is null.
 */
package com.melvabex.joke.componentservice.util.exception.custom_exception;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.componentservice.log.sink.report.ActionLog;
import com.melvabex.joke.componentservice.log.sink.report.ErrorReporter;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private String tag = CrashHandler.class.getSimpleName();

    /**
     * Default handler captured in init before this one replaced it.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    private static CrashHandler instance;

    /**
     * Set by init; collectDeviceInfo dereferences it, so init must run before any crash is
     * handled.
     */
    private Context appContext;

    /**
     * This and the device fields below are written by collectDeviceInfo and read by getDeviceInfo;
     * until the first collection they hold null or 0.
     */
    private int versionCode;

    private String versionName;

    private String phoneModel;

    private String androidVersion;

    private String board;

    private String brand;

    private String device;

    private String display;

    private String fingerprint;

    private String host;

    private String buildId;

    private String model;

    private String product;

    private String tags;

    private long time;

    private String type;

    private String user;

    private String manufacturer;

    private CrashHandler() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public synchronized static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * Records the previous default handler before installing this one, so the previous handler
     * stays reachable from uncaughtException.
     */
    public void init(Context context) {
        appContext = context.getApplicationContext();
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {

        // hasError is true for any non-null throwable, so this branch runs only for a null e when
        // a previous handler exists.
        if (!hasError(e) && defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
            return;
        }

        String stackTrace = getStackTrace(e);

        //收集设备参数信息
        collectDeviceInfo(appContext);
        //上报设备信息和异常跟踪栈
        ErrorReporter.reportLog(appContext, "捕获全局的crash信息", getDeviceInfo() + "\n" + stackTrace);
        //收集完crash信息后判断当前app是前台活动还是后台无活动
        try {
            // Any exception from this check is reported through reportException, so the process
            // still reaches the kill steps below.
            checkForeground();
            LogUtils.i("app状态:后台(异常崩溃)");
        } catch (Exception e2) {
            e2.printStackTrace();
            ActionLog actionLog = new ActionLog(appContext, "检查是否在前台失败", e2);
            ErrorReporter.reportException(appContext, actionLog);
        }
        //kill应用进程
        android.os.Process.killProcess(android.os.Process.myPid());
        // Reached on every path that did not delegate, so the crashing thread never resumes.
        System.exit(0);
    }

    /**
     * Prints e's trace and then each throwable in its cause chain into one writer; for e caused by
     * c1 caused by c2, printStackTrace runs three times.
     */
    private String getStackTrace(Throwable e) {
        StringBuffer sb = new StringBuffer();
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        Throwable cause = e.getCause();

        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }

        // Closing flushes the PrintWriter so all text is in the StringWriter before it is read.
        printWriter.close();

        String result = writer.toString();
        sb.append(result);

        return sb.toString();
    }

    /**
     * 检查当前app是前台还是后台时候有activity处于活动中
     */
    private void checkForeground() {
        //TODO 检查app前后台（只能检查自己的）
    }

    private boolean hasError(Throwable e) {
        if (e == null) {
            return false;

        } else {
            return true;
        }
    }

    private void collectDeviceInfo(Context appContext) {

        PackageManager manager = appContext.getPackageManager();
        PackageInfo info = null;
        try {
            // The Build fields are assigned after this call inside the try, so a
            // NameNotFoundException leaves every field with its previous value.
            info = manager.getPackageInfo(appContext.getPackageName(), 0);
            versionName = info.versionName;
            versionCode = info.versionCode;
            phoneModel = Build.MODEL;
            androidVersion = Build.VERSION.RELEASE;
            board = Build.BOARD;
            brand = Build.BRAND;
            device = Build.DEVICE;
            display = Build.DISPLAY;
            fingerprint = Build.FINGERPRINT;
            host = Build.HOST;
            buildId = Build.ID;
            model = Build.MODEL;
            product = Build.PRODUCT;
            tags = Build.TAGS;
            time = Build.TIME;
            type = Build.TYPE;
            user = Build.USER;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(tag, e.getMessage());
        }

    }

    /**
     * Formats the fields as seventeen "Label : value" lines, each ending in a newline; null fields
     * print as "null", and the caller adds one more newline before the stack trace.
     */
    public String getDeviceInfo() {
        StringBuilder deviceInfo = new StringBuilder();
        deviceInfo.append("Version : " + versionName);
        deviceInfo.append("\n");
        deviceInfo.append("Version Code: " + versionCode);
        deviceInfo.append("\n");
        deviceInfo.append("Phone Model : " + phoneModel);
        deviceInfo.append("\n");
        deviceInfo.append("Android Version : " + androidVersion);
        deviceInfo.append("\n");
        deviceInfo.append("Board : " + board);
        deviceInfo.append("\n");
        deviceInfo.append("Brand : " + brand);
        deviceInfo.append("\n");
        deviceInfo.append("Device : " + device);
        deviceInfo.append("\n");
        deviceInfo.append("Display : " + display);
        deviceInfo.append("\n");
        deviceInfo.append("Finger Print : " + fingerprint);
        deviceInfo.append("\n");
        deviceInfo.append("Host : " + host);
        deviceInfo.append("\n");
        deviceInfo.append("ID : " + buildId);
        deviceInfo.append("\n");
        deviceInfo.append("Model : " + model);
        deviceInfo.append("\n");
        deviceInfo.append("Product : " + product);
        deviceInfo.append("\n");
        deviceInfo.append("Tags : " + tags);
        deviceInfo.append("\n");
        deviceInfo.append("Time : " + time);
        deviceInfo.append("\n");
        deviceInfo.append("Type : " + type);
        deviceInfo.append("\n");
        deviceInfo.append("User : " + user);
        deviceInfo.append("\n");

        return deviceInfo.toString();
    }
}
