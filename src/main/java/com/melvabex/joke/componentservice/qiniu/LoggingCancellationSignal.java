/*
 * Answers the upload library's polls about whether a file's upload should stop. Each poll logs the
 * current thread's name under the manager's tag, then reads the answer from the manager's per-path
 * cancel flags.
 */
package com.melvabex.joke.componentservice.qiniu;

import com.blankj.utilcode.util.LogUtils;

class LoggingCancellationSignal implements com.qiniu.android.storage.UpCancellationSignal {
         final QiNiuManager manager;
         final String filePath;
        LoggingCancellationSignal(QiNiuManager manager, String filePath) {
            this.manager = manager;
            this.filePath = filePath;
        }

        @Override
        public boolean isCancelled() {
            LogUtils.eTag(manager.tag,"\u662f\u5426\u53d6\u6d88\u56fe\u7247\u4e0a\u4f20\uff0c\u662f\u5426\u5728\u4e3b\u7ebf\u7a0b\u4e2d\uff1a\uff1a\uff1a"+ Thread.currentThread().getName());
            return manager.isCanceled(filePath);
        }
}
