/*
 * Hosts the small-video screen: BaseMvpActivity gets a fresh SmallVideoFragment from
 * createFragment, and onFragmentReady does nothing further with it.
 */
package com.melvabex.joke.jokemodule.smallVideo.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melvabex.joke.baselibrary.base.BaseMvpActivity;

public class SmallVideoActivity extends BaseMvpActivity<SmallVideoFragment> {

    @Override
    protected void onFragmentReady(@Nullable Bundle savedInstanceState, SmallVideoFragment fragment) {
    }

    @Override
    protected SmallVideoFragment createFragment() {
        return SmallVideoFragment.newInstance();
    }

}
