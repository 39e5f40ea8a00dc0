/*
 * Runs one upload round of stored action logs. upload checks the network and two busy flags, then
 * queries the logs asynchronously. QueryLogsObserver splits them into diamond and normal JSON and
 * calls sendLog once per engine, and UploadCallback and DeleteLogsObserver clear each flag when
 * their branch ends. A new round starts only when both flags are false, and a counter of skipped
 * calls forces both flags off after too many calls in a row while busy.
 */
package com.melvabex.joke.dataAnalysis.log;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.utils.NetworkTypeUtil;
import com.melvabex.joke.componentservice.log.sink.report.ErrorReporter;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.dataAnalysis.ActionLogReporter;
import com.melvabex.joke.dataAnalysis.R;
import com.melvabex.joke.dataAnalysis.data.engine.ActionLogDataEngine;
import com.melvabex.joke.dataAnalysis.data.engine.ActionLogDataEngineImpl;
import com.melvabex.joke.dataAnalysis.data.engine.DiamondActionLogDataEngineImpl;

public class ActionLogUploader {

    /**
     * True from the start of a round until the normal branch ends with no data, a failed upload,
     * an empty id list or a finished delete.
     */
    boolean normalUploading;

    boolean diamondUploading;

    private int count;
    private final int maxCount;
    String tag = ActionLogUploader.class.getSimpleName();

    private static ActionLogUploader instance;

    ActionLogDataEngine normalEngine;

    ActionLogDataEngine diamondEngine;

    private ActionLogUploader() {
        maxCount = 50;
        normalEngine = new ActionLogDataEngineImpl();
        diamondEngine = new DiamondActionLogDataEngineImpl();
    }

    public void upload(final Context context) {
        if (NetworkTypeUtil.isOffline()) {
            return;
        }
        // While either branch is busy, the call is skipped and counted. When count exceeds
        // maxCount, the flags and count are reset but this call still returns, so the next call
        // starts a round; with maxCount 50, the 51st skipped call clears the flags.
        if (normalUploading || diamondUploading) {
            count++;
            if (count > maxCount) {
                normalUploading = false;
                diamondUploading = false;
                count = 0;
            }
            return;
        }


        try {
            // Both flags are set before the query because each branch later clears only its own.
            normalUploading = true;
            diamondUploading = true;
            uploadPending(context);
        } catch (Exception e) {
            ActionLogReporter.reportWarningLog(Log.getStackTraceString(e));

            normalUploading = false;
            diamondUploading = false;
            e.printStackTrace();
            ErrorReporter.reportError(context, "查询用户日志失败", e);
        }
    }

    public static ActionLogUploader getInstance() {
        if (instance == null) {
            synchronized (ActionLogUploader.class) {
                if (instance == null) {
                    instance = new ActionLogUploader();
                }
            }
        }
        return instance;
    }

    protected void uploadPending(final Context context) {
        LogUtils.d("开始查询日志  " + Thread.currentThread().getName());
        ActionLogDbManager.getInstance().queryLogsAsync(ConfigRouter.getConfig().getMax_log_count(), new QueryLogsObserver(this, context));
    }

    final void sendLog(Context context, String logJson, ActionLogDataEngine engine) {
        // The engine's type, not a parameter, decides which flag this branch owns.
        boolean isDiamond = engine instanceof DiamondActionLogDataEngineImpl;
        // An empty string, which QueryLogsOnSubscribe emits for a side with no logs, ends this
        // branch at once.
        if (ObjectUtils.isEmpty(logJson)) {
            LogUtils.d("暂无未上传的用户行为日志");
            if(isDiamond){
                diamondUploading = false;
            }else {
                normalUploading = false;
            }
            return;
        }

        LogUtils.d("开始上传日志 " + Thread.currentThread().getName());
        // The app-name string resource is sent with the payload, and UploadCallback carries
        // isDiamond so it clears the right flag.
        engine.sendActionLog(logJson, context.getResources().getString(R.string.app_name_action_log),
                new UploadCallback(this, isDiamond));
    }
}
