package com.melvabex.joke.dataAnalysis;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.db.table.ActionLog;
import com.melvabex.joke.componentservice.module.dataAnalysis.DataAnalysisService;
import com.melvabex.joke.dataAnalysis.log.ActionLogFileManager;
import com.melvabex.joke.dataAnalysis.log.ActionLogService;

public class DataAnalysisServiceImpl implements DataAnalysisService {

    @Override
    public void saveActionLog(ActionLog log) {
        // Log writing is left to the ActionLogFileManager singleton.
        ActionLogFileManager.getInstance().saveLog(log);
    }

    @Override
    public boolean getActionServiceRunning() {
        return ServiceUtils.isServiceRunning(ActionLogService.class);
    }

    @Override
    public void startLogService(Context context) {
        // Returns without starting the service when ObjectUtils.isEmpty(context) is true. startService on a
        // running service delivers a new start to the existing instance and creates no second one.
        if (ObjectUtils.isEmpty(context)) {
            return;
        }

        context.startService(new Intent(context, ActionLogService.class));
    }

}
