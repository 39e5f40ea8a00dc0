/*
 * Receives the result of one file upload. On success it stores the returned key and, when the
 * response parses, the media type, width and height, then emits the item and completes. On failure
 * it emits an error with the response's error text. Progress goes to the publisher together with
 * the total file count.
 */
package com.melvabex.joke.postedmodule.publish;

import com.blankj.utilcode.util.GsonUtils;
import com.qiniu.android.http.ResponseInfo;
import com.melvabex.joke.componentservice.qiniu.QiNiuManager;
import com.melvabex.joke.componentservice.qiniu.QiNiuResult;

import io.reactivex.ObservableEmitter;

import org.json.JSONObject;

class UploadResultListener implements QiNiuManager.IUploadListener {
    final UploadMediaOnSubscribe owner;
    final ObservableEmitter emitter;

    UploadResultListener(UploadMediaOnSubscribe uploadMediaOnSubscribe, ObservableEmitter emitter) {
        this.owner = uploadMediaOnSubscribe;
        this.emitter = emitter;
    }

    @Override
    public void onFail(String key, ResponseInfo responseInfo, JSONObject response) {
        emitter.onError(new Throwable(responseInfo.error));
    }

    @Override
    public void onSuccess(String key, ResponseInfo responseInfo, JSONObject response) {
        // The key is stored before parsing, so the item keeps it even if the rest of the response
        // cannot be read.
        owner.mediaItem.setKey(response.optString("key"));
        try {
            QiNiuResult.ImageInfo imageInfo = GsonUtils
                    .fromJson(response.toString(), QiNiuResult.class)
                    .getImageInfo();
            owner.mediaItem.setType(owner.owner.publisher.getMediaType(imageInfo.getFormat()));
            owner.mediaItem.setMediaWidth(imageInfo.getWidth());
            owner.mediaItem.setMediaHeight(imageInfo.getHeight());

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The item is emitted even when parsing failed, keeping its earlier type and size, so the
        // upload still counts toward the total.
        emitter.onNext(owner.mediaItem);
        emitter.onComplete();
    }

    @Override
    public void onUploading(String key, double percent) {
        // The file's path identifies it, and the list size tells the publisher how many files
        // there are in total.
        owner.owner.publisher
                .updateFileProgress(owner.mediaItem.getNativePath(), (float) percent, owner.owner.mediaList.size());
    }
}
