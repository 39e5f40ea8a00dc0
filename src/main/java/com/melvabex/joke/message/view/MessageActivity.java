/*
 * Hosts the message list screen by adding a new MessageFragment into the fl_root container of the
 * shared activity_base_mvp layout. This gives the standalone page the same content as the message
 * tab.
 */
package com.melvabex.joke.message.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.message.R;

/**
 * 消息列表页（message:/messageActivity），内容同消息Tab
 */
@RouteNode(path = "/messageActivity", desc = "消息列表")
public class MessageActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_mvp;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        FragmentUtils.add(getSupportFragmentManager(), MessageFragment.newInstance(), R.id.fl_root);
    }
}
