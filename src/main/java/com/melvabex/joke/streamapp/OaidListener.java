/*
 * Receives the device identifier callback from the miitmdid library and pushes the reported OAID
 * into the HTTP headers through HeaderUtils.setOaid.
 */
package com.melvabex.joke.streamapp;

import com.blankj.utilcode.util.LogUtils;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.melvabex.joke.componentservice.http.HeaderUtils;

class OaidListener implements IIdentifierListener {
    final StreamApplication app;

    OaidListener(StreamApplication app) {
        this.app = app;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // A null supplier ends the callback with no header change.
        if (_supplier == null) {
            return;
        }
        // 是否支持获取OAID
        boolean supported = _supplier.isSupported();

        String oaid = _supplier.getOAID();
        String tag = app.adTag;
        LogUtils.d(tag, "supported：" + supported + "，oaid：" + oaid);

        // The support flag is only logged and the isSupport argument is not read, so the OAID is
        // forwarded either way.
        HeaderUtils.setOaid(oaid);
    }
}
