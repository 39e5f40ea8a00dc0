/*
 * Handles the end of an asynchronous upload. It logs the file path, then the response and info as
 * JSON, drops the file's cancel flag and calls onSuccess or onFail depending on whether the
 * library reports the result as OK.
 */
package com.melvabex.joke.componentservice.qiniu;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class UploadCompletionAdapter implements UpCompletionHandler {
      final QiNiuManager manager;
      final String filePath;
      final QiNiuManager.IUploadListener listener;

    UploadCompletionAdapter(QiNiuManager manager, String filePath, QiNiuManager.IUploadListener listener) {

        this.manager = manager;
        this.filePath = filePath;
        this.listener = listener;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        LogUtils.eTag(manager.tag,"\u4e0a\u4f20\u5b8c\u6210\u56de\u8c03\uff1a\uff1a"+filePath);
        LogUtils.e("response:"+GsonUtils.toJson(response));
        LogUtils.e("info:"+GsonUtils.toJson(info));
        // Removed before the listener is notified, so cancelAll no longer reaches this path and a
        // later upload of the same file starts unflagged.
        manager.cancelFlags.remove(filePath);
        if (info.isOK()) {
            listener.onSuccess(key, info, response);
        } else {
            listener.onFail(key, info, response);
        }
    }
}
