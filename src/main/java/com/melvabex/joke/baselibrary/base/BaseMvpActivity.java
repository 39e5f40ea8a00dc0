/*
 * Activity that hosts one presenter-backed content fragment in R.id.fl_root. initData clears the
 * fragment manager, adds the fragment from createFragment, then passes it to onFragmentReady.
 * Activity results are forwarded to that fragment.
 */
package com.melvabex.joke.baselibrary.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.melvabex.joke.baselibrary.R;

/**
 * 包含MVP的基类
 */

public abstract class BaseMvpActivity<V extends PresenterFragment<? extends BasePresenter>> extends BaseActivity {


    protected V contentFragment;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Clearing first keeps fragments already in the manager from stacking under the new
        // content fragment.
        FragmentUtils.removeAll(getSupportFragmentManager());
        contentFragment = createFragment();
        FragmentUtils.add(getSupportFragmentManager(), contentFragment, R.id.fl_root);

        onFragmentReady(savedInstanceState, contentFragment);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_mvp;
    }

    /**
     * 创建并返回内容Fragment
     */
    protected abstract V createFragment();

    protected abstract void onFragmentReady(@Nullable Bundle savedInstanceState, V contentFragment);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = contentFragment;
        // Only RESULT_OK is forwarded, so cancelled or failed results never reach the fragment.
        if (fragment != null && resultCode == RESULT_OK){
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected V getContentFragment(){
        return contentFragment;
    }
}
