package com.melvabex.joke.postedmodule.publish;

import com.melvabex.joke.componentservice.http.model.MediaInfo2;
import com.melvabex.joke.componentservice.qiniu.QiNiuManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Starts the token request and upload for one media item when subscribed.
 */
class UploadMediaOnSubscribe implements ObservableOnSubscribe<MediaInfo2> {
    final UploadMediaFunction owner;
    final MediaInfo2 mediaItem;

    UploadMediaOnSubscribe(UploadMediaFunction uploadMediaFunction, MediaInfo2 mediaVo) {
        this.owner = uploadMediaFunction;
        this.mediaItem = mediaVo;
    }

    @Override
    public void subscribe(ObservableEmitter<MediaInfo2> emitter) throws Exception {
        // If the publisher's current subscription is already disposed, nothing is uploaded and
        // nothing is emitted.
        if (owner.publisher.disposable != null && owner.publisher.disposable.isDisposed()) {
            return;
        }
        // Results arrive through the two listeners, which emit into this emitter.
        QiNiuManager.getInstance().requestTokenAndUpload(mediaItem.getNativePath(),
                new UploadTokenFailedListener(this, emitter),
                new UploadResultListener(this, emitter));

    }
}
