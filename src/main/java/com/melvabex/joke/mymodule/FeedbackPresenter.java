/*
 * Drives the feedback screen's requests through MyDataEngine and runs feedback submission as a
 * chain. feedBack stores the text and media list, shows an upload dialog, then either submits at
 * once or uploads the first media item. Each FeedbackUploadListener success appends to
 * uploadedMedia and starts the next item, and submitFeedback runs once every item has been
 * uploaded. Dismissing the upload dialog cancels the uploads in progress through
 * UploadDismissListener.
 */
package com.melvabex.joke.mymodule;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.baselibrary.utils.ProgressDialogUtils;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;
import com.melvabex.joke.componentservice.module.my.MediaItem;
import com.melvabex.joke.componentservice.qiniu.QiNiuManager;
import com.melvabex.joke.mymodule.data.engine.DataEngineFactory;
import com.melvabex.joke.mymodule.data.engine.MyDataEngine;

import java.util.ArrayList;
import java.util.List;

public class FeedbackPresenter extends BasePresenterImpl<MyContract.View>
    implements MyContract.Presenter {

    private MyDataEngine dataEngine;
    /**
     * Paging position passed to getFeedBackList, reset to 0 when a list load is initial.
     */
    long cursor;
    FeedbackUploadDialog uploadDialog;
    /**
     * The list being submitted, shared with FeedbackUploadListener, which reads it by uploadIndex.
     */
    List<MediaItem> mediaList;
    /**
     * Upload results in the same order as mediaList; its size tells the listener how many items
     * are done.
     */
    List<UploadMediaInfo> uploadedMedia;
    /**
     * Index into mediaList of the file currently uploading.
     */
    int uploadIndex;
    private String feedBackContent;

    /**
     * Creates the data engine here, so every request method can use dataEngine right after
     * construction.
     */
    public FeedbackPresenter() {
        start();
    }

    @Override
    public void feedBack(String content, List<MediaItem> mediaList) {
        feedBackContent = content;
        this.mediaList = mediaList;
        // Results from an earlier submission are cleared before anything else, so a retry never
        // sends stale media keys.
        if (uploadedMedia == null) uploadedMedia = new ArrayList<>();
        uploadedMedia.clear();
        // The checks run after the fields are stored, so even blank text (for example "  ")
        // replaces the previous content and list before the toast shows.
        if (StringUtils.isTrimEmpty(content)) {
            showToast("内容不能为空");
            return;
        }
        showUploadDialog();
        // With no media, the text is submitted at once and uploadedMedia stays empty.
        if (ObjectUtils.isEmpty(mediaList)) {
            submitFeedback();
        } else uploadNextMedia();
    }

    @Override
    public void getFeedBackList(boolean init, int messageType) {
        // A non-initial call reuses the stored cursor, so it continues from the previous page.
        if (init) cursor = 0;
        dataEngine.getFeedBackList(messageType, cursor, new FeedbackListCallback(this, init));
    }

    @Override
    public void getPraiseSetting() {
        dataEngine.getPraiseSetting(new PraiseSettingCallback(this));
    }

    @Override
    public void getUserInfo(String userId) {
        dataEngine.getUserInfo(userId, new UserInfoCallback(this));
    }

    @Override
    public void getVersionInfo() {
        // A progress dialog is shown before the request; dismissUploadDialog is one place that
        // hides it.
        ProgressDialogUtils.show(ActivityUtils.getTopActivity());
        dataEngine.getVersionInfo(AppUtils.getAppVersionCode(), new VersionInfoCallback(this));
    }

    @Override
    public void praiseSetting(int grade) {
        dataEngine.praiseSetting(grade, new IntegerLogCallback(this));
    }

    @Override
    public void start() {
        dataEngine = DataEngineFactory.getInstance().createEngine(MyDataEngine.class);
    }

    @Override
    public void destroy() {

    }

    /* Internal methods */

    final void submitFeedback() {
        // Sends the stored text together with whatever uploadedMedia holds at this moment.
        dataEngine.feedBack(feedBackContent, uploadedMedia, new FeedbackSubmitCallback(this));
    }

    final void dismissUploadDialog() {
        ProgressDialogUtils.dismiss();
        // The isShowing check lets this run after the user has already closed the dialog.
        if (uploadDialog != null && uploadDialog.isShowing()) uploadDialog.dismiss();
    }

    private void showUploadDialog() {
        uploadDialog = new FeedbackUploadDialog(ActivityUtils.getTopActivity());
        // The listener is attached before show, so closing the dialog in any way cancels the
        // uploads.
        uploadDialog.setOnDismissListener(new UploadDismissListener(this));
        uploadDialog.show();
    }

    private void uploadNextMedia() {
        // Every submission restarts at item 0; later items are started by FeedbackUploadListener.
        uploadIndex = 0;
        uploadFile(mediaList.get(uploadIndex).url, mediaList.get(uploadIndex).type);
    }

    private void uploadNormalFile(String localPath) {
        // Type 2 makes the upload listener mark the result as "normal".
        uploadFile(localPath, 2);
    }

    /**
     * The type travels with the listener so the result can be labelled once the upload finishes.
     */
    final void uploadFile(String path, int type) {
        QiNiuManager.getInstance().requestTokenAndUpload(path,
            new UploadTokenFailedListener(this),
            new FeedbackUploadListener(this, type));
    }

    final void showToast(String content) {
        ToastUtils.showShort(content);
    }
}
