/*
 * Click handler that HeaderView sets on its auth icon in setAuthIconImage and removes again in
 * hideAuthIcon. It keeps a reference to that header.
 */
package com.melvabex.joke.componentservice.widget;

import android.view.View;

class HeaderAuthClickListener implements android.view.View.OnClickListener {
    final HeaderView header;

    HeaderAuthClickListener(HeaderView headerView) {
        super();
        this.header = headerView;
    }

    @Override
    public void onClick(View it) {
    }
}
