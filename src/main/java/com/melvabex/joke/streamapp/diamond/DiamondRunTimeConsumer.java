/*
 * Run-time tick handler. Each interval tick adds HEARTBEAT_INTERVAL to the stored diamond run time
 * and saves it; the tick count itself is ignored. Unlike the background consumer, it never calls
 * back into the activity.
 */
package com.melvabex.joke.streamapp.diamond;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Consumer;

class DiamondRunTimeConsumer implements Consumer<Long> {

  final DiamondActivity activity;

  DiamondRunTimeConsumer(DiamondActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Long aLong) throws Exception {
    long diamondRunTime = SPUtils.getInstance().getLong(DiamondActivity.LAST_DIAMOND_RUN_TIME_KEY) + DiamondActivity.HEARTBEAT_INTERVAL;
    SPUtils.getInstance().put(DiamondActivity.LAST_DIAMOND_RUN_TIME_KEY, diamondRunTime);
    LogUtils.d(activity.TAG, "diamond运行时间：" + diamondRunTime);
  }
}
