/*
 * Wraps the action-log table of the shared database behind a lazily created singleton: saving one
 * log, reading a bounded batch and deleting rows by key. The synchronous methods catch and log
 * every exception, so callers never see database failures. The async variants run on the IO
 * scheduler, report to an observer on the main thread and pass failures to the observer's onError.
 * The tag field is shared with the OnSubscribe helpers for their thread-name logging.
 */
package com.melvabex.joke.dataAnalysis.log;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.database.DatabaseManager;
import com.melvabex.joke.componentservice.db.table.ActionLog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 日志操作的数据库管理类
 */
public class ActionLogDbManager {

    /**
     * Package-visible so QueryLogsOnSubscribe and DeleteLogsOnSubscribe can log under the same
     * tag.
     */
    String tag = ActionLogDbManager.class.getSimpleName();
    private static ActionLogDbManager instance;

    private ActionLogDbManager() {
    }

    public static ActionLogDbManager getInstance() {
        if (instance == null) {
            synchronized (ActionLogDbManager.class) {
                if (instance == null) {
                    instance = new ActionLogDbManager();
                }
            }
        }
        return instance;
    }

    /**
     * 插入日志
     */
    public void insertLog(ActionLog actionLog) {
        try {

            // The insert is queued on an asynchronous DAO session inside a transaction, so this
            // call returns before the row is written.
            DatabaseManager.getInstance().getTable().startAsyncSession().runInTx(new SaveLogRunnable(this, actionLog));

        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
        }
    }

    /**
     * 查询满足上传条件的日志
     *
     * @return 日志列表
     */
    public List<ActionLog> queryLogs(int count) {
        // Stays null if the query throws, and the code then falls through to the null return
        // below.
        List<ActionLog> logList = null;

        try {
            // Takes the first count rows in the query builder's default order, without any filter.
            logList = DatabaseManager.getInstance().getTable().getActionLogDao().queryBuilder()
                    .limit(count).list();
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
        }

        LogUtils.e(tag, "日志返回");
        // An empty list and a failed query both yield null rather than an empty list, so callers
        // must null-check.
        if (!ObjectUtils.isEmpty(logList)) {
            LogUtils.e(tag, "日志返回：：" + logList.size());
            return logList;
        }
        return null;
    }

    /**
     * 删除已经上传的日志
     */
    public void deleteLogs(List<Long> ids) {
        try {
            // A null or empty id list returns before the database is touched.
            if (ObjectUtils.isEmpty(ids)) {
                return;
            }
            // All given keys are deleted in one transaction; an exception is only logged here.
            DatabaseManager.getInstance().getTable().getActionLogDao().deleteByKeyInTx(ids);
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
        }
    }

    /**
     * Subscribes on Schedulers.io() and delivers the [diamond, normal] JSON pair to the observer on
     * the main thread.
     */
    public void queryLogsAsync(int max_log_count, Observer<List<String>> observer) {

        Observable.create(new QueryLogsOnSubscribe(this, max_log_count))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same threading as queryLogsAsync; the observer gets true once the delete finishes, or
     * onError if the transaction throws.
     */
    public void deleteLogsAsync(List<Long> ids, Observer<Boolean> observer) {
        Observable.create(new DeleteLogsOnSubscribe(this, ids))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }
}
