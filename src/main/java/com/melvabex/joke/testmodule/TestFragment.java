/*
 * Test fragment that gives BaseFragment its layout id and has mTv bound by
 * TestFragment_ViewBinding. initView is empty.
 */
package com.melvabex.joke.testmodule;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melvabex.joke.baselibrary.base.BaseFragment;

public class TestFragment extends BaseFragment {
    @BindView(R.id.tv)
    TextView mTv;

    @Override
    public void initData(Bundle bundle) {
        // The default "" covers a missing key, but the bundle itself must be non-null.
        String test = bundle.getString("test", "");
        if (!TextUtils.isEmpty(test)) {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.test_fragment_test;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View view) {

    }
}
