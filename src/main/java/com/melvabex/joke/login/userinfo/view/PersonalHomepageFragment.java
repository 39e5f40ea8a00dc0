/*
 * Builds a profile page: title, info and follow header views over a pull-to-refresh pager of list
 * tabs supplied by JokeService. initData reads userId, chooseTab, from and fromMain. In the normal
 * mode it fetches user info and related users at once; in the main-page mode setUserVisibleHint
 * does this when the page becomes visible and switches userId to the logged-in user. lazyLoad
 * builds tabs, navigator and the first selection only once, guarded by initialized. EventBus
 * events update follow state and upvote counts, or swap the shown author in place. Two 200 ms
 * interval timers run only while visible and initialized, and they stop on pause, stop, hide and
 * view destruction.
 */
package com.melvabex.joke.login.userinfo.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.base.a.SimpleFragmentPagerAdapter;
import com.melvabex.joke.baselibrary.utils.StatusBarHelper;
import com.melvabex.joke.baselibrary.widget.headerviewpager.AllowInterceptViewPager;
import com.melvabex.joke.baselibrary.widget.headerviewpager.HeaderViewPager;
import com.melvabex.joke.baselibrary.widget.headerviewpager.ScrollableContainer;
import com.melvabex.joke.baselibrary.widget.refresh.MyMaterialHeader;
import com.melvabex.joke.baselibrary.widget.refresh.PreLoadMoreSmartRefreshLayout;
import com.melvabex.joke.baselibrary.widget.video.VideoDownloadView;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.event.ArticleAuthorHolder;
import com.melvabex.joke.componentservice.event.ArticleFlagEvent;
import com.melvabex.joke.componentservice.event.EditUserInfoEvent;
import com.melvabex.joke.componentservice.event.EnterJokeDetailEvent;
import com.melvabex.joke.componentservice.event.FollowEvent;
import com.melvabex.joke.componentservice.event.LoginResultEvent;
import com.melvabex.joke.componentservice.event.PersonalRelateRecommendEvent;
import com.melvabex.joke.componentservice.event.PushStatusEvent;
import com.melvabex.joke.componentservice.event.ShowPersonalVideoDownloadProgressEvent;
import com.melvabex.joke.componentservice.module.joke.JokeService;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;
import com.melvabex.joke.login.LoginEventTracker;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;
import com.melvabex.joke.login.userinfo.presenter.PersonalHomepageContract;
import com.melvabex.joke.relateCommendUser.RecommendUserRepository;
import com.melvabex.joke.relateCommendUser.RelatedRecommendUserView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalHomepageFragment extends PresenterFragment<PersonalHomepageContract.Presenter> implements PersonalHomepageContract.View {

    @BindView(R2.id.fl_root)
    FrameLayout flRoot;
    @BindView(R2.id.refreshLayout)
    PreLoadMoreSmartRefreshLayout refreshLayout;
    @BindView(R2.id.scrollableLayout)
    HeaderViewPager scrollableLayout;
    @BindView(R2.id.titleView)
    PersonalTitleView titleView;
    @BindView(R2.id.personalTitleView)
    PersonalTitleView personalTitleView;
    @BindView(R2.id.personalInfoView)
    PersonalInfoView personalInfoView;
    @BindView(R2.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.viewPager)
    AllowInterceptViewPager viewPager;
    @BindView(R2.id.personalFollowView)
    PersonalFollowView personalFollowView;
    @BindView(R2.id.video_download_progress_view)
    VideoDownloadView videoDownloadView;
    /**
     * The id of the profile shown. An ArticleAuthorHolder event replaces it, and in main mode it
     * is replaced by the logged-in user's id.
     */
    String userId;
    /**
     * Stays null until loaded or supplied by an event; handlers that need it return early while it
     * is null.
     */
    UserInfo userInfo;
    /**
     * One title per entry in fragments, in the same order, with "" for a page that is not a
     * ScrollableContainer.
     */
    private List<String> titles;
    private String chooseTab;
    int tabIndex;
    int consumeDuration;
    int showConsumeDuration;
    /**
     * While true, startConsumeTimer starts nothing; resetLoadState clears it.
     */
    boolean showConsumeFinished;
    /**
     * Set by lazyLoad. It keeps tabs from being built twice, and updateTimers starts no timers
     * until it is true.
     */
    private boolean initialized;
    /**
     * Kept so a second start is skipped while the timer is live and so a stop can dispose it.
     */
    private Disposable consumeTimer;
    private Disposable showConsumeTimer;
    private final int delayMillis = 20 * 1000;
    private final int pollIntervalMillis = 5 * 1000;
    private String tag = PersonalHomepageFragment.class.getSimpleName();
    /**
     * Boxed and null until initData runs, which is why setUserVisibleHint compares with
     * Boolean.TRUE: a call made before initData counts as false.
     */
    private Boolean fromMain;

    /**
     * Tab pages in pager order; an index here is also the viewPager position and the titles index.
     */
    List<Fragment> fragments = new ArrayList<>();
    private String fromSource;

    @Override
    public void initImmersionBar() {
        StatusBarHelper.getInstance().setupFragmentBar(this);
        StatusBarHelper.getInstance().setTransparentDarkBar(this);
    }

    @Override
    protected String getEventTag() {
        // For example, fromSource "x" gives "个人主页-x"; a null or empty fromSource gives just
        // "个人主页".
        String fromSourceTag = "个人主页";
        if (!ObjectUtils.isEmpty(fromSource)) {
            fromSourceTag += "-" + fromSource;
        }
        return fromSourceTag;
    }

    @Override
    public int getLayoutId() {
        // Registration happens when the layout is requested; onDestroyView unregisters, so the two
        // must stay paired per view.
        EventBus.getDefault().register(this);
        return R.layout.user_fragment_personal_homepage;
    }

    @Override
    protected View getLoadingRoot() {
        return scrollableLayout;
    }

    @Override
    public boolean isHiddenRecursive() {
        JokeService jokeService = (JokeService) Router.getInstance().getService(JokeService.class.getSimpleName());
        // Counts as hidden when JokeService reports a joke detail fragment in the host activity,
        // or when the base class says so; without the service or an activity, only the base result
        // decides.
        if ((jokeService != null && getActivity() != null && jokeService.hasJokeDetailFragment(getActivity())) || super.isHiddenRecursive()) {
            return true;
        }
        return false;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View rootView) {
        switchToPersonalTitle();
        titleView.setTitleMode(true);
        personalTitleView.setTitleMode(false);
        showLoading();
        initRefreshHeader();
    }

    private void initRefreshHeader() {
        refreshLayout.setRefreshHeader(new MyMaterialHeader(getContext()));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the keys written by newInstance and newInstanceFromMain. Android returns the
        // default for a missing key and also for a stored null, so chooseTab is never null after
        // this; fromMain is false when built by newInstance.
        userId = savedInstanceState.getString("userId", "");
        chooseTab = savedInstanceState.getString("chooseTab", "帖子");
        fromSource = savedInstanceState.getString("from");
        fromMain = savedInstanceState.getBoolean("fromMain", false);
        personalTitleView.setFromMain(fromMain);
        titleView.setFromMain(fromMain);
        initRefreshLayout();
        // The main-page mode skips these here, because setUserVisibleHint does the report, fetch
        // and related-user request once visible.
        if (!fromMain) {
            LoginEventTracker.reportEvent305(userId);

            fetchUserInfo();

            requestRelatedUsers();
        }
    }



    /**
     * Tab order is type 3, then type 4 only when the user has a collection, then 2, then 1. The
     * index of a later tab therefore shifts by one with haveCollection. Without loaded userInfo
     * there is no type 4 tab. If JokeService is missing, there are no tabs.
     */
    private void initTabs() {
        JokeService jokeService = (JokeService) Router.getInstance().getService(JokeService.class.getSimpleName());
        titles = new ArrayList<>();
        if (jokeService != null) {
            fragments.add(jokeService.getDynamicFragment(3, userId));
            if (userInfo != null && userInfo.getHaveCollection()) {
                fragments.add(jokeService.getDynamicFragment(4, userId));
            }
            fragments.add(jokeService.getDynamicFragment(2, userId));
            fragments.add(jokeService.getDynamicFragment(1, userId));
        }
        // initTabs does not clear fragments first, so it relies on lazyLoad's once-only guard to
        // avoid duplicate pages.
        for (Fragment fragment : fragments) {
            if (fragment instanceof ScrollableContainer) {
                titles.add(((ScrollableContainer) fragment).getTitle());
            } else {
                titles.add("");
            }
        }
    }

    private void initNavigator() {

        // Adjust mode spreads the titles across the width, and tab switches jump without a smooth
        // scroll.
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSmoothScroll(false);
        PersonalHomepageTitleAdapter titleAdapter = new PersonalHomepageTitleAdapter(activity, titles.toArray(new String[0]));
        commonNavigator.setAdapter(titleAdapter);
        titleAdapter.setOnTitleViewClick(new TitleViewClickListener(this));
        magicIndicator.setNavigator(commonNavigator);

        // A limit of 4 keeps four pages on each side alive, so with at most four tabs no page is
        // destroyed while switching.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new SimpleFragmentPagerAdapter<Fragment>(getChildFragmentManager(), fragments));

        // Lets the header pager scroll together with whichever page is current.
        scrollableLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new HomepagePageChangeListener(this));
        scrollableLayout.setOnScrollListener(new HomepageScrollListener(this));

        personalInfoView.setRelatedRecommendUserViewChangeListener(new RelatedRecommendListener(this));
    }

    private void initRefreshLayout() {
        refreshLayout.setDragRate(0.8f);
        refreshLayout.setHeaderHeight(120f);
        refreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is enabled; load-more stays off and the listener handles refreshes.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new HomepageRefreshListener(this));
    }

    /**
     * Order matters: initTabs fills fragments and titles, initNavigator hands them to the
     * adapters, then selectTab looks up chooseTab; an unknown tab name falls back to index 0.
     */
    final void lazyLoad() {
        if (initialized) {
            return;
        }
        initTabs();
        initNavigator();
        selectTab(indexOfTab(chooseTab));
        initialized = true;
    }

    /**
     * Clears the counter and the finished flag so startConsumeTimer may run again; resetListState
     * does the same work.
     */
    private void resetLoadState() {
        consumeDuration = 0;
        showConsumeFinished = false;
    }

    final void resetListState() {
        consumeDuration = 0;
        showConsumeFinished = false;
    }

    /**
     * The loop stops at the first page that is not a ScrollableContainer, and later pages are left
     * untouched; updateUserIdForLists and clearList behave the same way.
     */
    final void moveAllListsToTop() {
        for (Fragment fragment : fragments) {
            if (!(fragment instanceof ScrollableContainer)) {
                return;
            }
            ((ScrollableContainer) fragment).moveToTop();
        }
    }

    private void startTimers() {
        startConsumeTimer();
        startShowConsumeTimer();
    }

    /**
     * Runs only while personalFollowView is visible and ticks every 200 ms on the main thread; a
     * live timer is not restarted.
     */
    final void startShowConsumeTimer() {
        if (personalFollowView != null && personalFollowView.getVisibility() == View.VISIBLE) {
            if (showConsumeTimer != null && !showConsumeTimer.isDisposed()) {
                return;
            }
            showConsumeTimer = io.reactivex.Observable.interval(200, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new PersonalHomepageDurationConsumer(this));
        }
    }

    private void updateUserIdForLists() {
        for (Fragment fragment : fragments) {
            if (!(fragment instanceof ScrollableContainer)) {
                return;
            }
            ((ScrollableContainer) fragment).updateUserId(userId);
        }
    }

    private void clearList() {
        for (Fragment fragment : fragments) {
            if (!(fragment instanceof ScrollableContainer)) {
                return;
            }
            ((ScrollableContainer) fragment).clearList();
        }
    }

    final void relateRecommendVisibility() {
        // The current page is cast without a check, so it must be a ScrollableContainer and
        // fragments must be non-empty.
        int pos = viewPager.getCurrentItem();
        ((ScrollableContainer) fragments.get(pos)).relateRecommendVisibility();
    }

    /**
     * Disposes only a live timer, so repeated stops log at most once per run.
     */
    final void stopConsumeTimer() {
        if (consumeTimer != null && !consumeTimer.isDisposed()) {
            consumeTimer.dispose();
            LogUtils.d("停止倒计时 consumeDuration:" + consumeDuration);
        }
    }

    private void stopTimers() {
        stopConsumeTimer();
        stopShowConsumeTimer();
    }

    final void stopShowConsumeTimer() {
        if (showConsumeTimer != null && !showConsumeTimer.isDisposed()) {
            showConsumeTimer.dispose();
            LogUtils.d("停止倒计时 showConsumeDuration:" + showConsumeDuration);
        }
    }

    /**
     * Re-fetches user info first, then asks each list page to refresh, stopping at the first
     * non-ScrollableContainer page.
     */
    final void refreshAllLists() {
        fetchUserInfo();

        for (Fragment fragment : fragments) {
            if (!(fragment instanceof ScrollableContainer)) {
                break;
            }
            ((ScrollableContainer) fragment).refresh();
        }
    }

    private void fetchUserInfo() {
        MyServiceManager.getInstance().getUserInfo(userId, new UserInfoCallback(this));
    }

    final void switchToPersonalTitle() {
        titleView.setVisibility(View.GONE);
        personalTitleView.setVisibility(View.VISIBLE);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealLoginSuccess(LoginResultEvent loginEvent) {

        if (ObjectUtils.isEmpty(loginEvent))
            return;

        if (loginEvent.getLoginSuccess()) {
            refreshAllLists();
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEditeUserInfo(EditUserInfoEvent editEvent) {

        if (ObjectUtils.isEmpty(editEvent))
            return;

        if (editEvent.getEditUserInfoSuccess()) {
            refreshAllLists();
        }

    }

    /**
     * EventBus picks the overload by parameter type. Only an event whose author is the shown user
     * changes the count: upNum 5 becomes 6 when flag is true and 4 when it is false, then the info
     * view is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealEditeUserInfo(ArticleFlagEvent flagEvent) {

        if (ObjectUtils.isEmpty(flagEvent))
            return;

        UserInfo userInfo = flagEvent.article.getAuthor();
        if (ObjectUtils.isEmpty(userInfo))
            return;
        if (!ObjectUtils.isEmpty(userInfo.getUserId()) && userInfo.getUserId().equals(userId)) {
            if (this.userInfo == null)
                return;
            //修改 高赞 数量
            if (flagEvent.flag) {
                this.userInfo.setUpNum(this.userInfo.getUpNum() + 1);
            } else {
                this.userInfo.setUpNum(this.userInfo.getUpNum() - 1);
            }
            personalInfoView.setData(this.userInfo);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealAttentionUser(FollowEvent event) {
        // Matches against the loaded userInfo's id rather than the userId field, so nothing
        // changes until info has loaded.
        if (event != null && userInfo != null && !ObjectUtils.isEmpty(userInfo.getUserId()) && userInfo.getUserId().equals(event.userId)) {
            setTitleIndex(event.followStatus);
            setInfoStatus(event.followStatus);
            personalFollowView.updateFollowStatus(event.followStatus);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealAttentionUser(ArticleAuthorHolder holder) {
        // Switches the page to another author in place: reset the timer state, go to the first
        // tab, swap userInfo and userId, clear the lists and point them at the new id, scroll up
        // and rebind the headers.
        if (holder == null || holder.getAuthor() == null) {
            return;
        }

        resetLoadState();
        selectTab(0);

        userInfo = holder.getAuthor();
        userId = userInfo.getUserId();
        LogUtils.d("昵称：：" + userInfo.getNickName());
        for (Fragment fragment : fragments) {
            if (!(fragment instanceof ScrollableContainer)) {
                break;
            }
            ((ScrollableContainer) fragment).clearList();
            ((ScrollableContainer) fragment).updateUserId(userId);

        }
        scrollableLayout.scrollToTop();
        bindUserInfo(userInfo);
        personalInfoView.hideRelatedRecommend();
        titleView.resetRecommend();
    }

    /**
     * Linear search by title; for example titles [A, B, C] and tab "C" give 2. No match gives 0.
     */
    private int indexOfTab(String tab) {
        for (int i = 0; i < titles.size(); i++) {
            if (tab.equals(titles.get(i))) {
                return i;
            }
        }
        return 0;
    }

    private void selectTab(int i) {

        // An empty fragments list skips the container hand-off, but i must still be a valid pager
        // position.
        if (!ObjectUtils.isEmpty(fragments) && fragments.get(i) instanceof ScrollableContainer) {
            scrollableLayout.setCurrentScrollableContainer((ScrollableContainer) fragments.get(i));
        }
        viewPager.setCurrentItem(i, true);
        loadTab(i);
    }

    final void loadTab(int i) {
        updateSwipeBack(i, false);
    }

    /**
     * Swipe-back is on only for the first tab while no scroll is in progress: i=1 disables it, and
     * i=0 with scrolling=true also disables it. Nothing changes under another host activity.
     */
    private void updateSwipeBack(int i, boolean scrolling) {
        if (activity instanceof PersonalHomepageActivity) {
            ((PersonalHomepageActivity) activity).setSwipeBackEnable(i == 0 && !scrolling);
        }
    }

    void bindUserInfo(UserInfo userInfo) {
        titleView.setData(userInfo, true);
        personalTitleView.setData(userInfo, false);
        personalInfoView.setData(userInfo);
        personalFollowView.setData(userInfo);
    }

    public void setTitleIndex(int followStatus) {
        titleView.updateFollowStatus(followStatus);
    }

    public void setInfoStatus(int followStatus) {
        personalInfoView.updateFollowStatus(followStatus);
    }

    @Override
    public boolean dispatchKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In main mode, Back first closes the recommendation popup and is consumed; otherwise
            // normal handling applies.
            if (titleView != null && titleView.isRecommendShowing() && fromMain) {
                titleView.dismissPopup();
                return true;
            }
        }
        return super.dispatchKeyEvent(keyCode, event);
    }

    @Override
    public void onDestroyView() {
        // Timers are disposed and the subscriber is removed before the base class tears the view
        // down.
        stopTimers();
        resetLoadState();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onEnterJokeDetailEvent(EnterJokeDetailEvent event) {
        //先关掉SwipeBack，再停止倒计时
        updateSwipeBack(viewPager.getCurrentItem(), true);
        stopTimers();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Child pages are told the same hidden state directly, then timers follow visibility.
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                fragment.onHiddenChanged(hidden);
            }
        }
        updateTimers(!hidden);
    }

    private void updateTimers(boolean richScoreInTime) {
        // Timers start only when visible and already initialized; otherwise both stop. For
        // example, a resume before lazyLoad stops rather than starts them.
        if (richScoreInTime && initialized) {
            startTimers();
        } else {
            stopTimers();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same effect as stopTimers.
        stopConsumeTimer();
        stopShowConsumeTimer();
    }

    @Subscribe
    public void onPersonalRelateRecommendEvent(PersonalRelateRecommendEvent event) {
        requestRelatedUsers();
    }

    @Subscribe
    public void onPushEvent(PushStatusEvent event) {
        String userId = event.userId;
        int pushStatus = event.pushStatus;
        if (!StringUtils.isEmpty(userId) && userId.equals(this.userId)) {
            personalInfoView.updatePushStatus(pushStatus);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadTab(viewPager.getCurrentItem());
        // Passes true regardless of the visibility hint; startConsumeTimer itself still checks
        // getUserVisibleHint.
        updateTimers(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowPersonalVideoDownloadProgress(ShowPersonalVideoDownloadProgressEvent event) {
        showDownloadProgress();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTimers();
    }

    @Subscribe
    public void onUpdateAttentionUserEvent(FollowEvent event) {
        RelatedRecommendUserView relateView = personalInfoView.getRelatedRecommendUserView();
        if (relateView != null) {
            relateView.applyAttentionEvent(event);
        }

        if (titleView != null && titleView.getRecommendView() != null) {
            titleView.getRecommendView().applyAttentionEvent(event);
        }
    }

    public void onRefreshFinished() {
        showLoadSuccess();
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
    }

    public void requestRelatedUsers() {
        Activity topActivity = ActivityUtils.getTopActivity();
        // Fetches only when this fragment's activity is the top activity, and never for a user
        // whose status is 3.
        if (topActivity == null || topActivity != activity) {
            return;
        }
        if (userInfo != null && userInfo.getStatus() == 3) {
            return;
        }
        RecommendUserRepository.fetchRecommendUsers(userId, new UserListCallback(this));
    }

    public void showDownloadProgress() {
        if (videoDownloadView != null) {
            videoDownloadView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // lazyLoad runs before the id swap, so the pages are first built with the old id. If
            // the logged-in id differs, or none is set, they get the new id and their lists are
            // cleared before the full refresh.
            if (Boolean.TRUE.equals(fromMain)) {
                lazyLoad();
                JokeService jokeService = (JokeService) Router.getInstance().getService(JokeService.class.getSimpleName());
                if (jokeService != null) {
                    String loginUserId = jokeService.getUserId();
                    if (ObjectUtils.isEmpty(userId) || !userId.equals(loginUserId)) {
                        userId = loginUserId;
                        updateUserIdForLists();
                        clearList();
                    }
                }
                LoginEventTracker.reportEvent305(userId);
                refreshAllLists();
                requestRelatedUsers();
            }
        }
        // Hint and timers are updated in both modes, after the main-mode loading above.
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                fragment.setUserVisibleHint(isVisibleToUser);
            }
        }
        updateTimers(isVisibleToUser);
    }

    @Override
    protected void onReload() {
        super.onReload();
        refreshAllLists();
    }

    /**
     * Stores no fromMain key, so initData sees false and loads this userId at once.
     */
    public static PersonalHomepageFragment newInstance(String userId, String chooseTab, String from) {

        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putString("chooseTab", chooseTab);
        args.putString("from", from);
        PersonalHomepageFragment personalHomepageFragment = new PersonalHomepageFragment();
        personalHomepageFragment.setArguments(args);
        return personalHomepageFragment;
    }


    /**
     * Stores no userId; in this mode the id comes from JokeService when the page becomes visible.
     */
    public static PersonalHomepageFragment newInstanceFromMain(String chooseTab, boolean fromMain) {

        Bundle args = new Bundle();
        args.putString("chooseTab", chooseTab);
        args.putBoolean("fromMain", fromMain);
        PersonalHomepageFragment personalHomepageFragment = new PersonalHomepageFragment();
        personalHomepageFragment.setArguments(args);
        return personalHomepageFragment;
    }

    public void startConsumeTimer() {
        // Counts only while user-visible and not finished; a live timer is left as is.
        if (getUserVisibleHint() && !showConsumeFinished) {
            if (consumeTimer != null && !consumeTimer.isDisposed()) {
                return;
            }
            consumeTimer = io.reactivex.Observable.interval(200, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DurationConsumer(this));
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

}
