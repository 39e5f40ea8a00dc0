/*
 * Handles the result of the font 65 download. Success is only logged, while a failure calls
 * ensureFont65 again, which re-checks the file and starts a new download if it is still missing.
 */
package com.melvabex.joke.baselibrary.utils;

import com.blankj.utilcode.util.LogUtils;

class Font65Listener implements SaveTypefaceUtils.OperationResultListener {
    final SaveTypefaceUtils utils;

    Font65Listener(SaveTypefaceUtils utils) {
        this.utils = utils;
    }

    @Override
    public void onSuccess() {
        LogUtils.d("下载汉仪65字体 成功");
    }

    @Override
    public void onFail(String msg) {
        utils.ensureFont65();
    }
}
