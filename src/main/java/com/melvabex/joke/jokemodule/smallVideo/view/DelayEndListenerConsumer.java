/*
 * Subscriber for the 100 ms timer started in AutoPlayListener.onSelectItem. On the tick it logs at
 * error level and calls autoPlayIfVisible through the listener's fragment reference.
 */
package com.melvabex.joke.jokemodule.smallVideo.view;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Consumer;

class DelayEndListenerConsumer implements Consumer<Long> {

    final AutoPlayListener listener;

         DelayEndListenerConsumer(AutoPlayListener autoplaylistener)
    {
        listener = autoplaylistener;
    }

   @Override
   public void accept(Long long1) throws Exception
    {
        LogUtils.e(
                "\u5ef6\u65F6\u7ED3\u675F"
        );
        listener.fragment.autoPlayIfVisible();
    }
}
