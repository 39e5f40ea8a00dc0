package com.melvabex.joke.baselibrary.widget.layoutmanager;

/**
 * Page events for a pager layout manager; ChildAttachStateListener sends onInitComplete and
 * onPageRelease.
 */
public interface OnViewPagerListener {
    /**
     * 初始化完毕
     */

    void onInitComplete();

    /**
     * 释放的监听
     * @param isNext 是下一个还是上一个
     * @param position 位置
     */

    void onPageRelease(boolean isNext, int position);

    /**
     * 选中的监听
     */

    void onPageSelected();

    /**
     * 滑动中的监听
     * @param position 位置
     */
    void onPageSettling(int position);

    void scrollVerticallyBy();

    /**
     * 页面拖动
     *
     * @param adapterPosition
     */
    void onPageDragging(int adapterPosition);

}
