/*
 * Activity with no data setup that reports 0 as its layout id to BaseActivity.
 */
package com.melvabex.joke.postedmodule.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melvabex.joke.baselibrary.base.BaseActivity;

public class PostPhotoActivity extends BaseActivity {
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
