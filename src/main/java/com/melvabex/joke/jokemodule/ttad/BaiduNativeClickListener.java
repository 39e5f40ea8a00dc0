/*
 * Receives click callbacks from an XNativeView and only logs the clicked view under the owning
 * holder's tag, keeping no state of its own.
 */
package com.melvabex.joke.jokemodule.ttad;

import android.util.Log;

import com.baidu.mobads.component.XNativeView;

class BaiduNativeClickListener implements XNativeView.INativeViewClickListener {
    final MDidCusRenderAdHolder holder;

    BaiduNativeClickListener(MDidCusRenderAdHolder mDiAdHolder) {
        this.holder = mDiAdHolder;
    }


    /**
     * view - 当前播放的视频组件
     */
    @Override
    public void onNativeViewClick(XNativeView view) {
        // The holder's tag is read on each click, so the log line is filed under the tag that
        // holder has at that moment.
        Log.e(holder.tag, "当前播放的视频组件是" + "=" + view);
    }
}
