/*
 * Click listener tied to one fixed adapter position. It reads the adapter's itemClickListener at
 * click time and passes the position on only when a listener is set.
 */
package com.melvabex.joke.login.userinfo.view;

import android.view.View;

class ReportItemClickHandler implements View.OnClickListener {

    final ReportAdapter adapter;
    final int position;

    ReportItemClickHandler(ReportAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClickListener(position);
        }
    }

}
