/*
 * Fresco data subscriber that receives an image's encoded bytes, writes them into a new .jpg in
 * the save directory, and reports the result to an OperationResultListener. After writing, it
 * registers the file with the media store on API 29 and up and starts a media scan. Pipeline
 * failures and any exception while writing are reported through onFail.
 */
package com.melvabex.joke.baselibrary.utils;

import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.FileUtils;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

final class SavePhotoSubscriber extends BaseDataSubscriber<CloseableReference<PooledByteBuffer>> {
    final SavePhotoUtil.OperationResultListener listener;
    final Context context;

    SavePhotoSubscriber(Context context, final SavePhotoUtil.OperationResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onNewResultImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
        // Intermediate results are ignored; only the final result is written.
        if (!dataSource.isFinished()) {
            return;
        }
        CloseableReference<PooledByteBuffer> ref = dataSource.getResult();
        if (ref != null) {
            PooledByteBuffer result = ref.get();
            InputStream is = new PooledByteBufferInputStream(result);
            FileOutputStream os = null;

            try {
                byte[] buffer = new byte[2048];
                int length;
                // newPhotoFile only builds a timestamped path. Because nothing has created that
                // file yet, the branch below normally runs: it builds a fresh timestamped path and
                // creates it, deleting any old file at that name.
                File destFile = SavePhotoUtil.newPhotoFile(context, "jpg");
                if (!destFile.exists()) {
                    destFile = new File(SavePhotoUtil.getSaveDirectory(context),
                            System.currentTimeMillis() + ".jpg");
                    FileUtils.createFileByDeleteOldFile(destFile);
                }

                os = new FileOutputStream(destFile.getAbsolutePath());
                // Copies in 2048-byte chunks until read returns -1.
                while ((length = is.read(buffer)) != -1) {
                    os.write(buffer, 0, length);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    MediaScanHelper.saveToMediaStore(context, destFile, false);
                }
                // Success is reported before the scan starts, and the scan's outcome is not
                // reported.
                listener.onSuccess();
                //更新媒体库
                PhotoSyncUtils photoSyncUtils = new PhotoSyncUtils();
                photoSyncUtils.scanFile(context, destFile.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
                listener.onFail(new Error(e));
            } finally {
                // Closing the reference releases the pooled buffer; the output stream is closed
                // after it.
                CloseableReference.closeSafely(ref);
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    protected void onFailureImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
        // The failure cause is wrapped in an Error for the listener.
        listener.onFail(new Error(dataSource.getFailureCause()));
    }
}
