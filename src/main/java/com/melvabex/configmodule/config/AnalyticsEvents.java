/*
 * Static helpers that each build an ActionLog with a fixed event code and hand it to the
 * AnalysisManager singleton. ConfigManager and ConfigUpdateCallback call them when a config
 * request starts, succeeds or fails.
 */
package com.melvabex.configmodule.config;

import com.melvabex.joke.componentservice.db.table.ActionLog;
import com.melvabex.joke.componentservice.module.dataAnalysis.AnalysisManager;

public class AnalyticsEvents {

    public static void sendEvent612() {
        ActionLog log = new ActionLog(612);
        AnalysisManager.getInstance().recordAction(log);
    }

    public static void sendEvent323() {
        ActionLog log = new ActionLog(323);
        AnalysisManager.getInstance().recordAction(log);
    }

    public static void sendEvent617() {
        ActionLog log = new ActionLog(617);
        AnalysisManager.getInstance().recordAction(log);
    }
}
