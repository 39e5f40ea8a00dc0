/*
 * Base fragment that inflates a layout, wraps it in a Gloading holder for loading, failed and
 * empty states, and tracks visibility. onCreateView binds views, builds the holder with a retry
 * task, then calls initView and initData in that order. Resume, unhide and a true visibility hint
 * post a TextEvent and start a delayed lazy load; pause, stop, destroy and hide post
 * StatusEvent(false) only while eventSent is set. Key events and activity results are offered to
 * child BaseFragments until one consumes them, and immersion callbacks are forwarded to an
 * ImmersionHelper.
 */
package com.melvabex.joke.baselibrary.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.billy.android.loading.Gloading;
import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.melvabex.joke.baselibrary.R;
import com.melvabex.joke.baselibrary.base.a.CustomGloadingAdapter;
import com.melvabex.joke.baselibrary.event.StatusEvent;
import com.melvabex.joke.baselibrary.event.TextEvent;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment implements SimpleImmersionOwner {

    /**
     * Last state shown: 0 before any show call, then 1 loading, 2 success, 3 failed, 4 empty.
     */
    private int loadState;
    protected Gloading.Holder gloading;
    /**
     * Null when the host activity is not a BaseActivity.
     */
    public BaseActivity activity;
    protected boolean hidden;
    public boolean paused;
    protected boolean eventSent;
    /**
     * Built during field initialization; its constructor throws unless the fragment is a
     * SimpleImmersionOwner, which this class implements.
     */
    private ImmersionHelper immersionHelper = new ImmersionHelper(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof BaseActivity) {
            activity = (BaseActivity) getActivity();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        immersionHelper.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        // A getLayoutId of zero or less falls back to the empty fragment layout, so a subclass
        // without a layout still gets a view.
        View fragmentView = inflater.inflate(layoutId > 0 ? layoutId : R.layout.fragment_empty, container, false);
        ButterKnife.bind(this, fragmentView);
        // The holder is built for each new view, so a recreated view is the one wrapped and shown.
        // With no loading root the whole inflated view is wrapped; otherwise only loadingRoot is.
        View loadingRoot = getLoadingRoot();
        CustomGloadingAdapter defaultGloadingAdapter = new CustomGloadingAdapter(getLoadingView(), getFailView(), getEmptyView());
        if (loadingRoot == null) {
            gloading = Gloading.from(defaultGloadingAdapter).wrap(fragmentView);
        } else {
            gloading = Gloading.from(defaultGloadingAdapter).wrap(loadingRoot);
        }
        // The default fail view and the empty view's reload text run this retry task when clicked.
        gloading.withRetry(new FragmentInitRunnable(this));
        Bundle arguments = getArguments();
        // initView runs before initData so views are bound and the holder exists before data
        // loading starts; both run again on every view creation.
        initView(savedInstanceState, fragmentView);
        initData(arguments);
        // getLoadingRoot is asked again, so it must answer as it did above: with no root the
        // wrapper around fragmentView is returned, with a root fragmentView itself is returned.
        if (getLoadingRoot() == null) {
            return gloading.getWrapper();
        } else {
            return fragmentView;
        }
    }

    protected @Nullable View getLoadingRoot() {
        return null;
    }

    protected @Nullable View getLoadingView() {
        return null;
    }

    protected @Nullable View getFailView() {
        return null;
    }

    protected @Nullable View getEmptyView() {
        return null;
    }

    /**
     * 沉浸式。默认关闭。
     * @return true 启用。
     */
    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    @Override
    public void initImmersionBar() {}

    public abstract int getLayoutId();

    public abstract void initView(@Nullable Bundle savedInstanceState, View rootView);

    public abstract void initData(Bundle bundle);

    protected void onReload() {

    }

    protected String getEventTag() {
        return "";
    }

    /**
     * Name of this page for statistics.
     */
    protected String getPageName() {
        return getClass().getSimpleName();
    }

    /**
     * gloading is only set in onCreateView, so none of these show methods may run before it.
     */
    public void showLoading() {
        gloading.showLoading();
        loadState = 1;
    }

    public void showLoadSuccess() {
        gloading.showLoadSuccess();
        loadState = 2;
    }

    public void showLoadFailed() {
        gloading.showLoadFailed();
        loadState = 3;
    }

    public void showEmpty() {
        gloading.showEmpty();
        loadState = 4;
    }

    public int getLoadState() {
        return loadState;
    }
    
    /**
     * True if this fragment or any BaseFragment ancestor is hidden; the walk stops at the first
     * parent that is not a BaseFragment.
     */
    public boolean isHiddenRecursive() {
        boolean hidden = this.hidden;
        if (getParentFragment() != null && getParentFragment() instanceof BaseFragment) {
            hidden = hidden || ((BaseFragment) getParentFragment()).isHiddenRecursive();
        }
        return hidden;
    }

    /**
     * Same walk as isHiddenRecursive, over the paused flags.
     */
    public boolean isPausedRecursive() {
        boolean paused = this.paused;
        if (getParentFragment() != null && getParentFragment() instanceof BaseFragment) {
            paused = paused || ((BaseFragment) getParentFragment()).isPausedRecursive();
        }
        return paused;
    }

    /**
     * Depth-first over child fragments: stops at the first child that, itself or through its own
     * children, returns true; with none it returns false, and overriding subclasses decide when to
     * consume.
     */
    public boolean dispatchKeyEvent(int keyCode, KeyEvent event) {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment) {
                if (((BaseFragment) fragment).dispatchKeyEvent(keyCode, event)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean dispatchActivityResult(int requestCode, Intent data) {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment) {
                if (((BaseFragment) fragment).dispatchActivityResult(requestCode, data)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The TextEvent goes out at once; the LazyLoadConsumer runs on the main thread after a 100 ms
     * timer, and each call starts its own timer, so resume plus a hint change queue two.
     */
    protected void scheduleLazyLoad() {
        sendVisibilityEvent();
        io.reactivex.Observable.timer(100, TimeUnit.MILLISECONDS)
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new LazyLoadConsumer(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        notifyInvisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before scheduleLazyLoad so sendVisibilityEvent sees the fragment as not paused.
        paused = false;
        scheduleLazyLoad();
    }

    @Override
    public void onStop() {
        super.onStop();
        notifyInvisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        immersionHelper.release();
        notifyInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stored before scheduling so sendVisibilityEvent's isHiddenRecursive check sees the new
        // value.
        this.hidden = hidden;
        immersionHelper.onHiddenChanged(hidden);
        if (hidden) {
            notifyInvisible();
        } else {
            scheduleLazyLoad();
        }
    }

    public void notifyInvisible() {
        dispatchInvisible(true);
    }

    /**
     * && binds before ||: this returns when force is set and the hint is false, or when
     * ObjectUtils.isEmpty(getEventTag()) holds.
     */
    public void dispatchInvisible(boolean force) {
        if (force && !getUserVisibleHint() || ObjectUtils.isEmpty(getEventTag())) {
            return;
        }
        // Pause, stop and destroy each reach here, but only the first posts, because the flag is
        // cleared before posting.
        if (eventSent) {
            eventSent = false;
            EventBus.getDefault().post(new StatusEvent(false, getEventTag()));
        }
    }

    protected void sendVisibilityEvent() {
        // Checks this fragment's own paused flag only, but hidden across the parent chain; unlike
        // dispatchInvisible it posts even when the tag is empty.
        if (getUserVisibleHint() && !isHiddenRecursive() && !paused) {
            EventBus.getDefault().post(new TextEvent(getEventTag()));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        immersionHelper.onUserVisibilityChanged(isVisibleToUser);
        if (isVisibleToUser) {
            scheduleLazyLoad();
        } else {
            // With force false the visibility hint is not checked, so the invisible event can post
            // now that the hint is false.
            dispatchInvisible(false);
        }
    }

    protected void addLoadMoreListener(RecyclerView rv) {
        // Each call adds another listener, so calling twice on one RecyclerView registers two.
        rv.addOnScrollListener(new LoadMoreScrollListener(this));
    }
}
