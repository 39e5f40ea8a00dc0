/*
 * Turns the Qiniu upload callbacks for one media file into calls on the single-media listener.
 * Each event is tagged with the index given at construction, so the receiver can tell which
 * selected item it concerns.
 */
package com.melvabex.joke.jokemodule.comment;

import com.qiniu.android.http.ResponseInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.qiniu.QiNiuManager;

import org.json.JSONObject;

class QiNiuUploadListener implements QiNiuManager.IUploadListener {
    final PublishCommentWorks works;
    final PublishCommentWorks.IUploadSingleMediaListener listener;
    final int index;

    QiNiuUploadListener(PublishCommentWorks publishCommentWorks, PublishCommentWorks.IUploadSingleMediaListener iUploadSingleMediaListener, int i) {
        this.works = publishCommentWorks;
        this.listener = iUploadSingleMediaListener;
        this.index = i;
    }

    @Override
    public void onSuccess(String path, ResponseInfo resp, JSONObject json) {
        // The JSON reply from Qiniu is passed on whole, and the path and ResponseInfo are not
        // forwarded.
        this.listener.onUploaded(this.index, json);
    }

    @Override
    public void onFail(String path, ResponseInfo resp, JSONObject json) {
        // The ApiError is built from resp.error, so resp must not be null here.
        this.listener.onUploadFail(this.index, new ApiError(resp.error));
    }

    @Override
    public void onUploading(String path, double precent) {
        // Progress is forwarded exactly as Qiniu reports it, with no scaling.
        this.listener.onUploading(this.index, precent);
    }
}
