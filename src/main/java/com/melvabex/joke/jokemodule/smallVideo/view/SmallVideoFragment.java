/*
 * Shows a vertically paged feed of short videos with pull-to-refresh, loads further pages through
 * a pre-load hook, and drives autoplay of the items. initView builds the recycler with a pager
 * layout manager, the adapter and an autoplay helper, wires the refresh and scroll listeners, and
 * then asks the presenter for the first page. Results arrive in getSmallVideoListSuccess or
 * getSmallVideoListFail. Visibility callbacks (setUserVisibleHint, onHiddenChanged, onPause,
 * onResume) enable or disable the autoplay helper and start or cancel a 500 ms autoplay timer held
 * in timerDisposable. EventBus subscriptions keep follow status and article actions in step with
 * other screens, between registration in getLayoutId and unregistration in onDestroyView.
 */
package com.melvabex.joke.jokemodule.smallVideo.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.utils.StatusBarHelper;
import com.melvabex.joke.baselibrary.widget.SmallVideoClassicsFooter;
import com.melvabex.joke.baselibrary.widget.layoutmanager.ViewPagerLayoutManager;
import com.melvabex.joke.baselibrary.widget.refresh.BlackMaterialHeader;
import com.melvabex.joke.baselibrary.widget.refresh.LastItemPreLoadHook;
import com.melvabex.joke.baselibrary.widget.refresh.PreLoadMoreSmartRefreshLayout;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.event.ArticleAuthorHolder;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.event.FollowEvent;
import com.melvabex.joke.componentservice.event.SmallVideoAutoRefreshEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.module.dataAnalysis.AnalysisManager;
import com.melvabex.joke.componentservice.module.dataAnalysis.TopPage;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.autoplay.SmallVideoAutoPlayerHelper;
import com.melvabex.joke.jokemodule.homelist.ActionMiddleHelper;
import com.melvabex.joke.jokemodule.smallVideo.adapter.SmallVideoAdapter;
import com.melvabex.joke.jokemodule.smallVideo.adapter.SmallVideoViewHolder;
import com.melvabex.joke.jokemodule.smallVideo.presenter.SmallVideoContract;
import com.melvabex.joke.jokemodule.smallVideo.presenter.SmallVideoPresenter;
import com.melvabex.joke.jokemodule.analytics.AdCacheUtil;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.widget.video.VideoPreloader;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SmallVideoFragment extends PresenterFragment<SmallVideoContract.Presenter> implements SmallVideoContract.View, TopPage {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    PreLoadMoreSmartRefreshLayout refreshLayout;
    /**
     * Created in initRecyclerView; checkVisibleItems casts it to LinearLayoutManager, and a failed
     * cast there is swallowed by that method's catch.
     */
    private ViewPagerLayoutManager pagerLayoutManager;
    /**
     * root顶层布局
     */
    @BindView(R.id.root)
    RelativeLayout rlRoot;

    @BindView(R.id.fl_guide_container)
    FrameLayout flGuideContainer;

    @BindView(R.id.sVGAImageView)
    SVGAImageView sVGAImageView;

    private SmallVideoAdapter adapter;

    private SmallVideoAutoPlayerHelper autoPlayerHelper;

    /**
     * Screen height halved with integer division, for example 1921 px gives 960; set in
     * bindListeners and passed to feedHelper as the middle line.
     */
    private int halfScreenHeight;
    private ActionMiddleHelper feedHelper;
    /**
     * Handle for the pending autoplay delay started by autoPlay; disposeTimer cancels it so at
     * most one such delay is pending.
     */
    Disposable timerDisposable;
    /**
     * Chooses the direction in which checkVisibleItems walks the visible range; it is
     * package-private so listener classes can set it.
     */
    boolean scrollUpward;
    /**
     * Set by loadFirstPage and cleared by the first successful refresh after it, so the
     * ArticleAuthorHolder event is posted once per first load or reload.
     */
    private boolean pendingFirstLoad;

    private void setupRefreshLayout() {

        refreshLayout.setEnableScrollContentWhenLoaded(false);
        refreshLayout.setEnableRefresh(true);
        // Automatic and manual load-more are both off; further pages are requested through the
        // pre-load hook on the last item, which finishRefreshOrLoad resets after each page.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
        // A drag rate below 1 makes the header travel less than the finger does.
        refreshLayout.setDragRate(0.8F);
        refreshLayout.setHeaderHeight(120F);
        refreshLayout.setRefreshHeader(new BlackMaterialHeader(getContext()));
        refreshLayout.setRefreshFooter(new SmallVideoClassicsFooter(getContext()));
        refreshLayout.setPreLoadMoreHook(new LastItemPreLoadHook(mRecyclerView));

    }


    private boolean isAdapterEmpty() {
        // A missing adapter counts as empty, so the empty and failed states can be chosen before
        // initRecyclerView has run.
        return adapter == null || ObjectUtils.isEmpty(adapter.getDataList());
    }

    @Override
    public int getLayoutId() {
        // Paired with EventBus.getDefault().unregister(this) in onDestroyView. Keep both so each view lifetime is
        // matched.
        EventBus.getDefault().register(this);
        return R.layout.joke_fragment_small_video;
    }

    private int computeHalfScreenHeight() {
        return ScreenUtils.getScreenHeight() / 2;
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    /**
     * Finds the visible item that is entering or leaving the middle line and notifies feedHelper
     * about that one item. It returns early when the fragment is not visible, when nothing is laid
     * out (either position is -1), or when there is no data.
     */
    public void checkVisibleItems() {
        try {
            if (!isVisible()) {
                return;
            }

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            if (firstVisibleItem == -1 || lastVisibleItem == -1) {
                return;
            }
            if (adapter == null || org.apache.commons.collections4.CollectionUtils.isEmpty(adapter.getDataList())) {
                return;
            }
            List<JokeArticle> items = adapter.getDataList();
            // Scrolling upward scans from the first visible item forward; otherwise the scan runs
            // from the last visible item back. Both loops stop at the first item that enters or
            // leaves, so at most one callback runs per check; with items 3 to 5 visible while
            // scrolling upward and item 4 entering, only onEnterMiddleLine(4) runs and item 5 is
            // never checked.
            if (scrollUpward) {
                int i = firstVisibleItem;
                while (i <= lastVisibleItem) {
                    //若滑动中最后一项已经包含footerView 那么直接break 防止数组越界异常
                    if (i >= items.size())
                        break;
                    JokeArticle item = items.get(i);
                    RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(i);
                    View view = holder.itemView;
                    Rect rect = new Rect();
                    //处于上滑状态
                    view.getGlobalVisibleRect(rect);
                    // Entering is tested before leaving, so an item that matches both gets only
                    // the enter callback.
                    boolean enter = feedHelper.isEnteringMiddleLine(rect, item, scrollUpward, halfScreenHeight);
                    if (enter) {
                        feedHelper.onEnterMiddleLine(item, getContext());
                        break;
                    }
                    boolean leave = feedHelper.isLeavingMiddleLine(rect, item, scrollUpward, halfScreenHeight);
                    if (leave) {
                        feedHelper.onLeaveMiddleLine(item, getContext());
                        break;
                    }
                    i++;
                }
            } else {
                //处于下拉状态查找最后一个可见范围
                for (int i = lastVisibleItem; i >= firstVisibleItem; i--) {
                    //若滑动中最后一项已经包含footerView 那么直接break 防止数组越界异常
                    if (i >= items.size())
                        break;
                    JokeArticle item = items.get(i);
                    RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(i);
                    View view = holder.itemView;
                    Rect rect = new Rect();
                    //判断第一个user是否处于分割线，若是需要埋点
                    view.getGlobalVisibleRect(rect);
                    //如果在范围区域内
                    boolean enter = feedHelper.isEnteringMiddleLine(rect, item, scrollUpward, halfScreenHeight);
                    if (enter) {
                        feedHelper.onEnterMiddleLine(item, getContext());
                        break;
                    }
                    boolean leave = feedHelper.isLeavingMiddleLine(rect, item, scrollUpward, halfScreenHeight);
                    if (leave) {
                        feedHelper.onLeaveMiddleLine(item, getContext());
                        break;
                    }
                }
            }


        } catch (
                Exception e)

        {
            // Any exception during the scan is printed and swallowed, so a check never throws out
            // of this method.
            e.printStackTrace();
        }
    }

    public boolean canAutoPlay() {
        // Always true here; autoPlayIfVisible uses it as one of its conditions.
        return true;
    }

    private void scheduleVisibilityCheck() {
        // Posts ResizeRunnable on a new Handler 50 ms later, so it runs after the current callback
        // has returned.
        new Handler().postDelayed(new ResizeRunnable(this), 50);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // When hidden from the user, the current player is stopped, the helper disabled and any
        // pending autoplay cancelled; when visible, the page is set as the analysis top page and
        // autoplay is restarted. Player work is skipped until initRecyclerView has created the
        // helper.
        if (!isVisibleToUser) {
            if (autoPlayerHelper != null) {
                autoPlayerHelper.stopFirstPlayer();
                autoPlayerHelper.setEnabled(false);
                disposeTimer();
            }
        } else {//可见
            AnalysisManager.getInstance().setTopPage(getTopPage());
            if (autoPlayerHelper != null) {
                autoPlayerHelper.setEnabled(true);
                LogUtils.d("setUserVisibleHint");
                autoPlay();
            }
        }
        // Scheduled in both branches, so the middle-line check also runs when the page is hidden.
        scheduleVisibilityCheck();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.d("testSmallVideo", "onHiddenChanged be called" + " hidden:" + hidden);
        super.onHiddenChanged(hidden);
        // The same stop and start pair as setUserVisibleHint, here driven by the fragment being
        // hidden or shown.
        if (hidden) {
            //隐藏的时候停止播放
            if (autoPlayerHelper != null) {
                autoPlayerHelper.stopFirstPlayer();
                autoPlayerHelper.setEnabled(false);
                disposeTimer();
            }
        } else {//显示出来的时候，开启自动播放
            AnalysisManager.getInstance().setTopPage(getTopPage());
            if (autoPlayerHelper != null) {
                autoPlayerHelper.setEnabled(true);
                LogUtils.d("onHiddenChanged");
                autoPlay();
            }
        }
        scheduleVisibilityCheck();
    }

    @Override
    public void onPause() {
        super.onPause();
        //回到桌面停止播放
        if (autoPlayerHelper != null) {
            autoPlayerHelper.stopFirstPlayer();
            autoPlayerHelper.setEnabled(false);
            disposeTimer();
        }
    }

    /**
     * Disposes any pending delay, then starts a new 500 ms delay that runs DelayEndDebugConsumer
     * on the main thread, so bursts of visibility callbacks lead to one run. With no items it
     * returns at once.
     */
    public void autoPlay() {
        if (!hasItems())
            return;
        disposeTimer();
        timerDisposable = io.reactivex.Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DelayEndDebugConsumer(this));
    }

    public void autoPlayDelayed() {
        if (!hasItems())
            return;
        // The same 500 ms delay on the main thread, but it ends in DelayEndInfoConsumer.
        io.reactivex.Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DelayEndInfoConsumer(this));
    }

    public void disposeTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed())
            timerDisposable.dispose();
    }

    private boolean hasItems() {
        // Uses the adapter's item count, so it is false until initRecyclerView has created the
        // adapter.
        return adapter != null && adapter.getItemCount() > 0;
    }

    /**
     * 自动播放
     */
    final void autoPlayIfVisible() {
        // With no parent fragment, only the activity, canAutoPlay and ScreenUtils.isScreenLock checks apply. With one,
        // it must be both visible and user-visible.
        boolean parentVisible = true;
        Fragment parent = getParentFragment();
        if (parent != null) {
            parentVisible = parent.isVisible() && parent.getUserVisibleHint();
        }
        // Playback starts only if this fragment's activity is the top activity, canAutoPlay allows
        // it and the screen is not locked.
        if (parentVisible && ActivityUtils.getTopActivity() == getActivity() && canAutoPlay() && !ScreenUtils.isScreenLock()) {
            LogUtils.d("开始自动播放");
            autoPlayerHelper.autoPlay();
        }
    }

    /**
     * Holds the fragment built by the latest newInstance call; each call replaces it.
     */
    static SmallVideoFragment instance;

    public static SmallVideoFragment newInstance() {
        instance = new SmallVideoFragment();
        SmallVideoPresenter presenter = new SmallVideoPresenter();
        // The presenter and the fragment are linked to each other before the fragment is returned,
        // so getPresenter works from initView on.
        presenter.setView(instance);
        instance.setPresenter(presenter);
        return instance;
    }

    @Override
    protected String getEventTag() {
        return "小视频";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    protected View getLoadingView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.joke_smallvideo_loading, null, false);
    }

    @Override
    protected void onReload() {
        super.onReload();
        // A reload from the error state goes through the same first-page path, including the
        // loading view and pendingFirstLoad.
        loadFirstPage();
    }

    @Override
    public void getSmallVideoListSuccess(boolean refresh, List<JokeArticle> list) {
        // The loading state and the refresh or load animation are finished first, even for an
        // empty result.
        showLoadSuccess();
        finishRefreshOrLoad(refresh);
        // An empty page stops here; handleEmptyList shows the empty state only when it was a
        // refresh and nothing is on screen yet, so items already shown stay.
        if (handleEmptyList(refresh, list)) {
            return;
        }
        // The list is applied 10 ms later on the main thread through LoadDataConsumer, which leads
        // to onListLoaded.
        io.reactivex.Observable.timer(10, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoadDataConsumer(this, refresh, list));
    }

    private void finishRefreshOrLoad(boolean refresh) {
        if (refresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
            // After a load-more page the pre-load hook is reset, so nearing the last item again
            // can trigger the next request.
            refreshLayout.resetPreLoadMore();
        }
    }

    private boolean handleEmptyList(boolean refresh, List<JokeArticle> list) {
        if (ObjectUtils.isEmpty(list)) {
            if (refresh && isAdapterEmpty()) {
                showEmpty();
            }
            return true;
        }
        return false;
    }

    final void onListLoaded(boolean refresh, List<JokeArticle> list) {
        // The new page's videos are preloaded; then a refresh replaces the data and a load-more
        // appends it.
        VideoPreloader.getInstance().preloadJokes(list);

        if (refresh) {
            //非切换tab停止播放 切换到后台停止播放 隐藏界面停止播放
            if (ActivityUtils.getTopActivity() == getActivity() && isVisible() && isResumed() && !isHiddenRecursive() && getUserVisibleHint() && (getParentFragment() == null || getParentFragment() != null && getParentFragment().getUserVisibleHint())) {
                MyVideoManager.completeAll();
            }
            // Scrolls back to the top for the replaced list; autoPlay then schedules playback
            // after its 500 ms delay.
            mRecyclerView.scrollToPosition(0);
            adapter.setData(list);
            LogUtils.d("刷新成功");
            autoPlay();
            if (pendingFirstLoad) {
                pendingFirstLoad = false;
                // The list is non-empty here, because handleEmptyList has already returned for an
                // empty list.
                JokeArticle articleDetail = list.get(0);//取第一条数据发通知
                EventBus.getDefault().post(new ArticleAuthorHolder(articleDetail));
            }
        } else {
            adapter.addData(list);
        }

        // Checked after every successful page, refresh or load-more.
        showGuideIfNeeded();


    }

    private void showGuideIfNeeded() {
        // The guide is shown only while AdCacheUtil reports the first switch, and onClick clears
        // that flag. The SVGA animation is decoded from the raw resource each time the guide is
        // shown, and SvgaParseCompletion receives the result.
        if (!AdCacheUtil.isFirstSwitchSmallVideo()) {
            return;
        } else {
            flGuideContainer.setVisibility(View.VISIBLE);

        }
        SVGAParser parser = new SVGAParser(activity);
        parser.decodeFromInputStream(getResources().openRawResource(R.raw.swipe), "swipe.svga", new SvgaParseCompletion(this), true);
    }

    @Override
    public void getSmallVideoListFail(boolean isRefresh, ApiError apiError) {
        finishRefreshOrLoad(isRefresh);
        // A failure shows the failed state only when nothing is displayed; otherwise the items
        // already shown remain.
        if (isAdapterEmpty()) {
            showLoadFailed();
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View rootView) {
        // Order matters: initRecyclerView must create the adapter and autoplay helper before
        // setupRefreshLayout and bindListeners use them, and the first request comes last.
        AnalysisManager.getInstance().setTopPage(getTopPage());
        initRecyclerView();
        setupRefreshLayout();
        bindListeners();
        loadFirstPage();
    }

    private void loadFirstPage() {
        // Marks the coming refresh as the first one, so onListLoaded posts the first item's
        // author.
        pendingFirstLoad = true;
        showLoading();
        // true selects the refresh path in the presenter and the first-page analytics event in
        // requestSmallVideoList.
        requestSmallVideoList(true);//首次刷新数据
    }

    private void initRecyclerView() {
        pagerLayoutManager = new ViewPagerLayoutManager(activity, RecyclerView.VERTICAL);
        adapter = new SmallVideoAdapter();
        mRecyclerView.setLayoutManager(pagerLayoutManager);
        mRecyclerView.setAdapter(adapter);
        autoPlayerHelper = new SmallVideoAutoPlayerHelper();
        // Ties the helper to this recycler and adapter; the visibility callbacks skip player work
        // until this has run.
        autoPlayerHelper.attach(mRecyclerView, adapter);
    }

    public void bindListeners() {
        autoPlayerHelper.setSelectFirstItemListener(new AutoPlayListener(this));
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        refreshLayout.setOnPreLoadMoreListener(new PreLoadMoreListener(this));
        adapter.setItemListener(new FragmentItemListener(this));
        // halfScreenHeight and feedHelper are set here, before the scroll listener that calls
        // checkVisibleItems is added.
        halfScreenHeight = computeHalfScreenHeight();
        feedHelper = new ActionMiddleHelper();
        mRecyclerView.addOnScrollListener(new FragmentScrollListener(this));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        LogUtils.d("testSmallVideo", "onActivityCreated be called");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtils.d("testSmallVideo", "onAttach be called");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        LogUtils.d("testSmallVideo", "onStart be called");
        super.onStart();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtils.d("testSmallVideo", "onCreate be called");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.d("testSmallVideo", "onCreateView be called");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("testSmallVideo", "onResume be called");
        // The helper is always re-enabled on resume, but autoplay starts only when the fragment is
        // user-visible and not hidden.
        scheduleVisibilityCheck();
        if (autoPlayerHelper != null) {
            autoPlayerHelper.setEnabled(true);
        }
        if (getUserVisibleHint() && !isHidden()) {
            autoPlay();
            LogUtils.d("onResume");

        }
    }

    @Subscribe
    public void onAttentionUserEvent(FollowEvent event) {
        if (adapter == null) {
            return;
        }
        // Holders on screen that show this author update their author views at once; the loop
        // below then writes the new follow status into every loaded item by the same author, so
        // rows bound later show it too.
        List<SmallVideoViewHolder> holders = adapter.findAuthorHolders(mRecyclerView, event.userId);
        if (ObjectUtils.isNotEmpty(holders)) {
            for (SmallVideoViewHolder holder : holders) {
                holder.updateAuthor(event.userInfo);
            }
        }

        for (int i = 0; i < adapter.getItemCount(); i++) {
            JokeArticle item = adapter.getItem(i);
            if (item != null && item.getAuthor() != null) {
                if (event.userId.equals(item.getAuthor().getUserId())) {
                    // The status is written only when it differs from the one already stored.
                    if (event.followStatus != item.getAuthor().getFollowStatus()) {
                        item.getAuthor().setFollowStatus(event.followStatus);
                    }
                }
            }
        }

    }

    @Override
    public String getTopPage() {
        return "SMALLVIDEO";
    }

    @Subscribe
    public void onSmallVideoAutoRefreshEvent(SmallVideoAutoRefreshEvent event) {
        // The automatic refresh runs only when the page is shown to the user, and refresh is
        // enabled first so autoRefresh can start.
        if (!isHidden() && getUserVisibleHint()) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.autoRefresh();
        }

    }

    @Subscribe
    public void onJokeArticleChangeEvent(ArticleEvent event) {
        if (adapter == null)
            return;
        // The adapter updates the item views that match the changed article.
        adapter.updateItemActions(mRecyclerView, event.article);
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        StatusBarHelper.getInstance().setupFragmentBar(this);
        StatusBarHelper.getInstance().setTransparentDarkBar(this);
    }

    final void requestSmallVideoList(boolean isDefault) {
        // true asks the presenter for a refresh and reports one event; false asks for a further
        // page and reports another.
        getPresenter().getSmallVideoList(isDefault);
        if (isDefault)
            EventReporter.reportEvent478();
        else
            EventReporter.reportEvent5();
    }

    @OnClick(R.id.fl_guide_container)
    public void onClick() {
        // Tapping the guide hides it and clears the first-switch flag, so showGuideIfNeeded does
        // not show it again.
        flGuideContainer.setVisibility(View.GONE);
        AdCacheUtil.setFirstSwitchSmallVideo(false);
    }


}
