/*
 * Shows a short toast when the pager reports its last page, but only if the current item is the
 * adapter's final index and video switching is enabled for this list's hash code.
 */
package com.melvabex.joke.jokemodule.detail;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.jokemodule.analytics.VideoSwitchUtil;
import com.melvabex.joke.jokemodule.detail.widget.JokeDetailViewPager;

class LastPagerListener implements JokeDetailViewPager.DetailPagerListener {
    final JokeDetailContainerFragment container;

    LastPagerListener(JokeDetailContainerFragment jokeDetailContainerFragment) {
        this.container = jokeDetailContainerFragment;
    }

    @Override
    public void onLastPager() {
        if (this.container.mVpContainer.getCurrentItem() == this.container.mPagerAdapter.getCount() - 1 && VideoSwitchUtil.getInstance(this.container.listHashCode).isEnabled()) {
            ToastUtils.showShort("没有更多内容了哦");
        }
    }
}
