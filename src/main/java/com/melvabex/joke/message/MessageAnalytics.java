package com.melvabex.joke.message;

import com.melvabex.joke.componentservice.db.table.ActionLog;
import com.melvabex.joke.componentservice.module.dataAnalysis.AnalysisManager;

public class MessageAnalytics {

    /**
     * Each call records a fresh ActionLog carrying only its event id.
     */
    public static void reportEvent177() {
        ActionLog log = new ActionLog(177);
        AnalysisManager.getInstance().recordAction(log);
    }

    public static void reportEvent178() {
        ActionLog log = new ActionLog(178);
        AnalysisManager.getInstance().recordAction(log);
    }
}
