/*
 * Reporting helpers that build an ActionLog with a fixed numeric code, attach a message as its
 * reason where one is given, and hand it to the AnalysisManager singleton for recording; the
 * methods differ only in that code and in where the reason comes from.
 */
package com.melvabex.joke.dataAnalysis;

import com.melvabex.joke.componentservice.db.table.ActionLog;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.module.dataAnalysis.AnalysisManager;

public class ActionLogReporter {

    /**
     * 请求Http接口失败时, 调用该方法保存日志
     */
    public static void reportHttpError(ApiError error){
        ActionLog actionLog = new ActionLog(484);
        // The reason is the ApiError's message, so error must not be null or this line throws
        // before anything is recorded.
        actionLog.setReason(error.getMessage());
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportSessionEvent(){
        // No reason is set for this code; the log carries only its numeric code.
        AnalysisManager.getInstance().recordAction(new ActionLog(486));
    }

    public static void reportErrorLog(String logMsg){
        ActionLog actionLog = new ActionLog(490);
        actionLog.setReason(logMsg);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportWarningLog(String logMsg){
        ActionLog actionLog = new ActionLog(489);
        actionLog.setReason(logMsg);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void reportEventLog(String logMsg){
        ActionLog actionLog = new ActionLog(488);
        actionLog.setReason(logMsg);
        AnalysisManager.getInstance().recordAction(actionLog);
    }

    public static void initLogs(){

    }

}
