/*
 * Click listener tied to one fixed adapter position. It reads adapter.itemClickListener on each
 * click and passes the position on only when that listener is not null.
 */
package com.melvabex.joke.login.userinfo.view;

import android.view.View;

class ReportItemClickListener implements View.OnClickListener {

    final ReportAdapter adapter;
    final int position;

    ReportItemClickListener(ReportAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View p1) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClickListener(position);
        }
    }

}
