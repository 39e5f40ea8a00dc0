/*
 * Hosts a PostVideoFragment and, once it is ready, attaches a new PostVideoPresenter to it,
 * following the same BaseMvpActivity pattern as the post editor.
 */
package com.melvabex.joke.postedmodule.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.base.BaseMvpActivity;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.baselibrary.utils.PresenterBinder;
import com.melvabex.joke.postedmodule.PostVideoPresenter;

public class PostVideoActivity extends BaseMvpActivity<PostVideoFragment> {


    @Override
    protected void onFragmentReady(@Nullable Bundle savedInstanceState, PostVideoFragment fragment) {
        PresenterBinder.bindPresenter(new PostVideoPresenter(),fragment);
    }

    @Override
    protected PostVideoFragment createFragment() {
        return new PostVideoFragment();
    }

    /**
     * Opens this activity for a result from the given fragment under request code 10003. It
     * returns false, without starting anything, when the tap counts as a fast double click, so the
     * caller knows whether a result will come back.
     */
    public static boolean startVideoForResult(Fragment fragment) {
        if (ClickUtils.isFastDoubleClick())return false;
        fragment.startActivityForResult(BaseActivity.createIntent(fragment.getActivity(),PostVideoActivity.class), 10003);
        return true;
    }
}
