/*
 * Collects one result per media upload and publishes the article with the uploaded items once
 * their count equals the size of the original media list. It also stores its subscription in the
 * publisher for cancelling and routes any upload error to the publisher.
 */
package com.melvabex.joke.postedmodule.publish;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

class PublishArticleObserver implements Observer<UploadMediaInfo> {
    final List mediaList;
    final String content;
    final PublishManager publisher;
    /**
     * Created on the first result; holds items in the order they arrive.
     */
    private List<UploadMediaInfo> uploadedItems;

    PublishArticleObserver(PublishManager publisher, List mediaList, String content) {
        this.publisher = publisher;
        this.mediaList = mediaList;
        this.content = content;
    }

    @Override
    public void onSubscribe(Disposable d) {
        publisher.disposable = d;
    }

    @Override
    public void onNext(UploadMediaInfo mediaVo) {
        if (null == uploadedItems) {
            uploadedItems = new ArrayList<>();
        }
        uploadedItems.add(mediaVo);
        // With three files, publishing starts on the third result; an error before that means it
        // never starts.
        if (uploadedItems.size() == mediaList.size()) {
            //所有文件上传后
            publisher.publishArticleOnly(content, uploadedItems);
        }
    }

    @Override
    public void onError(Throwable e) {
        publisher.notifyPublishError(e);
    }

    @Override
    public void onComplete() {
        LogUtils.d(PublishManager.TAG, "oncomplete");
    }
}
