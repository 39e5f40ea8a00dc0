/*
 * Supplies SmartRefreshLayout's default footer: every call builds a new JuZiClassicsFooter for the
 * given context, ignoring the layout and the stored application.
 */
package com.melvabex.joke.streamapp;

import android.content.Context;
import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.melvabex.joke.baselibrary.widget.JuZiClassicsFooter;

class JuZiRefreshFooterCreator implements DefaultRefreshFooterCreator {
    final StreamApplication app;

    JuZiRefreshFooterCreator(final StreamApplication app) {
        this.app = app;
    }

    @Override
    @NonNull
    public RefreshFooter createRefreshFooter(@NonNull final Context context, @NonNull final RefreshLayout refreshLayout) {
        // A new instance per layout, since an Android view can have only one parent.
        return new JuZiClassicsFooter(context);
    }
}
