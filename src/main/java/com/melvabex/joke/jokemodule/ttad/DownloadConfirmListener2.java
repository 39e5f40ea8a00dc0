package com.melvabex.joke.jokemodule.ttad;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;

class DownloadConfirmListener2 implements DownloadConfirmCallBack {
    final CustomAdViewHolder holder;

    DownloadConfirmListener2(CustomAdViewHolder holder) {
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
