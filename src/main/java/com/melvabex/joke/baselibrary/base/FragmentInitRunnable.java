/*
 * Wraps a BaseFragment so that running this task calls its onReload.
 */
package com.melvabex.joke.baselibrary.base;

/**
 * 触发Fragment重新加载的Runnable
 */
class FragmentInitRunnable implements Runnable {
    final BaseFragment fragment;

    FragmentInitRunnable(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.onReload();
    }
}
