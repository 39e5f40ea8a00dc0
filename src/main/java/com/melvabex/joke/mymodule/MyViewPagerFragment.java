/*
 * Hosts the "my" page inside a ViewPager. It creates a MyFragment in initView and passes its own
 * hidden-state changes on to that child, so the child reacts when this container is shown or
 * hidden.
 */
package com.melvabex.joke.mymodule;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.melvabex.joke.baselibrary.base.BaseFragment;

public class MyViewPagerFragment extends BaseFragment {
    /**
     * Despite its name, this returns a new fragment on each call.
     */
    public static MyViewPagerFragment getPresenter() {
        return new MyViewPagerFragment();
    }
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    /**
     * Null until initView runs, and kept so hidden changes can be passed on.
     */
    MyFragment myFragment;

    @Override
    public int getLayoutId() {
        return R.layout.my_fragment_view_pager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The null check covers onHiddenChanged arriving before initView has created the child.
        if(myFragment != null){
            myFragment.onHiddenChanged(hidden);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View view) {
        // The child is created before the adapter, which receives this fragment, likely to reach
        // it; the adapter's code decides.
        myFragment= MyFragment.newInstance();
        viewPager.setAdapter(new ViewPagerAdapter(this, activity.getSupportFragmentManager()));
    }
}
