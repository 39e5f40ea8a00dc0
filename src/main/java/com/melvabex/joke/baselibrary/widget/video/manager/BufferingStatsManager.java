/*
 * Keeps a short history of playback stalls (spinner periods) and judges from it whether video is
 * playing smoothly. Player code reports each stall through addBufferInfo, which drops out-of-range
 * durations, appends the rest, trims the queue to bufferCount entries and notifies the listener.
 * isSmoothPlayback then reads the same queue. Both methods synchronize on the one shared instance,
 * so each sees the queue whole.
 */
package com.melvabex.joke.baselibrary.widget.video.manager;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.LinkedList;

/**
 * 描    述：播放模式控制管理器
 */
public class BufferingStatsManager {

    private static BufferingStatsManager instance;

    //方法调用参数标识
    private String callOrderTag = "调用顺序";
    //默认选取最近的个数
    private int bufferCount = 2;
    //默认阈值。单位毫秒
    private int lowBufferThreshold = 2000;
    //默认计算时间范围
    private long timeWindow = 10 * 1000;

    private BufferingStatsManager() {}

    //转圈缓存信息列表
    private LinkedList<VideoBufferInfo> bufferQueue = new LinkedList<>();
    //状态回调
    private VideoPlayingBufferListener listener;



    public static BufferingStatsManager getInstance() {
        if (null == instance) {
            synchronized (BufferingStatsManager.class) {
                if (null == instance) {
                    instance = new BufferingStatsManager();
                }
            }

        }
        return instance;
    }


    /**
     * Scans from oldest to newest and returns the first entry whose stall ended less than
     * timeWindow ago, or -1 if none did. Entries are appended as they arrive, so everything from
     * that index to the end counts as recent. Example: with a 10 s window, entries that ended 15 s
     * and 3 s ago give index 1.
     */
    private int findRecentBufferIndex(){
        for(int i=0;i<bufferQueue.size();i++){
            VideoBufferInfo info =  bufferQueue.get(i);
            long gap = System.currentTimeMillis() -info.getEndBufferingTime();
            if(gap < timeWindow){
                return i ;
            }
        }
        return -1;
    }

    /**
     * 是否是流畅模式
     * true:流畅，false:卡顿
     */
    public synchronized boolean isSmoothPlayback() {
        try {
            boolean result = false;
            if (ObjectUtils.isEmpty(bufferQueue)) {
                return true;
            }
            int index = findRecentBufferIndex();
            if(index <0){ //说明队列中找不到符合时间范围的转圈信息。只要不在转圈，就认为是流畅
                return true;
            }
            //时间范围内的转圈次数少于阈值个数且最近一次转圈时间低于阈值,就触发流畅模式
            int totalLength = bufferQueue.size();
            // Number of recent stalls. With the defaults (bufferCount 2, queue capped at 2), index
            // 1 gives 1, so playback counts as smooth if the newest stall lasted under 2000 ms.
            // Index 0 gives 2, which reports stuttering.
            int betweenCount = totalLength-index;
            if(betweenCount < bufferCount && bufferQueue.getLast().getBufferDuration() < lowBufferThreshold){
                result = true;
            }
            return result;
        } catch (Exception e) {
            LogUtils.eTag(callOrderTag, Log.getStackTraceString(e));
        }
        // Any exception is logged and treated as stuttering.
        return false;
    }

    public int getBufferCount() {
        return bufferCount;
    }

    public int getLowBufferThreshold() {
        return lowBufferThreshold;
    }

    public long getTimeWindow() {
        return timeWindow;
    }

    public void setLowBufferThreshold(int lowBufferThreshold) {
        this.lowBufferThreshold = lowBufferThreshold;
    }

    public synchronized void addBufferInfo(VideoBufferInfo bufferInfo) {
        try {
            // Accepts only durations strictly between the two bounds. A null info throws and is
            // logged below.
            if (bufferInfo.getBufferDuration()>VideoBufferInfo.MIN_BUFFER_TIME && bufferInfo.getBufferDuration() < VideoBufferInfo.MAX_BUFFER_TIME) {
                bufferQueue.add((bufferInfo));
                // Only one oldest entry is removed per add, so after setBufferCount lowers the cap
                // the queue shrinks one step at a time.
                if (bufferQueue.size() > bufferCount) {
                    bufferQueue.removeFirst();
                }
                // The listener hears only accepted stalls, and is called while this instance's
                // lock is held.
                if (null != listener) {
                    listener.videoPlayingBuffer(bufferInfo);
                }
                LogUtils.d("调用顺序", new Object[]{"此次转圈时间" + bufferInfo.getBufferDuration() + ">100加入队列中,当前队列的size：" + bufferQueue.size()});
            } else {
                LogUtils.d("调用顺序", new Object[]{"此次转圈时间" + bufferInfo.getBufferDuration() + "<100舍弃"});
            }
        } catch (Exception e) {
            LogUtils.eTag(callOrderTag, Log.getStackTraceString(e));
        }
    }

    public void setBufferCount(int bufferCount) {
        this.bufferCount = bufferCount;
    }

    public void setTimeWindow(long timeWindow) {
        this.timeWindow = timeWindow;
    }

    /**
     * 设置播放监听
     */
    public void setBufferingListener(VideoPlayingBufferListener listener) {
        this.listener = listener;
    }

}
