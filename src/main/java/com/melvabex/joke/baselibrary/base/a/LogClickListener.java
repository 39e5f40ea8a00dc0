package com.melvabex.joke.baselibrary.base.a;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;

/**
 * Only logs through LogUtils.e; it is set on the loading view so that view consumes clicks.
 */
class LogClickListener implements View.OnClickListener {

    final DefaultGloadingAdapter fragment;

    LogClickListener(DefaultGloadingAdapter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // do nothing
        LogUtils.e("什么都不做");
    }
}
