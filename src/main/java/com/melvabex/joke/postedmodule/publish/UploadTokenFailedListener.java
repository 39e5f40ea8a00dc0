/*
 * Turns a failed upload-token request into an error on the upload's emitter, carrying only the
 * ApiError's message; the key argument is ignored.
 */
package com.melvabex.joke.postedmodule.publish;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.qiniu.QiNiuManager;

import io.reactivex.ObservableEmitter;

class UploadTokenFailedListener implements QiNiuManager.IGetTokenFailedListener {
    final UploadMediaOnSubscribe owner;
    final ObservableEmitter emitter;

    UploadTokenFailedListener(UploadMediaOnSubscribe uploadMediaOnSubscribe, ObservableEmitter emitter) {
        this.owner = uploadMediaOnSubscribe;
        this.emitter = emitter;
    }

    @Override
    public void getTokenFailed(String key, ApiError throwable) {
        emitter.onError(new Throwable(throwable.getMessage()));
    }
}
