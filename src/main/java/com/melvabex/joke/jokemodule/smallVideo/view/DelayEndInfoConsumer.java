/*
 * Timer subscriber that ignores its Long value. On each emission it logs a fixed message at error
 * level and calls the fragment's autoPlayIfVisible.
 */
package com.melvabex.joke.jokemodule.smallVideo.view;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Consumer;

class DelayEndInfoConsumer
        implements Consumer<Long>
{

    final SmallVideoFragment fragment;


    DelayEndInfoConsumer(SmallVideoFragment smallvideofragment)
    {
        fragment = smallvideofragment;
    }


    @Override
    public void accept(Long aLong)
            throws Exception
    {
        LogUtils.e("\u5ef6\u65f6\u7ed3\u675f");
        fragment.autoPlayIfVisible();
    }
}
