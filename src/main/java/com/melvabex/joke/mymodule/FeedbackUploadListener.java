/*
 * Tracks one media upload of a feedback submission. It shows progress in the presenter's dialog,
 * turns the storage service's JSON reply into an UploadMediaInfo, and either submits the feedback
 * or starts the next file.
 */
package com.melvabex.joke.mymodule;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qiniu.android.http.ResponseInfo;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;
import com.melvabex.joke.componentservice.qiniu.QiNiuManager;
import com.melvabex.joke.componentservice.qiniu.QiNiuResult;

import org.json.JSONObject;

class FeedbackUploadListener implements QiNiuManager.IUploadListener {
    final FeedbackPresenter presenter;
    /**
     * Values 2 and 3 pick the "normal" and "video" labels; any other value leaves the type unset.
     */
    final int mediaType;

    FeedbackUploadListener(FeedbackPresenter presenter, int mediaType) {
        this.presenter = presenter;
        this.mediaType = mediaType;
    }

    @Override
    public void onUploading(String key, double percent) {
        LogUtils.d("uploadFile percent : " + percent);
        // Progress is drawn only while the dialog is open, since dismissing it cancels the
        // uploads.
        if (presenter.uploadDialog != null && presenter.uploadDialog.isShowing()) {
            // The count shown is the number done plus one, so with 1 of 3 files done the title
            // reads 2 / 3.
            presenter.uploadDialog.tvTitle.setText("正在上传 " +
                (presenter.uploadedMedia.size() + 1) + " / " + presenter.mediaList.size());
            // The fraction is scaled to a percentage: 0.42 becomes 42.
            presenter.uploadDialog.progressBar.setProgress((int) (percent * 100));
        }
    }

    @Override
    public void onFail(String key, ResponseInfo info, JSONObject response) {
        // A failure ends the whole chain; closing the dialog cancels the other uploads, and the
        // feedback is not submitted.
        ToastUtils.showShort("上传失败！");
        presenter.dismissUploadDialog();
    }

    @Override
    public void onSuccess(String key, ResponseInfo info, JSONObject response) {
        LogUtils.e("key::" + key + ",,info" + info + ",,,response::" + response);
        LogUtils.d("MyPresenter", Thread.currentThread().getName());
        // Assumes a non-null response whose JSON matches QiNiuResult; a null response throws here.
        QiNiuResult qiNiuBean = GsonUtils.fromJson(response.toString(), QiNiuResult.class);
        UploadMediaInfo mediaInfo = new UploadMediaInfo();
        // a rotated video reports width and height swapped
        boolean rotation = qiNiuBean.getRotate() == 90 || qiNiuBean.getRotate() == 270;
        mediaInfo.setMediaWidth(rotation ? qiNiuBean.getHeight() : qiNiuBean.getWidth());
        mediaInfo.setMediaHeight(rotation ? qiNiuBean.getWidth() : qiNiuBean.getHeight());
        mediaInfo.setKey(qiNiuBean.getKey());
        if (mediaType == 2) mediaInfo.setType("normal");
        else if (mediaType == 3) {
            mediaInfo.setType("video");
            // The cast binds before the division, so the duration is turned to int and then
            // divided by 1000 in whole numbers: 15500 becomes 15.
            mediaInfo.setVideoDuration((int) presenter.mediaList.get(presenter.uploadIndex).videoDuration / 1000);
        }
        presenter.uploadedMedia.add(mediaInfo);
        // With 3 items, the third success makes the sizes equal and submits the feedback; earlier
        // successes upload the next item.
        if (presenter.uploadedMedia.size() == presenter.mediaList.size()) {
            presenter.submitFeedback();
        } else {
            // The index must advance before the next upload, because the next listener reads the
            // duration at uploadIndex.
            presenter.uploadIndex++;
            presenter.uploadFile(
                presenter.mediaList.get(presenter.uploadIndex).url,
                presenter.mediaList.get(presenter.uploadIndex).type);
        }
    }
}
