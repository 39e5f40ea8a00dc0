/*
 * Listener for the video engine's data loader that mainly logs what it is told. Every query method
 * returns null or false, so the app supplies no custom headers, auth or API strings, checksums or
 * library loading. Only onNotify computes anything: for code 2 it logs a transfer speed.
 */
package com.melvabex.joke.streamapp.main;

import com.blankj.utilcode.util.LogUtils;
import com.ss.ttvideoengine.DataLoaderHelper;
import com.ss.ttvideoengine.DataLoaderListener;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.utils.DataLoaderCDNLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class VideoLoaderListener implements DataLoaderListener {
    final MainActivity activity;

    VideoLoaderListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public HashMap<String, String> getCustomHttpHeaders(String s) {
        LogUtils.d("DataLoaderListener", "string s : " + s);
        return null;
    }

    @Override
    public String authStringForFetchVideoModel(String source, Resolution resolution) {
        LogUtils.d("DataLoaderListener", "authStringForFetchVideoModel string :" + source);
        return null;
    }

    @Override
    public String apiStringForFetchVideoModel(Map<String, String> details, String source, Resolution resolution) {
        LogUtils.d("DataLoaderListener", "apiStringForFetchVideoModel string :" + source);
        return null;
    }

    @Override
    public boolean loadLibrary(String libName) {
        LogUtils.d("DataLoaderListener", "loadLibrary String s :" + libName);
        return false;
    }

    @Override
    public void onLogInfoToMonitor(int code, String msg, JSONObject jsonObject) {
        LogUtils.d("DataLoaderListener", "onLogInfoToMonitor int :" + code + " -- s : " + msg);
    }

    @Override
    public void onNotify(int code, long p2, long p3, String datasource) {
        //网速
        if (code == 2 && p3 != 0) {
            // Speed is p2 divided by 1024 (long division) over p3 divided by 1000. For example, p2
            // 2048000 and p3 2000 give 2000 / 2.0 = 1000 k per second. The nonzero-p3 check keeps
            // the float division from producing Infinity, and every other case logs the raw
            // values.
            LogUtils.d("DataLoaderListener", "网速 code : " + p2 + " parameter : " + p3 + " 速度 ： " + (p2 / 1024) / (p3 / 1000f) + "k/每秒");
        } else {
            LogUtils.d("DataLoaderListener", "onNotify what :" + code + " -- code : " + p2 + " -- parameter : " + p3 + " -- info : " + datasource);
        }
    }

    @Override
    public void dataLoaderError(String s, int i, com.ss.ttvideoengine.utils.Error error) {
        LogUtils.d("DataLoaderListener", "dataLoaderError string :" + s);
    }

    @Override
    public String getCheckSumInfo(String s) {
        LogUtils.d("DataLoaderListener", "getCheckSumInfo");
        return null;
    }

    @Override
    public void onLoadProgress(DataLoaderHelper.DataLoaderTaskLoadProgress progress) {
        LogUtils.d("DataLoaderListener", "onLoadProgress");
    }

    @Override
    public void onTaskProgress(DataLoaderHelper.DataLoaderTaskProgressInfo info) {
        LogUtils.d("DataLoaderListener", "onTaskProgress");
    }

    @Override
    public void onLogInfo(int code, String msg, JSONObject jsonObject) {
        LogUtils.d("DataLoaderListener", "onLogInfo int :" + code + " -- string : " + msg);
    }

    /**
     * One overload takes a parsed CDN log object and the other raw JSON; both only log a marker.
     */
    @Override
    public void onNotifyCDNLog(DataLoaderCDNLog cdnLog) {
        LogUtils.d("DataLoaderListener", "onNotifyCDNLog");
    }

    @Override
    public void onNotifyCDNLog(JSONObject jsonObject) {
        LogUtils.d("DataLoaderListener", "onNotifyCDNLog one param");
    }
}
