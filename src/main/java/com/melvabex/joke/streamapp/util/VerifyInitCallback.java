/*
 * Takes the result of the one-tap login SDK's init and only logs its code and message.
 */
package com.melvabex.joke.streamapp.util;

import cn.jiguang.verifysdk.api.RequestCallback;

import com.blankj.utilcode.util.LogUtils;

class VerifyInitCallback implements RequestCallback<String> {
    final ThirdInitUtil owner;

    VerifyInitCallback(ThirdInitUtil thirdInitUtil) {
        this.owner = thirdInitUtil;
    }

    @Override
    public void onResult(int code, String content) {
        LogUtils.d("initJVerfication  code::" + code + ",,msg::" + content);
    }
}
