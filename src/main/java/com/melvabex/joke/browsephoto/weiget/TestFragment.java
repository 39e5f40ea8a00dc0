/*
 * Hosts a ViewPager filled by TestPagerAdapter and holds back the activity's enter transition
 * until the adapter builds a page.
 */
package com.melvabex.joke.browsephoto.weiget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.melvabex.joke.baselibrary.base.BaseFragment;
import com.melvabex.joke.browsephoto.R;

public class TestFragment extends BaseFragment {
    @BindView(R.id.vp)
    ViewPager vp;

    @Override
    public int getLayoutId() {
        return R.layout.browsephoto_test;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Must run before any page is instantiated, since instantiateItem starts the postponed
        // transition; getActivity() must be non-null here.
        getActivity().postponeEnterTransition();
        vp.setAdapter(new TestPagerAdapter(this));
        vp.setCurrentItem(2);

    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState, View rootView) {

    }
}
