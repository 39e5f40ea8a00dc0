/*
 * Reacts to the auto-play helper's selection callbacks for the small-video list. Pull-to-refresh
 * is switched on only while the first item is selected, and load-more only while the last item is.
 * Selecting any item starts a 100 ms timer on the main thread, and DelayEndListenerConsumer then
 * calls the fragment's autoPlayIfVisible.
 */
package com.melvabex.joke.jokemodule.smallVideo.view;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.jokemodule.baselist.autoplay.SmallVideoAutoPlayerHelper;

import java.util.concurrent.TimeUnit;

class AutoPlayListener
        implements SmallVideoAutoPlayerHelper.OnSelectFirstItemListener
{

    final SmallVideoFragment fragment;


     AutoPlayListener(SmallVideoFragment smallvideofragment)
    {
        fragment = smallvideofragment;
    }

   @Override
   public void onSelectFirstItem(boolean flag)
   {
        if (flag)
        {
            fragment.refreshLayout.setEnableRefresh(true);
        } else
        {
            fragment.refreshLayout.setEnableRefresh(false);
        }
   }

    @Override
    public void onSelectItem()
    {
        // disposeTimer runs before the new subscription is stored in timerDisposable, so the old
        // handle is dealt with before it is overwritten.
        fragment.disposeTimer();
        LogUtils.e(
                "\u5ef6\u65f6\u5f00\u59cb"
        );
        // short delay before auto play starts on the main thread
        fragment.timerDisposable = io.reactivex.Observable.timer(100L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DelayEndListenerConsumer(this));
    }

    @Override
    public void onSelectLastItem(boolean flag)
    {
        // The flag is passed straight through, so false turns load-more off again.
        if (flag)
        {
            fragment.refreshLayout.setEnableLoadMore(true);
            return;
        } else
        {
            fragment.refreshLayout.setEnableLoadMore(false);
            return;
        }
    }
}
