/*
 * Receives identifier callbacks from the applog SDK. Once ids are loaded, it reports the player
 * type together with the device id, then logs all three ids under one tag. The remote config, A/B
 * config, remote id and A/B vid callbacks are left empty.
 */
package com.melvabex.joke.streamapp.main;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.applog.IDataObserver;
import com.melvabex.joke.streamapp.EventReporter;

import org.json.JSONObject;

/**
 * 巨量数据监听回调，主要获取deviceId
 */
class IdLoadObserver implements IDataObserver {
    final MainActivity activity;
    /**
     * This player type is passed unchanged to the report in onIdLoaded.
     */
    final int mode;

    IdLoadObserver(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onIdLoaded(String deviceId, String ssid, String installId) {
        // Reporting happens before logging, using the mode fixed at construction.
        EventReporter.reportPlayerType(mode, deviceId);
        LogUtils.d("testLicense", "ssid:" + ssid);
        LogUtils.d("testLicense", "installId:" + installId);
        LogUtils.d("testLicense", "deviceId:" + deviceId);
    }
    @Override
    public void onRemoteConfigGet(boolean b, JSONObject jsonObject) {
    }
    @Override
    public void onRemoteAbConfigGet(boolean b, JSONObject jsonObject) {
    }
    @Override
    public void onRemoteIdGet(boolean b, String s, String s1, String s2, String s3, String s4, String s5) {
    }

    @Override
    public void onAbVidsChange(String s, String s1) {
    }
}
