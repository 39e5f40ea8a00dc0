/*
 * Contract that AnalysisManager fetches from Router: it saves logs, starts the log service and
 * reports whether that service is running.
 */
package com.melvabex.joke.componentservice.module.dataAnalysis;

import android.content.Context;

import com.melvabex.joke.componentservice.db.table.ActionLog;

public interface DataAnalysisService {
    boolean getActionServiceRunning();

    void saveActionLog(ActionLog actionLog);

    void startLogService(Context context);
}
