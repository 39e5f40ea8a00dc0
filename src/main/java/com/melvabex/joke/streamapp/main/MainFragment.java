package com.melvabex.joke.streamapp.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.melvabex.joke.base.commonlibrary.widget.MainBottomTabView.MainBottomTabView;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.componentservice.event.LoginResultEvent;
import com.melvabex.joke.componentservice.event.MessageEvent;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.streamapp.R;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主页第 0 页：底部 Tab 外壳（首页、小视频/直播、发帖、消息、我的），首页 Tab 承载首页信息流
 */
public class MainFragment extends PresenterFragment<MainContract.Presenter> implements MainContract.View {

    FrameLayout flRoot;
    MainBottomTabView mTabView;
    /**
     * Set when the user left WelvoMexDialog for the teen mode page; the teen state is queried
     * again on the next resume.
     */
    boolean pendingMyRefresh;
    /**
     * Set when the message tab was tapped while logged out; the tab opens once a login succeeds.
     */
    private boolean pendingMessageTab;
    private MainTabAdapter tabAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View rootView) {
        flRoot = rootView.findViewById(R.id.fl_root);
        mTabView = rootView.findViewById(R.id.main_tab_view);
    }

    @Override
    public void initData(Bundle bundle) {
        MainActivity mainActivity = (MainActivity) getActivity();
        tabAdapter = new MainTabAdapter(mainActivity, mainActivity.viewpager);
        tabAdapter.setHasPushMessage(bundle != null && bundle.getBoolean("hasPushMessage"));
        tabAdapter.setSwitchTabListener(new TabUiChangeListener(this));
        // Builds the five tabs and selects the home tab.
        mTabView.setAdapter(tabAdapter, getChildFragmentManager());
        showWelvoMexDialog();
    }

    /**
     * 未开启青少年模式时提示开启
     */
    private void showWelvoMexDialog() {
        if (UserServiceManager.getInstance().hasTeen()) {
            return;
        }
        WelvoMexDialog dialog = new WelvoMexDialog(getActivity());
        dialog.setListener(new FragmentStateListener(this));
        dialog.show();
    }

    public void switchTab(int index) {
        mTabView.selectTab(index);
    }

    public void setPendingMessageTab(boolean pendingMessageTab) {
        this.pendingMessageTab = pendingMessageTab;
    }

    /**
     * Opens the tab that waited for the login.
     */
    void showMessageHint(int tabIndex) {
        pendingMessageTab = false;
        switchTab(tabIndex);
    }

    @Subscribe
    public void onLoginResultEvent(LoginResultEvent event) {
        // The login page is still closing; the switch follows shortly after.
        if (event.getLoginSuccess() && pendingMessageTab) {
            io.reactivex.Observable.timer(300, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new TabSwitchConsumer(this, MainTabAdapter.TAB_MESSAGE));
        }
    }

    /**
     * 消息 Tab 红点：未读数大于 0 时显示
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        View redPoint = tabAdapter == null ? null : tabAdapter.getRedPointView();
        if (redPoint != null) {
            boolean unread = event.getMessage() != null && event.getMessage().count > 0;
            redPoint.setVisibility(unread ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingMyRefresh) {
            pendingMyRefresh = false;
            UserServiceManager.getInstance().getTeenState(new UserStatusCallback(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
