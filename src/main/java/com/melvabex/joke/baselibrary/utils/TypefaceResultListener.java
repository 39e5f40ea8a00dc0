/*
 * Result listener that logs on success and, on failure, ignores the message and calls back into
 * SaveTypefaceUtils.ensureFont75.
 */
package com.melvabex.joke.baselibrary.utils;

import com.blankj.utilcode.util.LogUtils;

class TypefaceResultListener implements SaveTypefaceUtils.OperationResultListener {
    final SaveTypefaceUtils utils;

    TypefaceResultListener(SaveTypefaceUtils utils) {
        this.utils = utils;
    }

    @Override
    public void onSuccess() {
        LogUtils.d("下载汉仪75字体 成功");
    }

    @Override
    public void onFail(String msg) {
        utils.ensureFont75();
    }
}
