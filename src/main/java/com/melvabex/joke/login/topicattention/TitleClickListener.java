/*
 * Turns a title tap into a page change by using the title index directly as the ViewPager item
 * index, so title order and fragment order must agree.
 */
package com.melvabex.joke.login.topicattention;

class TitleClickListener implements DiscoverTitleAdapter.OnTitleViewClick {
  final AttentionActivity activity;

  TitleClickListener(AttentionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTitleViewClick(int index) {
    activity.viewPager.setCurrentItem(index);
  }
}
