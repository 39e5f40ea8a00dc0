/*
 * Handles the outcome of one token request and continues the upload. On success it resets the
 * file's cancel flag to false and starts the asynchronous upload with the token; on failure it
 * logs the error code and message and notifies the optional failure listener.
 */
package com.melvabex.joke.componentservice.qiniu;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class TokenRequestCallback implements ApiServiceManager.NetCallback<String> {
     final QiNiuManager manager;
     final QiNiuManager.IGetTokenFailedListener failedListener;
     final String filePath;
     final QiNiuManager.IUploadListener uploadListener;

    TokenRequestCallback(QiNiuManager manager, QiNiuManager.IGetTokenFailedListener failedListener, String filePath, QiNiuManager.IUploadListener uploadListener) {
        this.manager = manager;
        this.failedListener = failedListener;
        this.filePath = filePath;
        this.uploadListener = uploadListener;
    }

    @Override
    public void onSucceed(String token) {
        LogUtils.d("MyPresenter  getToken onSucceed filePath : "+filePath);
        // This reset must come first: a true flag left by an earlier cancelUpload on this path
        // would otherwise cancel the new upload at the library's first poll.
        manager.cancelFlags.put(filePath,false);
        manager.upload(filePath, token, uploadListener);
    }

    @Override
    public void onFailed(ApiError error) {
        LogUtils.e("code:"+error.getCode()+",msg\uff1a"+error.getMessage());
        // A null listener is allowed, and the failure is then only logged. The upload listener is
        // not told on this path.
        if (failedListener!=null) {
            failedListener.getTokenFailed(filePath,error);
        }
    }
}
