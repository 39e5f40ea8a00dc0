/*
 * Handles the server reply for one upload branch. A non-empty list of ids is deleted
 * asynchronously, and DeleteLogsObserver clears the branch's busy flag when that finishes; an
 * empty reply or a failure clears the flag here. isDiamond selects which of the uploader's two
 * flags this instance owns.
 */
package com.melvabex.joke.dataAnalysis.log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.dataAnalysis.ActionLogReporter;

import java.util.List;

class UploadCallback implements ApiServiceManager.NetCallback<List<Long>> {
    final ActionLogUploader uploader;

    final boolean isDiamond;

    UploadCallback(ActionLogUploader uploader, boolean isDiamond) {
        this.uploader = uploader;
        this.isDiamond = isDiamond;
    }

    @Override
    public void onSucceed(List<Long> ids) {
        // An empty id list means nothing is deleted; a session event is reported and the branch
        // ends.
        if (ObjectUtils.isEmpty(ids)) {
            ActionLogReporter.reportSessionEvent();
            if (isDiamond) {
                uploader.diamondUploading = false;
            } else {
                uploader.normalUploading = false;
            }
            return;
        }
        LogUtils.d(uploader.tag, new Object[]{"已上传成功的日志个数:" + ids.size()});
        // The flag stays set until the delete completes, so a new round normally cannot read these
        // rows again before they are removed.
        ActionLogDbManager.getInstance().deleteLogsAsync(ids, new DeleteLogsObserver(this));

    }

    @Override
    public void onFailed(ApiError apiError) {
        // HTTP errors are reported only while the app is in the foreground, but the flag is
        // cleared either way.
        if (AppUtils.isAppForeground()) {
            LogUtils.d(uploader.tag, new Object[]{"上传失败:"});
            ActionLogReporter.reportHttpError(apiError);
        }
        if (isDiamond) {
            uploader.diamondUploading = false;
        } else {
            uploader.normalUploading = false;
        }
    }
}
