/*
 * Turns file paths into URIs that can be handed to other apps, and asks the system media scanner
 * to index saved files. The static helpers build URIs or send a scan broadcast. The instance
 * methods open a MediaScannerConnection whose client gets the path and an optional IScanListener.
 */
package com.melvabex.joke.baselibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public class PhotoSyncUtils {
    private final String tag = "PhotoSyncUtils";
    MediaScannerConnection scanner;

    public static Uri getUriForPath(Context context, String path) {
        return getUriForFile(context, new File(path));
    }

    /**
     * @return file path 转换为Uri.
     */
    public static Uri getUriForFile(Context context, File file) {
        Uri result = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } else {
            result = Uri.fromFile(file);
        }
        return result;
    }

    public static void broadcastScan(Context context, String filePath) {
        //通知系统更新图片列表
        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanFileIntent.setData(Uri.fromFile(new File(filePath)));
        context.sendBroadcast(scanFileIntent);
    }

    /**
     * 描述：刷新媒体库.
     *
     * @param context the context
     * @param path    文件绝对路径
     */
    public void scanFile(Context context, String path) {
        scanFileWithListener(context, path, null);
    }

    /**
     * 描述：刷新媒体库并设置可添加回调接口
     */
    public void scanFileWithListener(Context context, String path, IScanListener scanListener) {
        // Each call replaces the scanner field with a new connection. The client receives this
        // instance, the path, the context and the listener, which is null when called from
        // scanFile.
        scanner = new MediaScannerConnection(context, new MediaScanClient(this, path, context, scanListener));
        scanner.connect();
    }

    public interface IScanListener {
        /**
         * @param path 文件路径.
         * @param uri  文件uri
         *             <p>
         *             文件扫描完成回调(MediaScannerConnectionClient 监听)
         */
        void onScanCompleted(String path, Uri uri);
    }
}
