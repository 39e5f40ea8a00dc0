/*
 * Receives timing broadcasts and reports them through EventReporter, choosing the report by the
 * int under ACTION_TYPE_KEY. Type 1 reports the background time sent by
 * DiamondActivity.uploadLastBackgroundTime, and type 2 reports a diamond time. Any other type is
 * ignored without reporting, and a missing long extra is read as 0.
 */
package com.melvabex.joke.streamapp.diamond;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.streamapp.EventReporter;

public class DiamondMainBroadcastReceiver extends BroadcastReceiver {


    public static String ACTION_TYPE_KEY = "ACTION_TYPE_KEY";

    public static int TYPE_BG_TIME = 1;
    public static int TYPE_DIAMOND_TIME = 2;

    public static String BG_TIME_EXTRA_KEY = "diamond_bg_time";
    public static String DIAMOND_TIME_EXTRA_KEY = "diamond_bg_time";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing type reads as -1, which matches neither branch.
        int type = intent.getIntExtra(ACTION_TYPE_KEY, -1);
        if (type == TYPE_BG_TIME){
            //程序后台时间
            long bgTime = intent.getLongExtra(BG_TIME_EXTRA_KEY, 0);
            LogUtils.d("Diamond", "主进程广播接收 ， 发送后台停留时间日志 bgTime:" + bgTime);
            EventReporter.reportBackgroundTime555(bgTime);
        }else if (type == TYPE_DIAMOND_TIME){
            long diamondTime = intent.getLongExtra(DIAMOND_TIME_EXTRA_KEY, 0);
            LogUtils.d("Diamond","主进程广播接收 ， 发送diamond运行时间日志 diamondTime:" + diamondTime);
            EventReporter.reportBackgroundTime556(diamondTime);
        }

    }


}
