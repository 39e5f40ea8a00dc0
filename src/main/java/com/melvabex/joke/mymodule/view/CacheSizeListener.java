/*
 * Shows a computed cache size on the fragment's clear-cache row, and can also end the clearing
 * progress.
 */
package com.melvabex.joke.mymodule.view;

import com.melvabex.joke.mymodule.DataCleanManager;

class CacheSizeListener implements DataCleanManager.OnGetCacheSizeListener {
    final SettingFragment fragment;
    final boolean refreshAfter;

    CacheSizeListener(SettingFragment fragment, boolean refreshAfter) {
        this.fragment = fragment;
        this.refreshAfter = refreshAfter;
    }

    @Override
    public void onGetCacheSize(String size) {
        fragment.rlClearCache.setRightStr(size);
        // Only the instance built with true hides the progress indicator; false just updates the
        // size text.
        if (refreshAfter) {
            fragment.hideClearCacheProgress();
        }
    }
}
