/*
 * Supplies SmartRefreshLayout's default header: every call builds a new MyHeaderView for the given
 * context, ignoring the layout and the stored application.
 */
package com.melvabex.joke.streamapp;

import android.content.Context;
import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.melvabex.joke.baselibrary.widget.refresh.MyHeaderView;

class MyRefreshHeaderCreator implements DefaultRefreshHeaderCreator {
    final StreamApplication app;

    MyRefreshHeaderCreator(final StreamApplication app) {
        this.app = app;
    }

    @Override
    @NonNull
    public RefreshHeader createRefreshHeader(@NonNull final Context context, @NonNull final RefreshLayout refreshLayout) {
        // A new instance per layout, since an Android view can have only one parent.
        return new MyHeaderView(context);
    }
}
