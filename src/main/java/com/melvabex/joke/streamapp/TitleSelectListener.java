/*
 * An item listener for the title type view: a click hides the view and posts a TitleSwitchEvent on
 * the default EventBus.
 */
package com.melvabex.joke.streamapp;

import android.view.View;

import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.componentservice.event.TitleSwitchEvent;
import com.melvabex.joke.componentservice.module.message.bean.MessageItem;

import org.greenrobot.eventbus.EventBus;

class TitleSelectListener implements BaseRecycleAdapter.OnItemClick {
    final TitleTypeView view;

    TitleSelectListener(TitleTypeView view) {
        this.view = view;
    }

    @Override
    public void onItemClickListener(int position) {
        view.setVisibility(View.GONE);
        // The first argument is true only for a different title: with selectedType 2, clicking 2
        // gives false and clicking 3 gives true, so subscribers can tell a re-tap from a switch.
        EventBus.getDefault().post(new TitleSwitchEvent(view.selectedType != position, position, view.adapter.getItem(position)));
    }
}
