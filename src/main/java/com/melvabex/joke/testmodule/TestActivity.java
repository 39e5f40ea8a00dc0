/*
 * A test screen registered with the router at a fixed path. getLayoutId supplies its layout to
 * BaseActivity, and TestActivity_ViewBinding fills mTv. initData does nothing, and shareInfo stays
 * null.
 */
package com.melvabex.joke.testmodule;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.componentservice.module.share.bean.ShareContent;

@RouteNode(desc = "一个测试组件化跳转的界面", path = "/aaa/bbb/brose/test")
public class TestActivity extends BaseActivity {
    ShareContent shareInfo = null;
    @BindView(R.id.tv)
    TextView mTv;

    @Override
    protected int getLayoutId() {
        return R.layout.test_activity_test;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }
}
