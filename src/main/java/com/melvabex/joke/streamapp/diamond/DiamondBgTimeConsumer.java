/*
 * Background tick handler. Each interval tick adds HEARTBEAT_INTERVAL to the stored background
 * time, saves the new total and passes it to tryPauseDiamond. The tick count itself is ignored.
 */
package com.melvabex.joke.streamapp.diamond;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Consumer;

class DiamondBgTimeConsumer implements Consumer<Long> {

  final DiamondActivity activity;

  DiamondBgTimeConsumer(DiamondActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Long aLong) throws Exception {
    long bgTime = SPUtils.getInstance().getLong(DiamondActivity.LAST_BG_TIME_KEY) + DiamondActivity.HEARTBEAT_INTERVAL;
    SPUtils.getInstance().put(DiamondActivity.LAST_BG_TIME_KEY, bgTime);
    activity.tryPauseDiamond(bgTime);
    LogUtils.d(activity.TAG, "后台停留时间：" + bgTime);
  }
}
