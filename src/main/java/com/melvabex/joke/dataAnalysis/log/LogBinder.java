/*
 * Serves the ILogAidlInterface calls for LogService: the interval comes straight from the config,
 * and an upload request starts an ActionLogUploader round with the service's context.
 */
package com.melvabex.joke.dataAnalysis.log;

import android.os.RemoteException;

import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.dataAnalysis.ILogAidlInterface;

class LogBinder extends ILogAidlInterface.Stub {

    final LogService service;

    LogBinder(LogService service) {
        this.service = service;
    }

    @Override
    public int getUpLoadActionLogInterval() throws RemoteException {
        return ConfigRouter.getConfig().getUpload_log_interval();
    }

    @Override
    public void notifyUploadActionLog() throws RemoteException {
        // service.service is the Context that LogService sets in onCreate.
        ActionLogUploader.getInstance().upload(service.service);
    }
}
