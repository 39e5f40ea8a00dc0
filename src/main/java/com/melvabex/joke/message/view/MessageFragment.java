/*
 * Builds the message tab from a ViewPager with one MessageItemFragment page, a MagicIndicator
 * title strip bound to it, and a tip bar asking the user to allow notifications. The tip's
 * visibility is recomputed in initView, onResume and refreshOnVisible. Two inputs decide it: the
 * system notification setting and the notifyTipClosed flag set by the close button. ButterKnife
 * fills the three view fields before initView uses them. refreshOnTabClick only asks
 * MessageManager to recount unread messages.
 */
package com.melvabex.joke.message.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvabex.joke.baselibrary.base.BaseFragment;
import com.melvabex.joke.baselibrary.base.a.SimpleFragmentPagerAdapter;
import com.melvabex.joke.baselibrary.utils.ActivityHelper;
import com.melvabex.joke.baselibrary.utils.NotificationPermissionUtils;
import com.melvabex.joke.componentservice.module.message.MessageManager;
import com.melvabex.joke.message.R;
import com.melvabex.joke.message.R2;
import com.melvabex.joke.message.adapter.MessageTitleAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 消息Tab：标题栏、开启通知提示条和消息列表页
 */
public class MessageFragment extends BaseFragment {

    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.vp)
    ViewPager viewPager;
    @BindView(R2.id.ll_notify)
    LinearLayout llNotify;

    /**
     * Pages in pager order. The title click handler indexes this list by the tapped position, so
     * it must line up with the titles array, which has one entry each.
     */
    private List<MessageItemFragment> fragments;
    /**
     * Set when the tip is closed; it then stays hidden while this fragment lives.
     */
    private boolean notifyTipClosed;

    public static Fragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.message_fragment_message;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View rootView) {
        fragments = new ArrayList<>();
        fragments.add(MessageItemFragment.newInstance());
        viewPager.setAdapter(new SimpleFragmentPagerAdapter<>(getChildFragmentManager(), fragments));

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles across the strip's width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        MessageTitleAdapter titleAdapter = new MessageTitleAdapter(getContext(), new String[]{getString(R.string.message_tab_title)});
        titleAdapter.setTitleClickListener(new MessageTitleAdapter.OnTitleViewClick() {
            @Override
            public void onTitleViewClick(int position) {
                // Tapping the shown page's title takes its list back to the top.
                if (viewPager.getCurrentItem() == position) {
                    fragments.get(position).moveToTop();
                } else {
                    viewPager.setCurrentItem(position);
                }
            }
        });
        commonNavigator.setAdapter(titleAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's selection and scroll in step with pager swipes and page changes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        refreshNotifyTip();
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the system settings may have changed the permission.
        refreshNotifyTip();
    }

    /**
     * 列表页可见时刷新通知提示条
     */
    public void refreshOnVisible() {
        refreshNotifyTip();
    }

    /**
     * 列表刷新后，已读状态变了，重新取未读数（底部Tab红点）
     */
    public void refreshOnTabClick() {
        MessageManager.getInstance().refreshUnreadCount();
    }

    /**
     * The tip shows while the system blocks this app's notifications, until it is closed.
     */
    private void refreshNotifyTip() {
        // Skips the update when the tip view is not bound or the fragment has no context.
        if (llNotify == null || getContext() == null) {
            return;
        }
        // Example: if the tip was not closed and notifications are blocked, show is true. After
        // the close button is pressed, show stays false even while notifications remain blocked.
        boolean show = !notifyTipClosed && !NotificationPermissionUtils.areNotificationsEnabled(getContext());
        llNotify.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @OnClick(R2.id.iv_open)
    public void onIvOpenClicked() {
        // The tip is not hidden here. onResume rechecks the permission when the user comes back
        // from the settings screen.
        new ActivityHelper(getActivity()).openNotificationSettings(getActivity());
    }

    @OnClick(R2.id.iv_close)
    public void onIvCloseClicked() {
        // Hides the tip at once rather than waiting for the next refreshNotifyTip call.
        notifyTipClosed = true;
        llNotify.setVisibility(View.GONE);
    }
}
