/*
 * Receives Sophix patch load status callbacks for SophixStubApplication and logs them. Every call
 * logs all four values. Code 1 adds a load-success line, and code 12 adds a preload-success line
 * that asks for a restart.
 */
package com.melvabex.joke.streamapp;

import android.util.Log;

import com.taobao.sophix.listener.PatchLoadStatusListener;

class SophixLoadListener implements PatchLoadStatusListener {
    final SophixStubApplication application;

    SophixLoadListener(SophixStubApplication application) {
        this.application = application;
    }

    @Override
    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
        Log.i("SophixStubApplication", "mode:" + mode + ",code:" + code + "info:" + info + ",handlePatchVersion:" + handlePatchVersion);
        // 补丁加载回调通知
        if (code == 1) {
            Log.i("SophixStubApplication", "sophix load patch success!");
        } else if (code == 12) {
            Log.i("SophixStubApplication", "sophix preload patch success. restart app to make effect.");
        }
    }
}
