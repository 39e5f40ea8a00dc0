/*
 * Downloads the head of a video URL into the app's individual cache directory, writing to a
 * .download file and stopping at PreCacheTask.MAX_CACHE_BYTES. Only a stream that ends below that
 * limit is renamed to the final name, so a truncated copy keeps the .download name. When a
 * listener is set, it gets onCacheComplete after a finished or truncated download and onCacheError
 * on any exception. A cancelled run returns without calling either.
 */
package com.melvabex.joke.jokemodule.widget.video.cache;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.shuyu.gsyvideoplayer.utils.StorageUtils;
import com.melvabex.joke.baselibrary.widget.video.manager.FileNameGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

class VideoDownloadTask implements Runnable {

    final PreCacheTask cacheTask;

    VideoDownloadTask(PreCacheTask task) {
        cacheTask = task;
    }

    @Override
    public void run() {
        try {
            String cacheFileDir = StorageUtils.getIndividualCacheDirectory(Utils.getApp()).getAbsolutePath();
            FileNameGenerator fileNameGenerator = new FileNameGenerator();
            String fileName = fileNameGenerator.generate(cacheTask.url);
            File file = new File(cacheFileDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            File tempFile = new File(cacheFileDir + File.separator + fileName + ".download");
            File realCacheFile = new File(cacheFileDir + File.separator + fileName);
            FileOutputStream fos = new FileOutputStream(tempFile);
            InputStream is = null;
            int readByteCount = 0;
            try {
                URL url = new URL(cacheTask.url);
                is = url.openStream();
                byte[] buff = new byte[PreCacheTask.BUFFER_SIZE];
                int read;
                // The cancel flag is checked only after each chunk arrives, so a cancelled task
                // still waits on the read in progress. Returning here runs the finally block,
                // which closes both streams.
                while ((read = is.read(buff)) != -1) {
                    if (cacheTask.cancelled) {
                        return;
                    }
                    readByteCount += read;
                    fos.write(buff, 0, read);
                    // Reads are at most 1024 bytes, so the copy can pass 1,048,576 bytes by less
                    // than one buffer before the loop stops.
                    if (readByteCount >= PreCacheTask.MAX_CACHE_BYTES) {
                        break;
                    }
                }
            } finally {
                // The nesting closes fos even when is.close() throws.
                try {
                    if (is != null) {
                        is.close();
                    }
                } finally {
                    fos.close();
                }
            }
            // only a fully downloaded video smaller than the limit becomes a real cache file
            if (readByteCount < PreCacheTask.MAX_CACHE_BYTES) {
                tempFile.renameTo(realCacheFile);
            }

            LogUtils.d("VideoCache file " + fileNameGenerator.generate(cacheTask.url) + "  readByteCount:" + readByteCount);
            if (cacheTask.listener != null) {
                cacheTask.listener.onCacheComplete(cacheTask.url);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (cacheTask.listener != null) {
                cacheTask.listener.onCacheError(cacheTask.url, e);
            }
        }
    }


}
