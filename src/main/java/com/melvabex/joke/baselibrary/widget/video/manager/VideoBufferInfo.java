/*
 * Serializable record of one buffering stall: its duration, its start and end times and the video
 * URL. BufferingStatsManager filters bufferDuration against the two bounds here and compares
 * endBufferingTime with System.currentTimeMillis, so these values are in milliseconds.
 */
package com.melvabex.joke.baselibrary.widget.video.manager;

import java.io.Serializable;

/**
 * 描    述：播放缓冲实体
 */
public class VideoBufferInfo implements Serializable {
    /**
     * Set on its own; this class does not compute it from the start and end times.
     */
    private long bufferDuration; //转圈时长
    private long startBufferingTime;//开始转圈时间
    private long endBufferingTime;//转圈结束时间

    /**
     * Both bounds are compared strictly in addBufferInfo, so exactly 100 or 180000 ms is also
     * rejected.
     */
    public static final int MIN_BUFFER_TIME = 100;  //转圈时间不大于100毫秒视为无效
    public static final int MAX_BUFFER_TIME = 3*60*1000;  //最大值设为180秒

    private String videoUrl;

    public long getBufferDuration() {
        return bufferDuration;
    }

    public long getEndBufferingTime() {
        return endBufferingTime;
    }

    public long getStartBufferingTime() {
        return startBufferingTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setBufferDuration(long bufferDuration) {
        this.bufferDuration = bufferDuration;
    }

    public void setEndBufferingTime(long endBufferingTime) {
        this.endBufferingTime = endBufferingTime;
    }

    public void setStartBufferingTime(long startBufferingTime) {
        this.startBufferingTime = startBufferingTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String toString() {
        return "VideoBufferInfo{" +
                "bufferDuration=" + bufferDuration +
                ", startBufferingTime=" + startBufferingTime +
                ", endBufferingTime=" + endBufferingTime +
                ", videoUrl='" + videoUrl + '\'' +
                '}';
    }
}
