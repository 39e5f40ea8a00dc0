/*
 * Adapts the library's progress callback to IUploadProgressListener for the synchronous upload
 * path, handing each key and progress value straight to the listener without logging.
 */
package com.melvabex.joke.componentservice.qiniu;

class ProgressListenerAdapter implements com.qiniu.android.storage.UpProgressHandler {
        final QiNiuManager manager;
        final QiNiuManager.IUploadProgressListener listener;

        ProgressListenerAdapter(QiNiuManager manager, QiNiuManager.IUploadProgressListener iUploadProgressListener) {
            this.manager = manager;
            this.listener = iUploadProgressListener;
        }

        @Override
        public void progress(String key, double v) {
            listener.onUploading(key, v);
        }
}
