/*
 * Shows the discover page: the activity inflates the shared base layout and adds a new
 * DiscoverFragment into its fl_root container.
 */
package com.melvabex.discovermodule.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.discovermodule.R;
import com.melvabex.joke.baselibrary.base.BaseActivity;

/**
 * 发现页: the route target of DiscoverNavigator.openDiscoverActivity, hosting DiscoverFragment.
 */
@RouteNode(path = "/discoverActivity", desc = "发现")
public class DiscoverActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        // The layout comes from the base library, not this module; the fl_root id used below must
        // exist in it.
        return com.melvabex.joke.baselibrary.R.layout.activity_base_mvp;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // A new fragment instance is added each time this runs.
        FragmentUtils.add(getSupportFragmentManager(), DiscoverFragment.newInstance(), R.id.fl_root);
    }
}
