/*
 * Forwards RecyclerView child attach and detach events from a ViewPagerLayoutManager to its
 * OnViewPagerListener, skipping each callback when no listener is set. An attach that leaves the
 * manager with exactly one child reports onInitComplete. A detach reports the released view's
 * adapter position, flagged as next when the manager's scrollDirection is zero or positive.
 */
package com.melvabex.joke.baselibrary.widget.layoutmanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 子条目连接与脱离窗口的监听
 */
class ChildAttachStateListener implements RecyclerView.OnChildAttachStateChangeListener {

    final ViewPagerLayoutManager manager;

    ChildAttachStateListener(ViewPagerLayoutManager manager) {
        this.manager = manager;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        //只有一个子条目时,视图刚完成初始化
        if(manager.onViewPagerListener != null && manager.getChildCount() == 1)
            manager.onViewPagerListener.onInitComplete();
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        //根据滑动方向,通知释放的是下一个还是上一个
        if(manager.scrollDirection >= 0){
            // A scrollDirection of zero also takes this branch, so it reports isNext as true.
            if(manager.onViewPagerListener != null)
                manager.onViewPagerListener.onPageRelease(true,manager.getPosition(view));
        }else {
            if(manager.onViewPagerListener != null)
                manager.onViewPagerListener.onPageRelease(false,manager.getPosition(view));

        }
    }
}
