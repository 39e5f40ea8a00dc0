/*
 * Answers the library's cancellation polls for the synchronous path from the manager's per-path
 * flags, without the thread logging that LoggingCancellationSignal adds.
 */
package com.melvabex.joke.componentservice.qiniu;

class UploadCancellationSignal implements com.qiniu.android.storage.UpCancellationSignal {
         final QiNiuManager manager;
         final String filePath;
        UploadCancellationSignal(QiNiuManager manager, String filePath) {
            this.manager = manager;
            this.filePath = filePath;
        }

        @Override
        public boolean isCancelled() {
            return manager.isCanceled(filePath);
        }
}
