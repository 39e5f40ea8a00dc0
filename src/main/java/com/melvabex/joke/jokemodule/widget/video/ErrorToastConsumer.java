/*
 * Turns a Boolean result into a short toast: true shows one message, while false or null shows a
 * different one.
 */
package com.melvabex.joke.jokemodule.widget.video;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

class ErrorToastConsumer implements Consumer<Boolean> {


    final JokeVideoPlayer player;

    ErrorToastConsumer(JokeVideoPlayer video) {
        this.player = video;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        if (aBoolean != null && aBoolean) {
            ToastUtils.showShort("出错了，去意见反馈通知小编吧!");
        } else {
            ToastUtils.showShort("网络不给力，请稍后重试");
        }
    }
}
