/*
 * Fragment that only inflates the joke_fragment_transparent layout. Its data and view setup hooks
 * do nothing, so it adds no behaviour beyond that layout.
 */
package com.melvabex.joke.jokemodule.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.melvabex.joke.baselibrary.base.BaseFragment;
import com.melvabex.joke.jokemodule.R;

public class TransparentFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.joke_fragment_transparent;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initView(@Nullable Bundle bundle, View view) {

    }
}
