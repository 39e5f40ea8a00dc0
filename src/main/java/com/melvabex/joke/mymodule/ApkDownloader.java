/*
 * Downloads a remote file in successive byte ranges into a fixed file under external storage, one
 * range per worker thread, through one shared instance. Each DownloadRunnable requests the range
 * from rangeStart to chunkSize and writes the body at offset rangeStart. It then moves both values
 * forward by about 1 MiB. ProgressHandler decides whether to start another run by comparing
 * chunkCount with contentLengthMb. The range fields, content length and log text are plain fields
 * shared by the handler and the worker threads, with no locking, so each run reads the values the
 * previous run left.
 */
package com.melvabex.joke.mymodule;

import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

public class ApkDownloader {

    final String downloadUrl = "https://files.example/download";


    private int contentLength;
    String saveDir, log = "";
    /**
     * chunkCount counts started runs; rangeStart and chunkSize hold the current byte range and
     * start at 0 and 1048576 (1024 * 1024).
     */
    long chunkCount = 0, rangeStart = 0, chunkSize = 1024 * 1024;

    /**
     * Whole mebibytes in the length reported for the last response, truncated: a 3,500,000-byte
     * response gives 3.
     */
    int contentLengthMb;

    Handler handler;

    /**
     * Created eagerly, and the constructor builds a Handler, so the class must first be touched on
     * a thread that has a Looper.
     */
    private static ApkDownloader instance = new ApkDownloader();

    private ApkDownloader() {
        saveDir = Environment.getExternalStorageDirectory().getPath();
        handler = new ProgressHandler(this);
    }

    public static ApkDownloader getInstance() {
        return instance;
    }

    /**
     * Sends a HEAD request and only logs the reported length; any failure is logged and swallowed.
     */
    class HeaderRequestTask implements Runnable{

        @Override
        public void run() {

            try {
                URL url=new URL(downloadUrl);//实例化URL类
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                //获取连接对象
                httpURLConnection.setRequestMethod("HEAD");
                int contentlength = httpURLConnection.getContentLength();
                LogUtils.d("HeaderTask contentLength::"+contentlength);
            } catch (Exception e) {

                LogUtils.e(Log.getStackTraceString(e));
            }
        }
    }

    class DownloadRunnable implements Runnable {
        @Override
        public void run() {

            HttpURLConnection connection = null;
            RandomAccessFile fos = null;
            InputStream in = null;
            try {
                URL url = new URL(downloadUrl);// 创建一个URL对象
                connection = (HttpURLConnection) url.openConnection();// 打开一个连接
                connection.setRequestMethod("GET");// 设置连接的请求方法
                connection.setDoInput(true);
                // HTTP ranges include both ends, so with the first values this requests bytes
                // 0-1048576.
                connection.setRequestProperty("Range", "bytes=" + rangeStart + "-" + chunkSize);//设置获取实体数据的范围

                String contentLengthValue = connection.getHeaderField("Content-Length");
                contentLength = connection.getContentLength();
                contentLengthMb = contentLength / (1024 * 1024);

                int responseCode = connection.getResponseCode();
                LogUtils.d("contentLengthValue：：" + contentLengthValue + "..contentLength::" + contentLength);
                LogUtils.d("responseCode::" + responseCode);
                File e = new File(saveDir, "aaa.mp4");
                // 检查要保存的文件是否已经存在
                if (!e.exists()) {
                    e.createNewFile();
                }

                fos = new RandomAccessFile(e, "rw");
                // Writing starts at rangeStart, so bytes already in the file from earlier ranges
                // are kept and this range lands at its own offset.
                fos.seek(rangeStart);

                in = connection.getInputStream();
                // 读取数据写入文件
                LogUtils.d("available::" + in.available());

                int len = 1024;
                byte[] bf = new byte[len];

                while (true) {
                    int i = in.read(bf);

                    if (i == -1) {
                        break;
                    }

                    fos.write(bf, 0, i);
                }

                LogUtils.d(fos.length() + "：：：" + contentLength);

                log += "文件" + chunkCount + "下载成功:" + rangeStart + "---" + chunkSize + "\n";
                LogUtils.d(log);

                // Moves to the next range: after the first run rangeStart becomes 1048577 and
                // chunkSize 2097152, so the next request is bytes=1048577-2097152.
                rangeStart = chunkSize + 1;

                chunkSize += 1024 * 1024;

                fos.close();
                in.close();

            } catch (MalformedURLException e1) {
                e1.printStackTrace();

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException ignored) {
                }
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException ignored) {
                }

                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }


    public void testNetwork(){

        try {
            throw new UnknownHostException("www.baidu.com");

        } catch (Exception e) {
            com.danikula.videocache.a.d_2.a("", Log.getStackTraceString(e));
        }

    }
}
