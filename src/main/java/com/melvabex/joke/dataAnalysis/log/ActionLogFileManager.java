/*
 * Turns an ActionLog event into a stored record. saveLog stamps the log with user, device, network
 * and app fields and replaces its name from EventDescriptions when one exists for its action type.
 * It then writes the log through ActionLogDbManager and asks AnalysisManager to start logging.
 * getLogJson goes the other way: it reads up to the configured maximum number of stored logs
 * synchronously and serialises them into one JSON array. Both run on the caller's thread, and
 * ActionLogDbManager queues the database insert itself asynchronously.
 */
package com.melvabex.joke.dataAnalysis.log;

import android.os.Build;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.melvabex.joke.baselibrary.utils.NetworkTypeUtil;
import com.melvabex.joke.baselibrary.utils.detector.DetectorState;
import com.melvabex.joke.componentservice.db.table.ActionLog;
import com.melvabex.joke.componentservice.http.HeaderUtils;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.dataAnalysis.AnalysisManager;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

import java.util.List;

/**
 * 行为日志管理类
 */
public class ActionLogFileManager {
    private static final String TAG = "ActionLogFileManager";

    public static ActionLogFileManager getInstance() {
        if (instance == null) {
            synchronized (ActionLogFileManager.class) {
                if (instance == null) {
                    instance = new ActionLogFileManager();
                }
            }
        }
        return instance;
    }

    private static ActionLogFileManager instance;

    private ActionLogFileManager() {

    }

    /**
     * 获取待上传的用户行为日志
     */
    public String getLogJson() {
        LogUtils.i(TAG, "开始查询日志");

        // The batch size comes from the config's max_log_count; a null result means either no logs
        // or a failed query.
        List<ActionLog> logList = ActionLogDbManager.getInstance()
                .queryLogs(ConfigRouter.getConfig().getMax_log_count());
        LogUtils.i(TAG, "结束查询日志");
        // Returns null, not an empty JSON array, when nothing is pending.
        if (!ObjectUtils.isEmpty(logList)) {
            LogUtils.i(TAG, "结束查询日志::日志条数：：" + logList.size());

            String json = GsonUtils.toJson(logList);
            LogUtils.e(json);
            return json;
        }
        return null;
    }

    /**
     * 保存日志到数据库
     */
    public void saveLog(ActionLog actionLog) {
        LogUtils.d(TAG, "开始保存日志");
        // A null event is dropped before any field is filled or anything is stored.
        if (actionLog == null) {
            return;
        }
        // 补充日志要上传的共用参数
        fillLogFields(actionLog);
        // Looked up after fillLogFields has run; an empty result keeps whatever action name the
        // caller set.
        String eventName = EventDescriptions.getEventName(actionLog.getActionType());
        if (!StringUtils.isEmpty(eventName)) {
            actionLog.setActionName(eventName);
        }

        // The full record is dumped only in debug builds.
        if (AppUtils.isAppDebug()) {
            Log.i("日志行为", "日志行为:" + actionLog.toString());
        }
        //写入数据库
        ActionLogDbManager.getInstance().insertLog(actionLog);

        // Runs after every save, with the application context rather than any activity.
        AnalysisManager.getInstance().startLogging(Utils.getApp());

        LogUtils.d(TAG, "结束保存日志");
    }

    /**
     * 补充必要的日志字段
     */
    private void fillLogFields(ActionLog actionLog) {
        // 用户id
        actionLog.setUserId(UserServiceManager.getInstance().getUserId());
        // 操作时间
        actionLog.setOperationTime(System.currentTimeMillis() + HeaderUtils.getDiffTime());
        // app版本
        actionLog.setAppVersion(AppUtils.getAppVersionName());
        // 手机品牌
        actionLog.setMobileBrand(Build.BRAND);
        // 手机型号
        actionLog.setMobileModel(Build.MODEL);
        // 日志发生时的网络状况
        actionLog.setNetType(NetworkTypeUtil.getNetworkType());
        // uuid
        actionLog.setUuid(HeaderUtils.getUuid());
        //imei
        actionLog.setImei(HeaderUtils.getImei());
        //amChannel
        actionLog.setChannel(HeaderUtils.getChannel());
        //androidId
        actionLog.setAndroidId(DeviceUtils.getAndroidID());
        //token
        actionLog.setToken(UserServiceManager.getInstance().getToken());
        //android版本
        actionLog.setAndroidVersion(DeviceUtils.getSDKVersionName());
        //android版本号
        actionLog.setAndroidVersionCode(DeviceUtils.getSDKVersionCode() + "");
        //oaId
        actionLog.setOaid(HeaderUtils.getOaid());
        //deviceStatus
        actionLog.setDeviceStatus(DetectorState.INSTANCE.getCurrentDeviceStatus()+"");
    }
}
