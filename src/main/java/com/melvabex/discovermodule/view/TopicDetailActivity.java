/*
 * Activity that hosts the topic detail screen. It uses the base library's generic layout and gets
 * the detail fragment from the JokeService component through the Router, looked up by the
 * interface's simple class name. If no such service is registered, nothing is added and the
 * container stays empty.
 */
package com.melvabex.discovermodule.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.luojilab.component.componentlib.router.Router;
import com.melvabex.discovermodule.R;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.componentservice.module.joke.JokeService;

/**
 * 话题详情页
 */
public class TopicDetailActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return com.melvabex.joke.baselibrary.R.layout.activity_base_mvp;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

        JokeService jokeService = (JokeService) Router.getInstance().getService(JokeService.class.getSimpleName());
        if (jokeService != null) {
            final Fragment fragment = jokeService.getDiscoverDetailFragment();
            // The fragment is placed into fl_root, which comes from the shared base layout loaded
            // by getLayoutId.
            FragmentUtils.add(getSupportFragmentManager(), fragment,
                    R.id.fl_root);
        }
    }
}
