/*
 * Keeps a running per-user total of time for the current day in SharedPreferences through SPUtils,
 * stored under a prefix plus the current user ID. A total whose last save was on an earlier day
 * counts as zero: saving starts the total over and reading returns 0.
 */
package com.melvabex.discovermodule.liujianfang;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

public class LiveTimeRecorder {
    private static final String saveTimeKeyPrefix = "sp_key_last_save_time";
    private static final String liveTimeKeyPrefix = "sp_key_last_day_live_time";


    public static void saveLiveTime(int livetime){
        int liveTime = livetime;
        // Example: if 120 was saved earlier today, saving 30 stores 150. If the last save was
        // yesterday, saving 30 stores 30.
        if (TimeUtils.isToday(SPUtils.getInstance().getLong(saveTimeKey()))) {
            int old = SPUtils.getInstance().getInt(liveTimeKey());
            liveTime += old;
        }
        SPUtils.getInstance().put(liveTimeKey(),liveTime);
        // The save time is written on every call, so the next save or read treats the stored total
        // as today's.
        SPUtils.getInstance().put(saveTimeKey(),System.currentTimeMillis());
    }

    private static String liveTimeKey(){
        // The user ID is read on every call, so after switching accounts each user gets a separate
        // total.
        return liveTimeKeyPrefix+ UserServiceManager.getInstance().getUserId();
    }

    private static String saveTimeKey(){
        return saveTimeKeyPrefix + UserServiceManager.getInstance().getUserId();
    }

    public static int getTodayLiveTime(){
        if(TimeUtils.isToday(SPUtils.getInstance().getLong(saveTimeKey()))){
            return SPUtils.getInstance().getInt(liveTimeKey());
        }else{
            return 0;
        }
    }

}
