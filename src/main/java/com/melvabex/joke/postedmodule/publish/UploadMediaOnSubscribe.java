/*
 * Starts one file upload when subscribed. It first gives up if the publisher's current
 * subscription is already disposed. It then requests a token and uploads the file's local path,
 * with one listener for token failure and one for the upload result.
 */
package com.melvabex.joke.postedmodule.publish;

import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;
import com.melvabex.joke.componentservice.qiniu.QiNiuManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class UploadMediaOnSubscribe implements ObservableOnSubscribe<UploadMediaInfo> {
    final UploadMediaFunction owner;
    final UploadMediaInfo mediaItem;

    UploadMediaOnSubscribe(UploadMediaFunction uploadMediaFunction, UploadMediaInfo mediaVo) {
        this.owner = uploadMediaFunction;
        this.mediaItem = mediaVo;
    }

    @Override
    public void subscribe(ObservableEmitter<UploadMediaInfo> emitter) throws Exception {
        if (owner.publisher.disposable != null && owner.publisher.disposable.isDisposed()) {
            // Returning without emitting leaves this item's Observable silent, so a cancelled
            // publish starts no new uploads.
            return;
        }
        QiNiuManager.getInstance().requestTokenAndUpload(mediaItem.getNativePath(),
                new UploadTokenFailedListener(this, emitter),
                new UploadResultListener(this, emitter));

    }
}
