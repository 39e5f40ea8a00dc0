package com.melvabex.joke.jokemodule.homelist.attention;

import android.view.View;

import com.melvabex.joke.componentservice.event.TextInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * The "没有更多内容了，去推荐看看吧" line of the empty view and the footer: switches the home pager
 * to the recommend tab.
 */
class CommendBannerListener implements View.OnClickListener {
    final AttentionArticleListFragment fragment;

    CommendBannerListener(AttentionArticleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new TextInfo("COMMEND"));
    }
}
