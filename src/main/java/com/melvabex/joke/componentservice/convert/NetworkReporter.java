package com.melvabex.joke.componentservice.convert;

import com.blankj.utilcode.util.Utils;
import com.melvabex.joke.baselibrary.widget.video.manager.VideoBufferInfo;
import com.melvabex.joke.componentservice.log.sink.report.ActionLog;
import com.melvabex.joke.componentservice.log.sink.report.ErrorMessages;
import com.melvabex.joke.componentservice.log.sink.report.ErrorReporter;

/**
 * Reports video network trouble (play errors, long buffering, cache errors) to the error reports.
 */
public class NetworkReporter {

    public static void reportNetworkState(String url, String info) {
        ActionLog actionLog = new ActionLog(Utils.getApp(), ErrorMessages.VIDEO_PLAY_ERROR, info);
        actionLog.setPhotoUrl(url);
        ErrorReporter.report(Utils.getApp(), actionLog);
    }

    /**
     * Only a buffering of MIN_BUFFER_TIME to MAX_BUFFER_TIME counts; shorter or longer ones are
     * not real stalls.
     */
    public static void reportVideoBuffer(VideoBufferInfo info) {
        long duration = info.getBufferDuration();
        if (duration < VideoBufferInfo.MIN_BUFFER_TIME || duration > VideoBufferInfo.MAX_BUFFER_TIME) {
            return;
        }
        ActionLog actionLog = new ActionLog(Utils.getApp(), "视频缓冲", info.toString());
        actionLog.setPhotoUrl(info.getVideoUrl());
        ErrorReporter.report(Utils.getApp(), actionLog);
    }

    public static void reportException(Exception e, String url) {
        ActionLog actionLog = new ActionLog(Utils.getApp(), "视频缓存出错", e);
        actionLog.setPhotoUrl(url);
        ErrorReporter.report(Utils.getApp(), actionLog);
    }
}
