package com.melvabex.joke.streamapp;

import android.content.Context;
import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * App-wide defaults for every SmartRefreshLayout, applied in its constructor before the screen's own
 * settings: pull-to-refresh on; load more is left to each screen.
 */
class RefreshInitializer implements DefaultRefreshInitializer {
    final StreamApplication app;

    RefreshInitializer(final StreamApplication app) {
        this.app = app;
    }

    @Override
    public void initialize(@NonNull final Context context, @NonNull final RefreshLayout layout) {
        layout.setEnableRefresh(true);
    }
}
