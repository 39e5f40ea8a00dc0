/*
 * Plain, non-debounced click handler bound to one EnterBean. A tap routes through the fragment's
 * routeByTopPage with the item's turnType and webUrl, then calls reportPageLeave with the same
 * values.
 */
package com.melvabex.joke.mymodule;

import android.view.View;

import com.melvabex.joke.componentservice.http.model.EnterBean;

class ItemClickListener implements View.OnClickListener {
    final MyFragment fragment;
    final EnterBean item;

    ItemClickListener(MyFragment fragment, EnterBean item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        fragment.routeByTopPage(item.getTurnType(), item.getWebUrl());
        AnalyticsEvents.reportPageLeave(item.getTurnType(), item.getWebUrl());
    }
}
