/*
 * Posts a TextInfo event carrying "COMMEND" on the default EventBus when the footer's
 * go-to-recommend text, set up in HomeAttentionUserFragment.setupFooterView, is tapped.
 */
package com.melvabex.joke.jokemodule.homelist.user;

import android.view.View;

import com.melvabex.joke.componentservice.event.TextInfo;

import org.greenrobot.eventbus.EventBus;

class RecommendClickListener implements View.OnClickListener {
    final HomeAttentionUserFragment fragment;

    RecommendClickListener(HomeAttentionUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new TextInfo("COMMEND"));
    }
}
