/*
 * Relays asynchronous upload progress to IUploadListener.onUploading, logging each key and value
 * first; ProgressListenerAdapter does the same for the synchronous path without logging.
 */
package com.melvabex.joke.componentservice.qiniu;

import com.blankj.utilcode.util.LogUtils;
import com.qiniu.android.storage.UpProgressHandler;

class UploadProgressAdapter implements UpProgressHandler {
      final QiNiuManager manager;
      final QiNiuManager.IUploadListener listener;

    UploadProgressAdapter(QiNiuManager manager, QiNiuManager.IUploadListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void progress(String key, double v) {
        LogUtils.d("key:"+key+"\u4e0a\u4f20\u8fdb\u5ea6:"+v);
        listener.onUploading(key, v);
    }
}
