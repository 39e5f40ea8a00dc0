/*
 * Forwards each log line from the push SDK to LogUtils at debug level under the PUSH_LOG tag.
 */
package com.melvabex.joke.streamapp.util;

import com.blankj.utilcode.util.LogUtils;
import com.igexin.sdk.IUserLoggerInterface;

class PushLogger implements IUserLoggerInterface {
    final ThirdInitUtil owner;

    PushLogger(ThirdInitUtil owner) {
        this.owner = owner;
    }

    @Override
    public void log(String s) {
        LogUtils.d("PUSH_LOG", s);
    }
}
