/*
 * Queued by FragmentScrollListener on every scroll event. When it runs, it calls the fragment's
 * checkVisibleItems through that listener.
 */
package com.melvabex.joke.jokemodule.smallVideo.view;

class ScrollPostRunnable implements Runnable
{

    final FragmentScrollListener scrollListener;


    ScrollPostRunnable(FragmentScrollListener fragmentscrolllistener)
    {
        scrollListener = fragmentscrolllistener;
    }

    @Override
    public void run() {
        scrollListener.fragment.checkVisibleItems();
    }
}
