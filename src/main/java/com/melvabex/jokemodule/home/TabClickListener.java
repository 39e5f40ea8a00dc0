/*
 * Click handler for one home tab: it keeps the tab's position and title view and, on a click,
 * reports them with the adapter's tab list to the adapter's current listener.
 */
package com.melvabex.jokemodule.home;

import android.view.View;

import com.melvabex.joke.jokemodule.home.widget.HomeIndicatorTitleView;

class TabClickListener implements View.OnClickListener {
    final HomeNavigatorAdapter adapter;

    TabClickListener(HomeNavigatorAdapter adapter, int index, HomeIndicatorTitleView titleView) {
        this.adapter = adapter;
        this.position = index;
        this.view = titleView;
    }

    final int position;
    final HomeIndicatorTitleView view;
    @Override
    public void onClick(View v) {

        // With no listener set, a click does nothing.
        if (adapter.tabChooseListener != null){
            adapter.tabChooseListener.onTabChoose(position,view, adapter.tabs);
        }
    }
}
