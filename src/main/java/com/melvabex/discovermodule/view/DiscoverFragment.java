/*
 * Top-level discover screen: a ViewPager with two child fragments (followed topics and
 * recommended) under a MagicIndicator tab bar. initView stores the activity, builds the fragments,
 * and then sets up the indicator and pager. The fragments must exist first, because the pager
 * adapter takes that list. Tab clicks go through TitleClickListener and page changes through
 * PageChangeListener, both given this fragment. The screen reports "FIND" as the top page to
 * AnalysisManager in initData and every time it becomes visible again.
 */
package com.melvabex.discovermodule.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.melvabex.discovermodule.DiscoverPresenter;
import com.melvabex.discovermodule.R;
import com.melvabex.discovermodule.adapter.DiscoverTitleAdapter;
import com.melvabex.discovermodule.adapter.FragmentListAdapter;
import com.melvabex.discovermodule.discoverattention.AttentionFragment;
import com.melvabex.discovermodule.discovercommand.DiscoverCommandFragment;
import com.melvabex.joke.baselibrary.base.BaseFragment;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.utils.PresenterBinder;
import com.melvabex.joke.componentservice.module.dataAnalysis.AnalysisManager;
import com.melvabex.joke.componentservice.module.dataAnalysis.TopPage;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class DiscoverFragment extends PresenterFragment implements TopPage {

    @BindView(R.id.discover_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.discover_viewpager)
    public ViewPager viewPager;

    DiscoverTitleAdapter titleAdapter;

    /**
     * The order must match fragments: index 0 is the followed list and index 1 is the recommended
     * list.
     */
    private String[] titles = {"关注", "推荐"};
    private List<BaseFragment> fragments;
    /**
     * Set at the start of initView and used as the context for building and sizing the navigator.
     */
    Activity activity2;

    public static DiscoverFragment newInstance() {
        DiscoverFragment discoverFragment = new DiscoverFragment();
        PresenterBinder.bindPresenter(new DiscoverPresenter<>(), discoverFragment);
        return discoverFragment;
    }

    private void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(activity2);
        //设置导航栏左右内边距
        commonNavigator.setLeftPadding(UIUtil.dip2px(activity2, 75) - UIUtil.dip2px(activity2, 8));
        commonNavigator.setRightPadding(UIUtil.dip2px(activity2, 75) - UIUtil.dip2px(activity2, 8));

        commonNavigator.setEnablePivotScroll(true);
        // Adjust mode spreads the titles across the available width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSmoothScroll(false);

        //设置Adapter
        titleAdapter = new DiscoverTitleAdapter(titles);
        commonNavigator.setAdapter(titleAdapter);
        titleAdapter.setOnTitleViewClick(new TitleClickListener(this));

        magicIndicator.setNavigator(commonNavigator);

        viewPager.setAdapter(new FragmentListAdapter<>(getChildFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        // Opens on index 1, the recommended tab.
        viewPager.setCurrentItem(1);

    }

    private void initFragments() {
        fragments = new ArrayList<>();
        //关注
        fragments.add(AttentionFragment.newInstance());
        //推荐
        fragments.add(DiscoverCommandFragment.newInstance());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View rootView) {
        activity2 = getActivity();
        //初始化Fragment
        initFragments();
        setupIndicator();
    }

    @Override
    public int getLayoutId() {
        return R.layout.discover_fragment_discover;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reports only when the fragment becomes visible, so the analytics top page follows what
        // the user sees.
        if (!hidden) {
            AnalysisManager.getInstance().setTopPage(getTopPage());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        AnalysisManager.getInstance().setTopPage(getTopPage());
    }

    @Override
    public String getTopPage() {
        return "FIND";
    }
}
