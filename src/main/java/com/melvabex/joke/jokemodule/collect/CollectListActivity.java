/*
 * An activity, reachable through the "/collectList" route, that hosts the collect container
 * fragment. The static start method returns early when the click helper reports a fast double
 * click, so a quick second tap does not launch the screen again. Otherwise it builds the intent
 * with the base activity helper and starts it.
 */
package com.melvabex.joke.jokemodule.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.base.BaseMvpActivity;
import com.melvabex.joke.baselibrary.utils.ClickUtils;

@RouteNode(path = "/collectList")
public class CollectListActivity extends BaseMvpActivity<CollectContainerFragment> {
    public static void start(Context context) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        Intent intent = BaseActivity.createIntent(context, CollectListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected CollectContainerFragment createFragment() {
        // The fragment comes from the container's companion factory.
        return CollectContainerFragment.Companion.newInstance();
    }

    @Override
    protected void onFragmentReady(@Nullable Bundle savedInstanceState, CollectContainerFragment fragment) {

    }
}
