/*
 * Base activity for the app's screens. onCreate first checks AutoPlayState. In STATE_NONE it
 * restarts at the launcher activity and stops there. Otherwise it sets up optional swipe-back,
 * autowiring, the layout, the status bar and ButterKnife, then calls initData. Status views are
 * built lazily through Gloading on the first show call. Key presses go to child BaseFragments
 * before the activity, and pause and resume are reported to Umeng analytics.
 */
package com.melvabex.joke.baselibrary.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.billy.android.loading.Gloading;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luojilab.component.componentlib.service.AutowiredService;
import com.umeng.analytics.MobclickAgent;
import com.melvabex.joke.baselibrary.R;
import com.melvabex.joke.baselibrary.base.loading.LoadingStatusAdapter;
import com.melvabex.joke.baselibrary.utils.AutoPlayState;
import com.melvabex.joke.baselibrary.utils.LoginJumpTo;
import com.melvabex.joke.baselibrary.utils.StatusBarHelper;
import com.melvabex.joke.baselibrary.widget.swipeback.SwipeBackActivityBase;
import com.melvabex.joke.baselibrary.widget.swipeback.SwipeBackActivityHelper;
import com.melvabex.joke.baselibrary.widget.swipeback.SwipeBackLayout;
import com.melvabex.joke.baselibrary.widget.swipeback.SwipeBackUtils;

/**
 * 基类Activity  其中包含侧滑的功能
 */

public abstract class BaseActivity extends AppCompatActivity implements SwipeBackActivityBase {
    /**
     * Exists only when isSwipeBackEnabled was true in onCreate, and every use checks it for null.
     */
    private SwipeBackActivityHelper swipeBackHelper;
    //activity页面加载状态管理
    protected Gloading.Holder loadService;
    protected Activity activity;
    protected boolean userVisible;
    protected boolean initialized;
    private LinearLayout maskLayout;

