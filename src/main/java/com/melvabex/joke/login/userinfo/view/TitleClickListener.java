package com.melvabex.joke.login.userinfo.view;

import android.view.View;

/**
 * 点击标题
 */
class TitleClickListener implements View.OnClickListener{

    final PersonalHomepageTitleAdapter adapter;
    final int position;

    TitleClickListener(PersonalHomepageTitleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so one set later still applies; clicks are ignored
        // while it is null.
        if (adapter.clickListener != null) {
            adapter.clickListener.onTitleViewClick(position);
        }
    }
}
