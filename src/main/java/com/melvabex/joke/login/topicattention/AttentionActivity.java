/*
 * Shows a two-tab screen for one user, pairing a title strip with a ViewPager whose pages are a
 * user-list fragment and a topic fragment obtained through the router's DiscoverService. initData
 * reads the user id from the launching intent, builds the fragment list, then wires the indicator
 * and pager. The order matters because the pager adapter is handed the fragments list, which stays
 * null until loadFragments runs. Title taps move the pager through TitleClickListener, and pager
 * movement drives the indicator through PageChangeListener, so the two stay in step.
 */
package com.melvabex.joke.login.topicattention;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.luojilab.component.componentlib.router.Router;
import com.luojilab.router.facade.annotation.RouteNode;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.componentservice.module.discover.DiscoverService;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;
import com.melvabex.joke.login.attention.user.AttentionUserFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@RouteNode(path = "/attentionActivity", desc = "关注的主页")
public class AttentionActivity extends BaseActivity {
    /**
     * Intent extra key read in initData; a missing extra leaves userId null, and that null is
     * still passed to both fragments.
     */
    private static final String EXTRA_USER_ID = "userId";
    /**
     * Tab labels, one per entry in fragments: index 0 is the user list and index 1 the topic page,
     * matching the order in which loadFragments adds them.
     */
    private String[] titles = {"用户","话题"};
    private List<Fragment> fragments;
    @BindView(R2.id.user_discover_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.user_discover_viewpager)
    public ViewPager viewPager;
    DiscoverTitleAdapter titleAdapter;
    private String userId;

    @Override
    protected int getLayoutId() {
        return R.layout.user_attention_topic;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        userId = getIntent().getStringExtra(EXTRA_USER_ID);
        loadFragments();
        initViewPagerAndIndicator();
    }

    private void initViewPagerAndIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);

        // Each side gets 75dp minus 8dp, so 67dp of padding, which pushes the two titles toward
        // the centre.
        commonNavigator.setLeftPadding(UIUtil.dip2px(this, 75.0) - UIUtil.dip2px(this, 8.0));
        commonNavigator.setRightPadding(UIUtil.dip2px(this, 75.0) - UIUtil.dip2px(this, 8.0));
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSmoothScroll(false);
        titleAdapter = new DiscoverTitleAdapter(titles);
        commonNavigator.setAdapter(titleAdapter);
        titleAdapter.setOnTitleViewClickListener(new TitleClickListener(this));
        magicIndicator.setNavigator(commonNavigator);
        // Page order must match titles, because a tapped title's index is used directly as the
        // pager item index.
        viewPager.setAdapter(new FragmentListPagerAdapter<Fragment>(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }


    private void loadFragments() {
        DiscoverService discoverService = (DiscoverService) Router.getInstance().getService(DiscoverService.class
                .getSimpleName());
        fragments = new ArrayList<>();
        // Added first so it sits at pager position 0, under the first title.
        Fragment fragment01 = AttentionUserFragment.newInstance(userId);  //用户
        fragments.add(fragment01);
        //话题
        Fragment fragment02 = discoverService.getUserTopicFragment(userId);
        fragments.add(fragment02);
    }

    @OnClick(R2.id.iv_back)
    public void back() {
        finish();
    }
}
