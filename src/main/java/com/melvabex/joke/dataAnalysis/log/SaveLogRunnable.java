/*
 * Inserts one ActionLog into the action-log table when run, as the body of the asynchronous
 * transaction that ActionLogDbManager.insertLog starts.
 */
package com.melvabex.joke.dataAnalysis.log;

import com.melvabex.joke.componentservice.database.DatabaseManager;
import com.melvabex.joke.componentservice.db.table.ActionLog;

class SaveLogRunnable implements Runnable {

    final ActionLogDbManager manager;
    final ActionLog log;

    SaveLogRunnable(ActionLogDbManager manager, ActionLog log) {
        this.manager = manager;
        this.log = log;
    }

    @Override
    public void run() {
        DatabaseManager.getInstance().getTable().getActionLogDao().insert(log);
    }
}
