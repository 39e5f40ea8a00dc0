// Stand-in for TTSDK's DataLoaderListener (not on Maven Central), as the app implements it.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.utils.DataLoaderCDNLog;
import com.ss.ttvideoengine.utils.Error;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public interface DataLoaderListener {
    HashMap<String, String> getCustomHttpHeaders(String url);

    String authStringForFetchVideoModel(String source, Resolution resolution);

    String apiStringForFetchVideoModel(Map<String, String> details, String source, Resolution resolution);

    boolean loadLibrary(String libName);

    void onLogInfoToMonitor(int code, String msg, JSONObject json);

    void onNotify(int what, long code, long parameter, String info);

    void dataLoaderError(String videoId, int type, Error error);

    String getCheckSumInfo(String s);

    void onLoadProgress(DataLoaderHelper.DataLoaderTaskLoadProgress progress);

    void onTaskProgress(DataLoaderHelper.DataLoaderTaskProgressInfo info);

    void onLogInfo(int code, String msg, JSONObject json);

    void onNotifyCDNLog(DataLoaderCDNLog log);

    void onNotifyCDNLog(JSONObject json);
}
