/*
 * Shows TestFragment in the fl_root container of the base layout when the activity's data is
 * initialised. The static lastFocusedView is shared by all instances and, being a weak reference,
 * does not keep its view alive.
 */
package com.melvabex.joke.browsephoto.weiget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.melvabex.joke.baselibrary.R;
import com.melvabex.joke.baselibrary.base.BaseActivity;

import java.lang.ref.WeakReference;

public class TestActivity extends BaseActivity {

    public static WeakReference<View> lastFocusedView;


    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        TestFragment testFragment = new TestFragment();

        FragmentTransaction fragmentTransaction = fm.beginTransaction();

        if (lastFocusedView != null) {
            lastFocusedView.get();

        }
        // Because the transaction is on the back stack, the first back press removes the fragment
        // and leaves fl_root empty before the activity closes.
        fragmentTransaction.replace(R.id.fl_root, testFragment).addToBackStack(null).commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_mvp;
    }
}
