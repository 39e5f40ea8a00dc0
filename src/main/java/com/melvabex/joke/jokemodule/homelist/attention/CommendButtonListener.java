package com.melvabex.joke.jokemodule.homelist.attention;

import android.view.View;

import com.melvabex.joke.componentservice.event.TextInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * "去推荐看看" in the no-new-content header: switches the home pager to the recommend tab.
 */
class CommendButtonListener implements View.OnClickListener {
    final AttentionArticleListFragment fragment;

    CommendButtonListener(AttentionArticleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new TextInfo("COMMEND"));
    }
}
