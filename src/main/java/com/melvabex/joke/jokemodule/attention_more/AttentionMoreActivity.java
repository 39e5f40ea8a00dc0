/*
 * Opens the attention-more screen. The base activity hosts the fragment from createFragment, and
 * onFragmentReady links a new presenter and that fragment to each other.
 */
package com.melvabex.joke.jokemodule.attention_more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.melvabex.joke.baselibrary.base.BaseMvpActivity;
import com.melvabex.joke.baselibrary.utils.ClickUtils;

public class AttentionMoreActivity extends BaseMvpActivity<AttentionMoreFragment> {

    @Override
    protected void onFragmentReady(@Nullable Bundle savedInstanceState, AttentionMoreFragment fragment) {
        // A fresh presenter is made each time the fragment is ready.
        AttentionMorePresenter presenter = new AttentionMorePresenter();
        fragment.setPresenter(presenter);
        presenter.setView(fragment);
    }

    @Override
    protected AttentionMoreFragment createFragment() {
        return AttentionMoreFragment.newInstance();
    }

    public static void start(Context context) {
        // Quick repeated taps are ignored, so the screen is not opened twice.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        ActivityUtils.startActivity(new Intent(context, AttentionMoreActivity.class));
    }
}
