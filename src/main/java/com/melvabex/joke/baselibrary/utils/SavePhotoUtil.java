/*
 * Saves remote images and GIFs into the app's picture directory and makes them visible to the
 * gallery. loadAndSavePhoto first tries to copy the image from Fresco's main disk cache. On a miss
 * it fetches the encoded bytes and lets SavePhotoSubscriber write them, while GIFs are downloaded
 * with FileDownloader. Each successful save is registered with the media store on API 29 and up
 * and passed to PhotoSyncUtils for a media scan. The file helpers copy, create and locate files
 * and report failure as false rather than throwing.
 */
package com.melvabex.joke.baselibrary.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.cache.disk.FileCache;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;
import com.melvabex.joke.baselibrary.R;
import com.melvabex.joke.baselibrary.utils.image.UrlSigner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SavePhotoUtil {

    /**
     * @param resId 保存文件的扩展名
     */
    public static void loadAndSavePhoto(String url, Context context, String resId, final OperationResultListener listener) {

        LogUtils.a(context.getPackageName());
        // A cache hit saves synchronously and calls onSuccess right here. Otherwise the result
        // arrives later through SavePhotoSubscriber.
        boolean fromCache = saveFromCache(url, context, resId);
        if (!fromCache) {


            // On a miss the signed URL is fetched and the subscriber runs on the delivering
            // thread. That path always writes a .jpg, whatever resId says.
            ImagePipeline imagePipeline = Fresco.getImagePipelineFactory().getImagePipeline();
            //url大图
            imagePipeline.fetchEncodedImage(ImageRequest.fromUri(Uri.parse(UrlSigner.getInstance().signUrlTypeTwo(url))), context).subscribe(new SavePhotoSubscriber(context, listener), CallerThreadExecutor.getInstance());

        } else {
            listener.onSuccess();
        }
    }

    public static boolean saveFromCache(String url, Context context, String resId) {
        FileCache mainFileCache = Fresco.getImagePipelineFactory().getMainFileCache();
        // The cache key is the cleaned URL, not the signed one, so a hit needs the image to be
        // cached under exactly that cleaned URL.
        SimpleCacheKey simpleCacheKey = new SimpleCacheKey(UrlSigner.getInstance().cleanUrl(url));
        FileBinaryResource resource2 = (FileBinaryResource) mainFileCache.getResource(simpleCacheKey);
        if (resource2 != null) {
            File fileCache = resource2.getFile();

            if (null != fileCache && fileCache.exists()) {
                // The name is the current time in milliseconds plus the extension, for example
                // "<millis>.png" for resId "png". Two saves in the same millisecond would share a
                // name.
                File destFile = new File(getSaveDirectory(context), System.currentTimeMillis() + "." + resId);
                // A failed copy returns false, and loadAndSavePhoto then falls back to a network
                // fetch.
                if (!copyFile(fileCache, destFile)) {
                    return false;
                }
                //更新媒体库
                try {
                    // Media store and scan errors are swallowed; once the copy succeeded the
                    // method still returns true.
                    if (Build.VERSION.SDK_INT >= 29) {
                        MediaScanHelper.saveToMediaStore(context, destFile, false);
                    }
                    PhotoSyncUtils photoSyncUtils = new PhotoSyncUtils();
                    photoSyncUtils.scanFile(context, destFile.toString());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 下载 GIF 并保存到相册目录
     */
    public static void downloadGif(final Context context, String url, boolean showToast, final OperationResultListener operationResultListener) {

        // The downloader is set up on every call before a task is created.
        com.liulishuo.filedownloader.FileDownloader.setup(context);
        // Only a path is built here; FileDownloader creates the file. showToast is passed on as
        // the listener's replaceExisting flag.
        String gifFilePath = newPhotoFile(context, "gif").toString();
        com.liulishuo.filedownloader.FileDownloader.getImpl()
                .create(UrlSigner.getInstance().signUrlTypeTwo(UrlSigner.getInstance().signUrlTypeTwo(url)))
                .setPath(gifFilePath)
                .setListener(new SaveGifDownloadListener(operationResultListener, context, showToast))
                .start();
    }

    public static boolean copyFile(File srcFile, File destFile) {
        boolean result = false;
        InputStream inputStream = null;
        OutputStream outputStream = null;

        // The do/while(false) is a breakable block. Any failed check breaks out with result still
        // false: a missing, non-file or unreadable source, a destination that can't be created, or
        // any exception during the copy.
        do {
            if (!srcFile.exists()) {
                break;
            } else if (!srcFile.isFile()) {
                break;
            } else if (!srcFile.canRead()) {
                break;
            }
            try {
                boolean createSuccess = createFileIfMissing(destFile);
                LogUtils.a("新建文件是否成功" + createSuccess);
                if (!createSuccess) {
                    break;
                }

                inputStream = new FileInputStream(srcFile);
                outputStream = new FileOutputStream(destFile);
                final int copyBufferSize = 3 * 1024;
                byte[] buffer = new byte[copyBufferSize];
                int readLength = 0;
                // Stops when read returns 0 or -1. An existing destination is opened for writing,
                // so its old content is replaced.
                while ((readLength = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, readLength);
                }
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Streams were already closed above, so the finally block closes them again only
                // when result is still false.
                result = true;
            } catch (Exception e) {
                break;
            } finally {
                if (!result) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } while (false);

        return result;
    }

    /**
     * On API 29 and up this is the app's own external Pictures directory. Below that it is a
     * folder, named by a string resource, under the external storage root. Either directory is
     * created if missing.
     */
    public static String getSaveDirectory(Context context) {
        String path = "";
        if (Build.VERSION.SDK_INT >= 29) {
            path = "" + context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            ensureDirectory(path);
            return path;
        } else {
            path = Environment.getExternalStorageDirectory() + File.separator + StringUtils
                    .getString(R.string.save_media_path);
            ensureDirectory(path);
            return path;
        }
    }

    /**
     * Builds exactly the same path as getSaveDirectory, with the same creation side effect.
     */
    public static String getPhotoDirectory(Context context) {
        String path = "";
        if (Build.VERSION.SDK_INT >= 29) {
            path = "" + context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            ensureDirectory(path);
            return path;
        } else {
            path = Environment.getExternalStorageDirectory() + File.separator + StringUtils
                    .getString(R.string.save_media_path);
            ensureDirectory(path);
            return path;
        }

    }

    /**
     * An existing file counts as success. Otherwise missing parents are created and the file is
     * made. Only an exception from createNewFile yields false, so a false return from
     * createNewFile still reports success.
     */
    public static boolean createFileIfMissing(File file) {
        boolean isSuccess = false;
        do {
            if (file.exists()) {
                isSuccess = true;
                break;
            }
            String filePath = file.getParent();
            File parentFile = new File(filePath);
            if (!parentFile.exists() || !parentFile.isDirectory()) {
                parentFile.mkdirs();
            }
            try {
                file.createNewFile();
                isSuccess = true;
            } catch (Exception e) {
                LogUtils.a("创建文件失败" + e.getMessage());
                isSuccess = false;
                e.printStackTrace();
            }
        } while (false);
        return isSuccess;
    }

    /**
     * Builds a timestamped path in the save directory without creating the file.
     */
    static File newPhotoFile(Context context, String resId) {
        return new File(getSaveDirectory(context), System.currentTimeMillis() + "." + resId);
    }

    /**
     * Failures to create the directory are only printed; the path is returned either way.
     */
    private static String ensureDirectory(String path) {
        try {
            File directory = new File(path);
            if (!directory.exists()) {
                directory.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    public interface OperationResultListener {
        /**
         * Implementations take any number of result objects; every caller here passes none.
         */
        public void onSuccess(Object... objects);

        public void onFail(Error error);
    }
}
