/*
 * Reads one batch of stored action logs, splits it by isDiamondLog into two lists and emits their
 * JSON for QueryLogsObserver as a two-element list, diamond first. A side with no logs is emitted
 * as an empty string rather than as an empty array.
 */
package com.melvabex.joke.dataAnalysis.log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.database.DatabaseManager;
import com.melvabex.joke.componentservice.db.table.ActionLog;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

class QueryLogsOnSubscribe implements ObservableOnSubscribe<List<String>> {

    final ActionLogDbManager manager;
    /**
     * Used as the row limit of the query; it carries the configured maximum log count.
     */
    final int type;

    QueryLogsOnSubscribe(ActionLogDbManager manager, int type) {
        this.manager = manager;
        this.type = type;
    }

    @Override
    public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
        LogUtils.d(manager.tag, new Object[]{"name:::" + Thread.currentThread().getName()});
        // Each round reads up to type rows in total, so diamond and normal logs share one limit;
        // for example, a limit of 100 with 30 diamond rows gives 30 and 70.
        List<ActionLog> logList = DatabaseManager.getInstance().getTable().getActionLogDao().queryBuilder()
                .limit(type).list();
        List<ActionLog> diamondLogList = new ArrayList<>();
        List<ActionLog> normalLogList = new ArrayList<>();

        LogUtils.i(manager.tag, "结束查询日志::日志条数：：" + logList.size());
        String diamondJsonStr = "";
        String normalJsonStr = "";

        // When there are no rows, both strings stay empty and the pair is still emitted.
        if (ObjectUtils.isNotEmpty(logList)) {
            for (ActionLog actionLog : logList) {
                if (actionLog.isDiamondLog()) {
                    diamondLogList.add(actionLog);
                } else {
                    normalLogList.add(actionLog);
                }
            }

            if (ObjectUtils.isNotEmpty(diamondLogList)) {
                diamondJsonStr = GsonUtils.toJson(diamondLogList);
            }
            if (ObjectUtils.isNotEmpty(normalLogList)) {
                normalJsonStr = GsonUtils.toJson(normalLogList);
            }

        }

        List<String> result = new ArrayList<>();
        LogUtils.d("diamondJsonStr : " + diamondJsonStr + " -- normalJsonStr : " + normalJsonStr);
        // The add order fixes the index contract that QueryLogsObserver relies on: 0 is diamond, 1
        // is normal.
        result.add(diamondJsonStr);
        result.add(normalJsonStr);

        // Emits once; an exception thrown by the query goes to onError instead.
        e.onNext(result);

    }
}
