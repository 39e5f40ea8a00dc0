/*
 * Hosts the home screen: a tab indicator with a ViewPager built from joke categories, a search
 * entry, a refresh button and a floating sign-in image. initData starts the bound presenter, which
 * hands categories back through initTabTitle; that method rebuilds the navigator, the pager
 * adapter and the page-change listener. The fragment registers on EventBus in initView and
 * unregisters in onDestroy. Its @Subscribe handlers switch tabs, toggle search visibility, swap
 * the sign-in icon, set the unread red dot and show a one-time no-WiFi auto-play popup. Visibility
 * checks decide when a pending APK update check runs.
 */
package com.melvabex.joke.jokemodule.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.utils.AppPreferences;
import com.melvabex.joke.baselibrary.utils.PresenterBinder;
import com.melvabex.joke.baselibrary.utils.StatusBarHelper;
import com.melvabex.joke.baselibrary.widget.video.VideoDownloadView;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.event.ApkDownloadEvent;
import com.melvabex.joke.componentservice.event.BooleanValueHolder;
import com.melvabex.joke.componentservice.event.ConfigHolder;
import com.melvabex.joke.componentservice.event.EmptyEventV;
import com.melvabex.joke.componentservice.event.EmptyHolderI;
import com.melvabex.joke.componentservice.event.FlagHolder;
import com.melvabex.joke.componentservice.event.SingleFlagEvent;
import com.melvabex.joke.componentservice.event.TextInfo;
import com.melvabex.joke.componentservice.db.table.Config;
import com.melvabex.joke.componentservice.db.table.JokeCategory;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;
import com.melvabex.joke.componentservice.module.search.SearchNavigator;
import com.melvabex.joke.componentservice.module.search.SearchViewManager;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.chedansearch.SearchPageActivity;
import com.melvabex.joke.jokemodule.comment2.CommentPlaceholder;
import com.melvabex.joke.jokemodule.detail.JokeDetailContainerFragment;
import com.melvabex.joke.jokemodule.home.widget.AutoPlaySwitchPopup;
import com.melvabex.joke.jokemodule.home.widget.HomeIndicatorTitleView;
import com.melvabex.joke.jokemodule.homelist.RefreshViewManager;
import com.melvabex.joke.jokemodule.homelist.attention.AttentionUnreadHelper;
import com.melvabex.jokemodule.home.HomeNavigatorAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends PresenterFragment<HomeContract.Presenter> implements HomeContract.View, HomeNavigatorAdapter.OnTabChooseListener {

    @BindView(R2.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R2.id.fl_search)
    FrameLayout flSearch;
    @BindView(R2.id.fl_chedansearch)
    RelativeLayout fl_chedansearch;
    @BindView(R2.id.iv_float_sign_in)
    MyLoadImageView ivSignIn;
    @BindView(R.id.iv_refresh_button)
    ImageView mIvRefreshLayout;
    @BindView(R.id.vp)
    ViewPager mViewPager;
    @BindView(R.id.ll_root)
    LinearLayout mLlRoot;
    @BindView(R.id.mask)
    View mask;
    @BindView(R.id.video_download_progress_view)
    VideoDownloadView videoDownloadView;
    /**
     * This is the list last passed to initTabTitle and is null until the first result arrives.
     * Page-change and tab-switch handlers index into it, so it must match the pager adapter's
     * list.
     */
    List<JokeCategory> categories;
    HomeNavigatorAdapter navigatorAdapter;
    private HomePagerAdapter pagerAdapter;
    private HomePageChangeListener pageChangeListener;
    private String logTag = HomeFragment.class.getSimpleName();
    /**
     * Set by newInstance before any view exists. initView reads it to show the mask, and
     * onHiddenChanged hides the mask when the fragment is shown again.
     */
    private boolean showMask;
    /**
     * True while the sign-in image shows the primary enter icon and false while it shows the
     * alternate one. HomeFloatSignInListener and updateFloatSignIn branch on it.
     */
    boolean showFloatImage = true;
    /**
     * RefreshAnimationListener sets this at the start of the rotate animation and clears it at the
     * end, so taps during the spin are ignored.
     */
    boolean refreshing;
    private static final int FLOAT_ANIM_DURATION = 300;
    /**
     * Pending flag copied from ApkDownloadEvent. resumePendingApkDownload consumes it once the
     * fragment is visible.
     */
    private boolean apkDownLoadSuccess;
    // 记录浮层签到图标 开始显示的时间
    private long floatAnimStartTime = 0;

    /**
     * 浮层消失动画（顶层） 正在执行动画（500ms）
     */
    private boolean isFloatAnimStarting() {
        LogUtils.d("floatAnim isFloatAnimStarting System.currentTimeMillis() : " + System.currentTimeMillis() + " -- startFloatAnimTime : " + floatAnimStartTime+" duration : "+(System.currentTimeMillis()-floatAnimStartTime)+" -- isShowFloatImage ："+showFloatImage);
        return System.currentTimeMillis() - floatAnimStartTime < 500;
    }

    /**
     * The flag is cleared before checkVersionUpdate, so a later visibility callback, such as
     * onResume after onHiddenChanged(false), does not run the check a second time.
     */
    private void resumePendingApkDownload() {
        if (apkDownLoadSuccess) {
            apkDownLoadSuccess = false;
            MyServiceManager.getInstance().checkVersionUpdate();
        }
    }

    /**
     * The first setVisibility applies the caller's choice. When that choice is visible, teen mode
     * can still hide the entry. Example: isVisible true with hasTeen true ends as GONE, and
     * isVisible false always ends as GONE.
     */
    public void setSearchVisible(boolean isVisible) {
        flSearch.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (isVisible) {
            flSearch.setVisibility(UserServiceManager.getInstance().hasTeen() ? View.GONE : View.VISIBLE);
        }
    }

    @Subscribe
    public void dealApkDownLoadSuccessEvent(ApkDownloadEvent event) {
        apkDownLoadSuccess = event.apkDownLoadSuccess;
        // It acts at once only when this fragment's activity is on top and the fragment is
        // visible. Otherwise the stored flag waits for onResume or onHiddenChanged(false).
        if (ActivityUtils.getTopActivity() == activity && !isHidden() && getUserVisibleHint()) {
            resumePendingApkDownload();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.joke_fragment_home;
    }

    @Override
    public void initTabTitle(List<JokeCategory> categoryList) {
        categories = categoryList;
        // A new navigator and pager adapter are built on every call, so each category result
        // replaces the tabs and pages entirely.
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setPadding(SizeUtils.dp2px(10), 0, 0, 0);
        navigatorAdapter = new HomeNavigatorAdapter(categoryList);
        navigatorAdapter.setOnTabChooseListener(this);
        commonNavigator.setAdapter(navigatorAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), categoryList);
        mViewPager.setAdapter(pagerAdapter);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        // The start index defaults to 1, and the loop replaces it with the position of the COMMEND
        // code, the last one if there are several. Example: codes [A, COMMEND, B] give 1, and the
        // one-item fallback [COMMEND] gives 0.
        int index = 1; // 设置推荐为首页
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getCode().equals("COMMEND")) {
                index = i;
            }
        }
        mViewPager.setCurrentItem(index);
        // The old listener is removed first so that repeated calls do not stack listeners and
        // report each page selection more than once.
        if (pageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new HomePageChangeListener(this);
        mViewPager.addOnPageChangeListener(pageChangeListener);

        // 关注数据都不为空时，延迟切换到第一个标签
        if (ObjectUtils.isNotEmpty(AttentionUnreadHelper.getAttentionSource()) && ObjectUtils.isNotEmpty(AttentionUnreadHelper.getAttentionTarget())) {
            mViewPager.postDelayed(new ResetTabRunnable(this), 200);
        }
    }

    @OnClick(R2.id.fl_chedansearch)
    public void onClicked() {
        // Reached through ChedanSearchClickListener. It reports the event, then opens the search
        // page.
        EventReporter.reportEvent520();
        SearchPageActivity.start(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.iv_refresh_button)
    public void onFloatButtonRefresh() {
        // Nothing happens while the detail container was recently opened or a spin is running.
        // Otherwise the rotate animation starts, with RefreshAnimationListener toggling refreshing
        // and RefreshViewManager, and an EmptyEventV is posted on the bus.
        if (!JokeDetailContainerFragment.isRecentlyOpened()  && !refreshing) {
            Animation rotateAnim = AnimationUtils.loadAnimation(getContext(), R.anim.joke_home_refresh_btn_anim);
            rotateAnim.setAnimationListener(new RefreshAnimationListener(this));
            mIvRefreshLayout.startAnimation(rotateAnim);

            EventBus.getDefault().post(new EmptyEventV());
        }
    }

    @Subscribe
    public void onGetConfigureSuccessEvent(ConfigHolder event) {
        Config config = event.getConfig();
        LogUtils.d(logTag, "HomeFragment onGetConfigureSuccessEvent");
        // Search is shown only when the config enables hot words and SearchViewManager allows the
        // local view, and setSearchVisible may still hide it for teen users.
        boolean isShowSearch = config.isHotWordOpen() && SearchViewManager.getInstance().showLocalSearchView();
        setSearchVisible(isShowSearch);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible, it runs any pending update check and refreshes the sign-in image
        // before the children are notified.
        if (!hidden) {
            resumePendingApkDownload();
            updateFloatSignIn();
        }
        // The hidden state is forwarded to each child fragment so pages can react to the parent
        // being hidden or shown.
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            // getFragments can contain null slots, hence the check.
            if (fragment != null) {
                fragment.onHiddenChanged(hidden);
            }
        }
        // When hidden, all video playback is completed through MyVideoManager.
        if (hidden) {
            LogUtils.d("HomeFragment 释放所有的View");
            MyVideoManager.completeAll();
        }
        if (!hidden) {
            mask.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onHomeAttentionUnreadEvent(SingleFlagEvent event) {
        // Only the currently selected tab title is changed. A true flag puts the red-point
        // drawable at its end, false clears all its compound drawables, and nothing happens if no
        // title is selected.
        TextView textView = navigatorAdapter.getSelectedView();
        if (textView != null) {
            if (event.flag) {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getActivity().getResources().getDrawable(R.drawable.joke_red_point), null);
            } else {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
        }
    }

    @Subscribe
    public void onPublishArticleStartEvent(EmptyHolderI event) {
        // Switches to the COMMEND tab. This is skipped until categories have arrived.
        if (categories != null) {
            for (int i = 0; i < categories.size(); i++) {
                if (categories.get(i).getCode().equals("COMMEND")) {
                    mViewPager.setCurrentItem(i);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same visibility check as the APK event, so a hidden or non-visible home
        // fragment neither runs the update check nor refreshes the sign-in image.
        if (!isHidden() && getUserVisibleHint()) {
            resumePendingApkDownload();
            //刷新顶层签到按钮
            updateFloatSignIn();
        }
    }

    @Subscribe
    public void onShowFloatSignInEvent(FlagHolder event) {
        // True restores the primary icon and false swaps in the alternate one. Both calls do
        // nothing while the image is GONE.
        if (event.flag) {
            setFloatSignInIcon();
        } else {
            setFloatSignInAltIcon();
        }
    }

    @Subscribe
    public void onShowNoWifiAutoPlaySwitchEvent(CommentPlaceholder event) {
        // The event is ignored unless this fragment is user-visible, not hidden and resumed, so
        // only a home screen in the foreground can show the popup.
        if (!getUserVisibleHint() || isHidden() || !isResumed()) {
            return;
        }
        // The check applies only on a connected network that is not WiFi, and only while the
        // allow-auto-play flag from MyServiceManager is false.
        if (!NetworkUtils.isWifiConnected() && NetworkUtils.isConnected() && !MyServiceManager.getInstance().getAllowAutoPlayVideoWIFI()) {
            long lastNoWifiPlayTime = AppPreferences.getNoWifiPlayTime();
            long now = System.currentTimeMillis();
            // The comparison is done by calendar day (yyyyMMdd in the default time zone), and the
            // stored time is replaced only when the day differs. Example: a stored time from the
            // previous day is overwritten, while one from earlier today is kept.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
            String currentDate = formatter.format(new Date(lastNoWifiPlayTime));
            String nowDate = formatter.format(new Date(now));
            if (!currentDate.equals(nowDate)) {
                AppPreferences.setNoWifiPlayTime(now);
            }

            // The popup is shown only until hasShownAutoPlaySwitch is set, and that flag is set
            // right after the popup and its timer are started. Showing it also turns the auto-play
            // flag on.
            if (!AppPreferences.hasShownAutoPlaySwitch()) {
                MyServiceManager.getInstance().setAllowAutoPlayVideoWIFI(true);
                AutoPlaySwitchPopup popup = new AutoPlaySwitchPopup(getContext());
                // Centered horizontally and shifted up by SizeUtils.dp2px(70) from the drop-down position
                // below mLlRoot.
                popup.showAsDropDown(mLlRoot, 0, -SizeUtils.dp2px(70), Gravity.CENTER_HORIZONTAL);
                // The timer runs on the io scheduler and is observed on the main thread, because
                // the popup must be dismissed on the UI thread.
                io.reactivex.Observable.timer(5, TimeUnit.SECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new DismissPopupConsumer(this, popup));
                AppPreferences.setHasShownAutoPlaySwitch(true);
            }
        }

    }

    @Subscribe
    public void onSwitchHomeTabEvent(TextInfo event) {
        // The tab is looked up by category code first. Only when no code matches is event.type
        // used as a position, and only if it is below the list size. Example: with 5 categories
        // and an unknown label, type 2 selects tab 2 and type 7 does nothing.
        if (ObjectUtils.isNotEmpty(categories)) {
            for (int i = 0; i < categories.size(); i++) {
                if (categories.get(i).getCode().equals(event.label)) {
                    mViewPager.setCurrentItem(i);
                    return;
                }
            }
            if (event.type < categories.size()) mViewPager.setCurrentItem(event.type);
        }
    }

    @Override
    public void onTabChoose(int index, HomeIndicatorTitleView mTabTitle, List<JokeCategory> categories) {
        mViewPager.setCurrentItem(index);
    }

    @Subscribe
    public void onTeenStateChanged(BooleanValueHolder event) {
        // Categories are requested again with a tab rebuild, and the existing child pages are
        // removed so that pages from the previous mode are not reused.
        getPresenter().requestJokeCategory(true);
        FragmentUtils.removeAll(getChildFragmentManager());
        // The search entry is then set for the new teen value. A set isSafeUser hides both
        // entries; otherwise search_type 1 drives fl_chedansearch, 2 drives fl_search, and any
        // other value leaves both unchanged.
        boolean isSafeUser = ConfigRouter.getConfig().getIsSafeUser();
        if (isSafeUser) {
            fl_chedansearch.setVisibility(View.GONE);
            flSearch.setVisibility(View.GONE);
        } else {
            if (getResources().getInteger(R.integer.search_type) == 1) {
                fl_chedansearch.setVisibility(event.getValue() ? View.GONE : View.VISIBLE);
            } else if (getResources().getInteger(R.integer.search_type) == 2) {
                boolean isShowSearch = SearchViewManager.getInstance().showSearchView() && !event.getValue();
                setSearchVisible(isShowSearch);
            }
        }
    }

    @OnClick(R.id.fl_search)
    public void onViewClicked() {
        SearchNavigator.launchSearchPage(getActivity());
    }

    public void setFloatSignInAltIcon() {
        // This returns early while the image is GONE, so showFloatImage keeps the value that
        // updateFloatSignIn reset.
        if (ivSignIn.getVisibility() == View.GONE) {
            return;
        }
        ivSignIn.setImageURI(com.melvabex.joke.componentservice.module.config.ConfigRouter.getConfig().getHomeActivityEnterIconView());
        showFloatImage = false;
    }

    public void updateFloatSignIn() {
        // When the scratch-ticket flag is on, the image is shown with the icon that matches
        // showFloatImage. Otherwise it is hidden, its animation cleared and showFloatImage reset
        // to true, so it comes back with the primary icon.
        if (MyServiceManager.getInstance().getHomeScratchTicket()) {
            ivSignIn.setVisibility(View.VISIBLE);
            ivSignIn.setImageURI(showFloatImage ? com.melvabex.joke.componentservice.module.config.ConfigRouter.getConfig().getHomeActivityEnterIcon() :
                    com.melvabex.joke.componentservice.module.config.ConfigRouter.getConfig().getHomeActivityEnterIconView());
        } else {
            ivSignIn.clearAnimation();
            showFloatImage = true;
            ivSignIn.setVisibility(View.GONE);
        }
    }

    public void setFloatSignInIcon() {
        if (ivSignIn.getVisibility() == View.GONE) {
            return;
        }
        ivSignIn.setImageURI(com.melvabex.joke.componentservice.module.config.ConfigRouter.getConfig().getHomeActivityEnterIcon());
        showFloatImage = true;
    }


    public void showDownloadProgress() {
        if (videoDownloadView != null) {
            videoDownloadView.setVisibility(View.VISIBLE);
        }
    }

    public boolean refreshCategoriesIfEmpty() {
        // A single category counts as empty because CategoryCallback.onFailed builds a one-tab
        // COMMEND list. Either way the categories are requested again, the child pages removed and
        // true returned.
        if (ObjectUtils.isEmpty(categories) || categories.size() == 1) {
            getPresenter().requestJokeCategory(true);
            FragmentUtils.removeAll(getChildFragmentManager());
            return true;
        }
        return false;
    }

    /**
     * Sets showMask and binds a new HomePresenter before the fragment is attached; initData
     * depends on getPresenter() to call start().
     */
    public static Fragment newInstance(boolean showMask) {
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setShowMask(showMask);
        PresenterBinder.bindPresenter(new HomePresenter(), homeFragment);
        return homeFragment;
    }

    public void setShowMask(boolean showMask) {
        this.showMask = showMask;
    }


    @Override
    public void initImmersionBar() {
        //沉浸式
        StatusBarHelper.getInstance().setupFragmentBar(this);
        if (mLlRoot != null) {
            StatusBarHelper.getInstance().applyFragmentTitleBar(this, mLlRoot);
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View v) {
        // Registration happens here and is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        LogUtils.d(logTag, "HomeFragment initView");
        boolean isSafeUser = ConfigRouter.getConfig().getIsSafeUser();
        if (isSafeUser) {
            fl_chedansearch.setVisibility(View.GONE);
            flSearch.setVisibility(View.GONE);
        } else {
            if (getResources().getInteger(R.integer.search_type) == 1) {
                fl_chedansearch.setVisibility(UserServiceManager.getInstance().hasTeen() ? View.GONE : View.VISIBLE);
            } else if (getResources().getInteger(R.integer.search_type) == 2) {
                setSearchVisible(SearchViewManager.getInstance().showSearchView());
            }
        }
        if (showMask) {
            mask.setVisibility(View.VISIBLE);
        }
        EventReporter.reportAdVisibilityEvent613(MyServiceManager.getInstance().getHomeScratchTicket());
        // Hands the refresh button to RefreshViewManager, which RefreshAnimationListener later
        // disables and re-enables.
        RefreshViewManager.INSTANCE.bindRefreshView(mIvRefreshLayout);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The sign-in image state is set before the presenter starts; the null check covers a
        // fragment created without newInstance.
        updateFloatSignIn();
        if(getPresenter() != null){
            getPresenter().start();

        }
        // The sign-in click is wired here rather than by the view binding, and its action depends
        // on showFloatImage at the time of the tap.
        ivSignIn.setOnClickListener(new HomeFloatSignInListener(this));
    }
}
