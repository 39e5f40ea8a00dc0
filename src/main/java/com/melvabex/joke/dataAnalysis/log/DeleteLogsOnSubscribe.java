/*
 * Deletes a batch of action-log rows by primary key when subscribed, on whatever scheduler the
 * caller chose, and emits true afterwards, also when there is nothing to delete.
 */
package com.melvabex.joke.dataAnalysis.log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.database.DatabaseManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class DeleteLogsOnSubscribe implements ObservableOnSubscribe<Boolean> {

    final ActionLogDbManager manager;
    final List ids;

    DeleteLogsOnSubscribe(ActionLogDbManager manager, List ids) {
        this.manager = manager;
        this.ids = ids;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
        // Logs the thread name, which shows whether subscribeOn moved the work off the main
        // thread.
        LogUtils.d(manager.tag, new Object[]{"name:::" + Thread.currentThread().getName()});

        // A null or empty list still emits true, so the observer clears its busy flag.
        if (ObjectUtils.isEmpty(ids)) {
            e.onNext(true);
        }else {
            // If the transaction throws, subscribe exits with the exception and Observable.create
            // routes it to onError.
            DatabaseManager.getInstance().getTable().getActionLogDao().deleteByKeyInTx(ids);
            e.onNext(true);
        }
    }
}
