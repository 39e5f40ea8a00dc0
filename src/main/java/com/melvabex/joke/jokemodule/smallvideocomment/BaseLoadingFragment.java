/*
 * Base dialog fragment that inflates a subclass layout, wraps it in a Gloading holder and tracks
 * loading state and visibility. onCreateView inflates getLayoutId, falling back to an empty layout
 * for ids of zero or less, and binds ButterKnife. It then builds the holder from the subclass view
 * hooks, routes retries to onRetry, and calls initView and then initData. onPause, onResume,
 * onHiddenChanged and setUserVisibleHint share the paused, hidden and hint flags, and a TextEvent
 * carrying getEventTag is posted on EventBus whenever one of them fires while all three show the
 * page. The show methods switch the holder's view and record a code in loadState.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.billy.android.loading.Gloading;
import com.melvabex.joke.baselibrary.R;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.base.a.CustomGloadingAdapter;
import com.melvabex.joke.baselibrary.event.TextEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public abstract class BaseLoadingFragment extends DialogFragment {
    //获取布局文件ID
    public abstract int getLayoutId();


    //初始化View
    public abstract void initView(@Nullable Bundle savedInstanceState, View layoutView);

    //初始化数据
    public abstract void initData(Bundle savedInstanceState);

    /**
     * Stays null when the host activity is not a BaseActivity.
     */
    protected BaseActivity activity;

    /**
     * Rebuilt on every onCreateView; the show methods use it, so they must not run before the view
     * exists.
     */
    protected Gloading.Holder loadingHolder;

    /**
     * 用于判断页面是否暂停
     */
    protected boolean paused;

    protected View getEmptyView() {
        return null;
    }

    /**
     * Null means the whole layout is wrapped and the wrapper becomes the root view; otherwise only
     * this view is wrapped and the plain layout is returned.
     */
    protected View getLoadingTargetView() {
        return null;
    }

    protected View getErrorView() {
        return null;
    }

    protected View getLoadingView() {
        return null;
    }

    protected String getEventTag() {
        return "";
    }

    /**
     * Posts only when the hint is true, the fragment is not hidden and it is not paused. Example:
     * resumed and not hidden but with the hint false posts nothing; a later
     * setUserVisibleHint(true) posts the event. Each trigger that fires while the page is visible
     * posts again.
     */
    private void updateLazyVisibility() {
        if (getUserVisibleHint() && !isHidden() && !paused) {
            TextEvent event = new TextEvent(getEventTag());
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Checks child BaseLoadingFragments in order and stops at the first that consumes the key;
     * this base consumes nothing itself.
     */
    public boolean dispatchKeyEvent(int keyCode, KeyEvent event) {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseLoadingFragment) {
                if (((BaseLoadingFragment) fragment).dispatchKeyEvent(keyCode, event)) {
                    return true;
                }
            }
        }
        return false;
    }


    protected void onRetry() {

    }

    // 0 未知，1 加载中，2 加载成功，3 加载失败，4 空数据
    private int loadState;

    public int getLoadState() {
        return loadState;
    }

    /**
     * Walks up through BaseLoadingFragment parents; a visible child under a hidden parent counts
     * as hidden.
     */
    public boolean isHiddenInHierarchy() {
        boolean hidden = isHidden();
        @SuppressWarnings("ConstantConditions")
        boolean parentHidden = getParentFragment() != null && getParentFragment() instanceof BaseLoadingFragment ? ((BaseLoadingFragment) getParentFragment()).isHiddenInHierarchy() : false;
        return hidden || parentHidden;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof BaseActivity) {
            activity = (BaseActivity) getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId <= 0) {
            layoutId = R.layout.fragment_empty;
        }
        View layout = inflater.inflate(layoutId, container, false);
        ButterKnife.bind(this, layout);

        // The holder is created again for each new view, so a recreated view gets its own.
        loadingHolder = null;
        if (loadingHolder == null) {
            View loadingTargetView = getLoadingTargetView();
            CustomGloadingAdapter adapter = new CustomGloadingAdapter(getLoadingView(), getErrorView(), getEmptyView());
            if (loadingTargetView == null) {
                loadingHolder = Gloading.from(adapter).wrap(layout);
            } else {
                loadingHolder = Gloading.from(adapter).wrap(loadingTargetView);
            }
            loadingHolder.withRetry(new RetryRunnable(BaseLoadingFragment.this));
        }
        Bundle arguments = getArguments();
        // initView gets the unwrapped layout, and initData gets the arguments Bundle rather than
        // the saved state.
        initView(savedInstanceState, layout);
        initData(arguments);
        // getLoadingTargetView is asked again here, so it must answer the same way as it did
        // above.
        return getLoadingTargetView() == null ? loadingHolder.getWrapper() : layout;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateLazyVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before the check so a resumed, visible page posts its event.
        paused = false;
        updateLazyVisibility();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateLazyVisibility();
    }

    /**
     * 显示空数据页面
     */
    public void showEmpty() {
        loadingHolder.showEmpty();
        loadState = 4;
    }

    /**
     * 显示加载失败
     */
    public void showLoadFailed() {
        loadingHolder.showLoadFailed();
        loadState = 3;
    }

    /**
     * 显示加载成功
     */

    public void showLoadSuccess() {
        loadingHolder.showLoadSuccess();
        loadState = 2;
    }

    public void showLoading() {
        loadingHolder.showLoading();
        loadState = 1;
    }

}