    /**
     * 创建跳转页面的Intent
     */
    public static Intent createIntent(Context context, Class clz) {
        // A context that is not an Activity has no task to start into, so FLAG_ACTIVITY_NEW_TASK
        // is added.
        Intent intent = new Intent(context, clz);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * 获取布局id
     */
    protected abstract int getLayoutId();

    /**
     * Runs last in onCreate, after the layout is set and views are bound. It is skipped entirely
     * when onCreate restarts the app.
     */
    protected abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * 是否可滑动返回
     *
     * @return 默认为false，true为可滑动返回
     */
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    public boolean shouldInitStatusBar() {
        return true;
    }

    public boolean shouldRegisterEventBus() {
        return true;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    /**
     * 返回要显示的LoadService视图，没有则返回Null
     */
    protected View getLoadingView() {
        return null;
    }

    protected View getEmptyView() {
        return null;
    }

    protected View getErrorView() {
        return null;
    }

    protected View getNoNetworkView() {
        return null;
    }

    /*
     * LoadService触发重试时执行
     */
    protected void onRetry() {
    }


    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        // Views missing from the content are looked up in the swipe-back layout, and only when
        // swipe-back is on.
        if (v == null && swipeBackHelper != null && isSwipeBackEnabled())
            return swipeBackHelper.findViewById(id);
        return v;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Passing null means the framework restores no saved fragments or view hierarchy here.
        // savedInstanceState still reaches initData.
        super.onCreate(null);
        activity = this;
        if (shouldRegisterEventBus()) {
            StatusBarHelper.getInstance().setupStatusBar(this);
        }
        // Returning early below skips the layout, the binding and initData for this instance.
        if (AutoPlayState.STATE_NONE == AutoPlayState.getInstance().getState()) { //如果是应用被杀死之后恢复的，那么重新走启动页逻辑
            LoginJumpTo.Companion.getInstanceLazy().reset();
            LogUtils.d("testYOYO","如果是应用被杀死之后恢复的，那么重新走启动页逻辑" + "，name：" + getClass().getSimpleName());
            Intent intent = null;
            try {
                // The launcher activity from the manifest is tried first. A fixed splash class
                // name is the fallback when that class cannot be loaded.
                String splashActivityLaunchName = ActivityUtils.getLauncherActivity();
                intent = new Intent(this, Class.forName(splashActivityLaunchName));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                try {
                    intent = new Intent(this, Class.forName("com.melvabex.joke.streamapp.splash.SplashActivity"));
                } catch (ClassNotFoundException e1) {
                    e1.printStackTrace();
                }
            }
            // When both lookups fail, the intent stays null, nothing is started, and onCreate
            // still returns.
            if (null != intent) {
                // Every open activity is finished and the task is cleared, so the launcher starts
                // as the only screen.
                ActivityUtils.finishAllActivities();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            return;
        }

        // Created before setContentView. onPostCreate and findViewById rely on it later.
        if (isSwipeBackEnabled()) {
            swipeBackHelper = new SwipeBackActivityHelper(activity);
            swipeBackHelper.onActivityCreate();
        }

        // Runs before the layout and initData, so anything it sets on this activity is in place
        // when subclasses start.
        AutowiredService.Factory.getSingletonImpl().autowire(this);

        setContentView(getLayoutId());

        if (shouldInitStatusBar())
            StatusBarHelper.getInstance().refreshBarTheme();
        // Must follow setContentView, because ButterKnife looks views up in the inflated layout.
        ButterKnife.bind(this);
        initData(savedInstanceState);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first BaseFragment that handles the key stops the activity's default handling.
        if (dispatchKeyToFragments(keyCode, event))
            return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume, so analytics sees when this screen leaves and enters the
        // foreground.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isSwipeBackEnabled() && swipeBackHelper != null) {
            swipeBackHelper.onPostCreate();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Does not call super, so no view or fragment state is written into outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * 初始化LoadService
     */
    protected void initLoadService() {
        // Runs once per activity. The holder wraps the whole activity unless getLoadingView
        // supplies a view to wrap instead. The status adapter gets whatever the three view hooks
        // return, null included, and a retry calls onRetry through RetryRunnable.
        if (loadService == null) {
            View loadingView = getLoadingView();
            LoadingStatusAdapter adapter =
                    new LoadingStatusAdapter(getNoNetworkView(), getErrorView(), getEmptyView());

            if (loadingView == null) {
                loadService = Gloading.from(adapter).wrap(this);
            } else {
                loadService = Gloading.from(adapter).wrap(loadingView);
            }
            loadService.withRetry(new RetryRunnable(this));
        }
    }

    /**
     * 显示正在加载
     */
    public void showLoading() {
        // Each show method creates the loading service on demand, so any of them may be called
        // first.
        initLoadService();
        loadService.showEmpty();
    }

    public boolean isUserVisible() {
        return userVisible;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * 显示空数据
     */
    public void showEmpty() {
        initLoadService();
        loadService.showLoading();
    }

    /**
     * 显示失败
     */
    public void showError() {
        initLoadService();
        loadService.showLoadFailed();
    }

    /**
     * 显示无网络
     */
    public void showNoNetwork() {
        initLoadService();
        loadService.showLoadSuccess();
    }

    @Override
    public void scrollToFinishActivity() {
        // The window is made translucent first, so the activity beneath can show through while
        // this one scrolls away.
        if (isSwipeBackEnabled() && getSwipeBackLayout() != null) {
            SwipeBackUtils.convertActivityToTranslucent(this);
            getSwipeBackLayout().scrollToFinishActivity();
        }
    }

    /**
     * 设置是否可侧滑
     */
    @Override
    public void setSwipeBackEnable(boolean mIsSwipeBackEnable) {
        // Has no effect unless swipe-back was enabled when the activity was created.
        if (isSwipeBackEnabled() && getSwipeBackLayout() != null) {
            getSwipeBackLayout().setEnableGesture(mIsSwipeBackEnable);
        }
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackHelper != null ? swipeBackHelper.getSwipeBackLayout() : null;
    }

    protected boolean dispatchKeyToFragments(int keyCode, KeyEvent event) {
        // Only fragments held by this activity's own support manager are asked, and any that are
        // not BaseFragment are skipped.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment && ((BaseFragment) fragment).dispatchKeyEvent(keyCode, event))
                return true;
        }
        return false;
    }

    //添加遮罩层  包括背景色 透明度
    public void addMaskLayer() {
        // The mask is a half-transparent black layer added on top of the content root.
        FrameLayout contentParent = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
        if (maskLayout == null) {
            maskLayout = new LinearLayout(activity);
            maskLayout.setAlpha(0.5f);
            maskLayout.setBackgroundColor(activity.getResources().getColor(R.color.black));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            maskLayout.setLayoutParams(params);
        }
        // A view can have only one parent, so removeMaskLayer must run before the same mask is
        // added again.
        contentParent.addView(maskLayout);
    }

    public void removeMaskLayer() {
        FrameLayout contentParent = (FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content);
        // Does nothing if no mask was ever created.
        if (!ObjectUtils.isEmpty(maskLayout)) {
            contentParent.removeView(maskLayout);
        }
    }

    public void setUserVisible(boolean userVisible) {
        this.userVisible = userVisible;
    }


}
