/*
 * Passes the ad SDK's download confirmation on to the holder: confirming runs downloadOrOpenApp,
 * and cancelling does nothing.
 */
package com.melvabex.joke.jokemodule.ttad;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;

class CustomAdDownloadConfirmCallback implements DownloadConfirmCallBack {
    final CustomAdViewHolder holder;

    CustomAdDownloadConfirmCallback(CustomAdViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onConfirm() {
        holder.downloadOrOpenApp();
    }

    @Override
    public void onCancel() {
    }
}
