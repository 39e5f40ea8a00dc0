/*
 * Relays every ViewPager scroll, selection and scroll-state event unchanged to the activity's
 * MagicIndicator, which is how the title strip follows swipes. It reads activity.magicIndicator on
 * each event. The field must therefore be bound before the pager fires events, and it is null
 * after unbind.
 */
package com.melvabex.joke.login.topicattention;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
  final AttentionActivity activity;

  PageChangeListener(AttentionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    activity.magicIndicator.onPageScrolled(position,positionOffset,positionOffsetPixels);
  }

  @Override
  public void onPageSelected(int i) {
    activity.magicIndicator.onPageSelected(i);
  }

  @Override
  public void onPageScrollStateChanged(int i) {
    activity.magicIndicator.onPageScrollStateChanged(i);
  }
}
