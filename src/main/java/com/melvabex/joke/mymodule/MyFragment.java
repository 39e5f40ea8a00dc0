/*
 * Runs a profile tab screen that shows either the logged-in user panel or a login prompt, plus a
 * banner carousel and a list of server-supplied activity entries, and sends each tap to another
 * screen or to login. Each time the page becomes visible, through onResume while shown or
 * onHiddenChanged to shown, it reloads the cached user from UserServiceManager, redraws the header
 * from it and asks the presenter for fresh data. The presenter answers through
 * onGetUserInfoSuccess, which refills the banner, share link and entries and, while still logged
 * in, replaces and persists the cached user. EventBus registration happens in getLayoutId and is
 * undone in onDestroyView, and between those two calls the subscribed events redraw the
 * teenager-mode label and the avatar.
 */
package com.melvabex.joke.mymodule;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.banner.Banner;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.utils.AppPreferences;
import com.melvabex.joke.baselibrary.utils.MarketUtils;
import com.melvabex.joke.baselibrary.utils.PresenterBinder;
import com.melvabex.joke.baselibrary.utils.StatusBarHelper;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.event.BooleanValueHolder;
import com.melvabex.joke.componentservice.event.PhotoFrameEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.model.BannerItem;
import com.melvabex.joke.componentservice.http.model.EnterBean;
import com.melvabex.joke.componentservice.http.model.ShareLinkDto;
import com.melvabex.joke.componentservice.http.model.VersionInfo;
import com.melvabex.joke.componentservice.module.dataAnalysis.AnalysisManager;
import com.melvabex.joke.componentservice.module.dataAnalysis.TopPage;
import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.componentservice.module.my.ChatMessage;
import com.melvabex.joke.componentservice.module.my.MyNavigator;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.componentservice.widget.MedalView;
import com.melvabex.joke.mymodule.view.FeedBackListActivity;
import com.melvabex.joke.mymodule.view.MyItemView;
import com.melvabex.joke.mymodule.view.MyPersonalDataView;
import com.melvabex.joke.mymodule.view.MySwitchButtonView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MyContract.View so presenter callbacks land here, and TopPage so analytics can read
 * the page key.
 */
public class MyFragment extends PresenterFragment<MyContract.Presenter> implements MyContract.View, TopPage {

    @BindView(R2.id.header_view)
    HeaderView headerView;
    @BindView(R2.id.tv_nickname)
    TextView tvNickname;
    @BindView(R2.id.banner)
    Banner banner;
    /**
     * Cached profile, null until loadCurrentUser or a successful fetch fills it; refreshUserView
     * and the photo-frame handler both draw from it and accept null.
     */
    private UserInfo userInfo;
    /**
     * One list instance is handed to the banner in initBanner and is later cleared and refilled in
     * place, so it must exist before onGetUserInfoSuccess runs.
     */
    List<BannerItem> bannerList;
    @BindView(R2.id.ll_action)
    LinearLayout llAction;
    @BindView(R2.id.ll_activity_container)
    LinearLayout llActivityContainer;
    @BindView(R2.id.view_activity_divider)
    View viewActivityDivider;
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.ll_login)
    LinearLayout llLogin;
    @BindView(R2.id.rl_no_login)
    RelativeLayout rlNoLogin;
    @BindView(R2.id.ll_root)
    LinearLayout ll_root;
    @BindView(R2.id.ll_fans)
    MyPersonalDataView llFans;
    @BindView(R2.id.ll_follow)
    MyPersonalDataView llFollow;
    @BindView(R2.id.ll_praise)
    MyPersonalDataView llPraise;
    @BindView(R2.id.rl_teenager_mode)
    MyItemView rlTeenagerMode;
    @BindView(R2.id.tv_signature)
    TextView tvSignature;
    @BindView(R2.id.rl_night_mode)
    MySwitchButtonView rlNightMode;
    @BindView(R2.id.medalView)
    MedalView medalView;
    /**
     * Share link from the latest user-info response; the share click does nothing while this is
     * null.
     */
    private ShareLinkDto weChatShare;
    /**
     * Host activity captured in initView; the navigation helpers pass it on, so they rely on
     * initView having run.
     */
    private Activity activity11;
    private String currentPageName;

    /**
     * Binds a FeedbackPresenter before returning, so getPresenter is set before any lifecycle
     * callback; a fragment built any other way leaves requestUserInfo doing nothing.
     */
    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        //2.创建Presenter
        PresenterBinder.bindPresenter(new FeedbackPresenter(), fragment);
        return fragment;
    }

    @Override
    protected String getEventTag() {
        return "我的";
    }

    @Override
    public String getTopPage() {
        return "MY";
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

    /**
     * Registers with EventBus here and unregisters in onDestroyView; if this runs twice without
     * onDestroyView in between, EventBus rejects the second registration.
     */
    @Override
    public int getLayoutId() {
        EventBus.getDefault().register(this);
        return R.layout.my_fragment_my;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The switch gets its saved night-mode state before initNightModeSwitch attaches the listener,
     * so this initial state is not delivered to that listener.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState, View view) {
        activity11 = getActivity();
        StatusBarHelper.getInstance().setFragmentStatusBarPadding(this, statusBarView);
        rlNightMode.setChecked(AppPreferences.isNightMode());
        initBanner();
        initNightModeSwitch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * The banner starts on an empty list; real images only arrive through banner.update in
     * onGetUserInfoSuccess.
     */
    private void initBanner() {
        bannerList = new ArrayList<>();
        banner.setBannerStyle(3);
        // Indicator padding is 2dp left and right and 8dp at the bottom, converted to pixels for
        // the current screen density.
        banner.getIndicator().setPadding(SizeUtils.dp2px(2.0F), 0, SizeUtils.dp2px(2.0F), SizeUtils.dp2px(8.0F));
        banner.setImageLoader(new BannerImageLoader(this));
        banner.setOnBannerListener(new BannerClickListener(this));
        //设置图片集合
        banner.setImages(bannerList)
                .start();
    }

    private void initNightModeSwitch() {
        rlNightMode.setOnCheckedChangeListener(new MyCheckedChangeListener(this));
    }

    /**
     * Logged-in users open their own posts; otherwise the login page opens and a login-prompt
     * event is reported.
     */
    private void onUserAvatarClick() {
        if (UserServiceManager.getInstance().isLogin()) {
            UserRouter.openPersonalPosts(activity11, UserServiceManager.getInstance().getUserId());
        } else {
            navigateToLoginPage();
            AnalyticsEvents.reportEvent25();
        }
    }

    /**
     * The cached user is loaded and drawn first so the header fills at once from local data, and
     * the network result overwrites it later through onGetUserInfoSuccess.
     */
    private void refreshUserData() {
        loadCurrentUser();
        refreshUserView();
        requestUserInfo();
    }

    private void loadCurrentUser() {
        userInfo = UserServiceManager.getInstance().getUserInfo();
    }

    /**
     * No request is sent when no presenter was bound, as when the fragment was not made through
     * newInstance.
     */
    private void requestUserInfo() {
        if (getPresenter() != null) {
            getPresenter().getUserInfo(UserServiceManager.getInstance().getUserId());
        }
    }

    private void navigateToLogin() {
        UserRouter.openLogin(activity11);
    }

    private void navigateToLoginPage() {
        UserRouter.openLogin(activity11);
    }

    private void navigateToUserInfo() {
        UserRouter.openUserInfo(activity11);
    }

    private void saveUserInfo() {
        UserServiceManager.getInstance().updateUserInfo(userInfo);
    }

    /**
     * Called when the fragment is shown or hidden in place, where onResume does not fire, so the
     * page refresh also has to happen here.
     */
    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        if (!isHidden) {
            trackPageShown();
            updateTeenagerModeText();
        }
    }

    /**
     * The label follows UserServiceManager.hasTeen at the moment of the call, so the function is
     * safe to call after any state change.
     */
    private void updateTeenagerModeText() {
        if (!isTeenagerModeOpen()) {
            rlTeenagerMode.setRightStr(getResources().getString(R.string.my_no_open));
        } else {
            rlTeenagerMode.setRightStr(getResources().getString(R.string.my_has_open));
        }
    }

    /**
     * Marks this page as the analytics top page, reloads user data and reports the page-shown
     * event; it runs on every appearance, so each visit sends a new request.
     */
    private void trackPageShown() {
        AnalysisManager.getInstance().setTopPage(getTopPage());
        refreshUserData();
        AnalyticsEvents.reportEvent113();
    }


    /**
     * Each entry row is 54dp tall and full width, with 14dp left and 18dp right padding.
     */
    private MyItemView createActivityItemView() {
        MyItemView itemView = new MyItemView(activity);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(54.0F));
        itemView.setLayoutParams(lp);
        itemView.setPadding(SizeUtils.dp2px(14.0F), 0, SizeUtils.dp2px(18.0F), 0);
        return itemView;
    }


    /**
     * The extra event is only reported when logged in; onUserAvatarClick only navigates, so the
     * login check here sees the same state it did.
     */
    @OnClick(R2.id.header_view)
    public void onSdvAvatarClicked() {
        onUserAvatarClick();
        if (UserServiceManager.getInstance().isLogin())
            AnalyticsEvents.reportEvent131();
    }

    @OnClick(R2.id.tv_nickname)
    public void onTvNicknameClicked() {
        onUserAvatarClick();
        if (UserServiceManager.getInstance().isLogin())
            AnalyticsEvents.reportEvent133();
    }


    /**
     * Opens the close screen when the mode is on and the turn-on screen when it is off.
     */
    @OnClick(R2.id.rl_teenager_mode)
    public void onRlTeenagerModeClicked() {
        if (isTeenagerModeOpen()) {
            UserRouter.openCloseWelvoMex(activity11);
        } else {
            UserRouter.openTurnOnWelvoMex(activity11);
        }
    }

    private boolean isTeenagerModeOpen() {
        return UserServiceManager.getInstance().hasTeen();
    }

    /**
     * The label is redrawn from hasTeen, not from the event's value.
     */
    @Subscribe
    public void onChangeTeenStateEvent(BooleanValueHolder event) {
        event.getValue();
        updateTeenagerModeText();
    }

    @Override
    public void onVersionInfo(VersionInfo mVersionInfo) {

    }

    @Override
    public void onFeedBackSuccess() {

    }

    @OnClick(R2.id.ll_login)
    public void onLlLoginClicked() {
        onUserAvatarClick();
    }

    @OnClick(R2.id.iv_icon_no_login)
    public void onIvIconNoLoginClicked() {
        navigateToLogin();
    }

    @OnClick(R2.id.tv_login_no_login)
    public void onTvLoginNoLoginClicked() {
        navigateToLogin();
    }

    /**
     * Opens the fans list for the current user id, or login when logged out.
     */
    @OnClick(R2.id.ll_fans)
    public void onLlFansClicked() {
        if (UserServiceManager.getInstance().isLogin()) {
            UserRouter.openFans(activity11, UserServiceManager.getInstance().getUserId());
        } else {
            navigateToLogin();
        }
    }

    @OnClick(R2.id.ll_follow)
    public void onLlFollowClicked() {
        if (UserServiceManager.getInstance().isLogin()) {
            UserRouter.openAttention(activity11, UserServiceManager.getInstance().getUserId());
        } else {
            navigateToLogin();
        }
    }

    @OnClick(R2.id.rl_author)
    public void onRlAuthorClicked() {
        MyNavigator.openUserAuth(activity);
    }

    /**
     * The string passed to the router selects the tab that the personal homepage opens on.
     */
    @OnClick(R2.id.tv_article)
    public void onTvCardClicked() {
        if (UserServiceManager.getInstance().isLogin())
            UserRouter.openPersonalHomepageWithTab(activity11, getUserId(), "帖子", "");
        else
            navigateToLogin();
    }

    @OnClick(R2.id.tv_praise)
    public void onTvPraiseClicked() {
        if (UserServiceManager.getInstance().isLogin())
            UserRouter.openPersonalHomepageWithTab(activity11, getUserId(), "赞过", "");
        else
            navigateToLogin();
    }

    @OnClick(R2.id.tv_comment)
    public void onTvCommentClicked() {
        AnalyticsEvents.reportEvent220();
        if (UserServiceManager.getInstance().isLogin())
            UserRouter.openPersonalHomepageWithTab(activity11, getUserId(), "评论", "");
        else
            navigateToLogin();
    }

    @OnClick(R2.id.tv_collection)
    public void onTvCollectionClicked() {
        AnalyticsEvents.reportEvent213();
        if (UserServiceManager.getInstance().isLogin()) {
            JokeNavigator.openCollectList(activity11);
        } else
            navigateToLogin();
    }

    /**
     * History opens without a login check, unlike collections.
     */
    @OnClick(R2.id.tv_history)
    public void onTvHistoryClicked() {
        JokeNavigator.openHistoryList(activity11);
    }

    @OnClick(R2.id.rl_market)
    public void onLlMarketClicked() {
        AnalyticsEvents.reportEvent205();
        MarketUtils.getInstance().openAppMarket(activity11, AppUtils.getAppPackageName());

    }

    @OnClick(R2.id.rl_feedback)
    public void onLlFeedbackClicked() {
        AnalyticsEvents.reportEvent28();
        FeedBackListActivity.launch();
    }

    @OnClick(R2.id.rl_setting)
    public void onLlSettingClicked() {
        MyNavigator.openSetting(activity11);
    }

    /**
     * The share service is looked up by its simple class name through Router; when no such service
     * is registered, the click is ignored.
     */
    @OnClick(R2.id.rl_share)
    public void onLlShareClicked() {
        ShareService service = (ShareService) Router.getInstance().getService(ShareService.class.getSimpleName());
        if (service == null) {
            return;
        }
        if (weChatShare != null) {
            service.showdialog(MediaConverter.toShareFromLink(weChatShare), activity, new MyShareListener(this));
        }

    }

    /**
     * Runs on the main thread because it touches the header view; it redraws from the cached
     * userInfo and does not fetch again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoFrameEvent(PhotoFrameEvent event) {
        headerView.bindUserInfo(userInfo);
    }

    /**
     * Only refreshes when the fragment is actually on screen, so a hidden tab does not restart the
     * banner or send requests; autoplay started here is stopped in onStop.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!hidden && getUserVisibleHint() && isVisible()) {
            banner.startAutoPlay();
            trackPageShown();
            updateTeenagerModeText();
        }

    }

    /**
     * Banner, share link and entries are applied whether or not the user is logged in. The user is
     * only replaced when the response carries one and login still holds, so a reply that arrives
     * after logout does not bring the profile back. An empty bannerList hides the banner and
     * leaves the old list contents untouched.
     */
    @Override
    public void onGetUserInfoSuccess(com.melvabex.joke.componentservice.http.model.UserInfo mUserInfo) {
        if (mUserInfo == null) {
            return;
        }
        if (!ObjectUtils.isEmpty(mUserInfo.bannerList)) {
            bannerList.clear();
            bannerList.addAll(mUserInfo.bannerList);
            banner.update(bannerList);
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
        }
        weChatShare = mUserInfo.weChatShare;
        updateActivityEntries(mUserInfo);
        if (mUserInfo.user == null) {
            return;
        }
        if (!UserServiceManager.getInstance().isLogin()) {
            return;
        }
        userInfo = mUserInfo.user;
        refreshUserView();
        saveUserInfo();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    public String getUserId() {
        return UserServiceManager.getInstance().getUserId();
    }

    @Override
    public void onGetPraiseSettingSuccess(int count) {

    }

    @Override
    public void onGetFeedBackListSuccess(boolean isLoadMore, List<ChatMessage> chatMessageList) {

    }

    @Override
    public void onGetFeedBackListFailure(boolean isLoadMore, ApiError error) {

    }


    public void setFansCount(int count) {
        llFans.setTvCount(count);
    }

    public void setPraiseCount(int count) {
        llPraise.setTvCount(count);
    }

    public void setFollowCount(int count) {
        llFollow.setTvCount(count);
    }

    /**
     * Logged in, it shows the user panel, falling back to an empty nickname and the default
     * signature when the text is missing; with a null userInfo the three counts keep their
     * previous values. Logged out, it shows only the login prompt.
     */
    public void refreshUserView() {
        if (UserServiceManager.getInstance().isLogin()) {
            AnalyticsEvents.reportEvent132();
            llLogin.setVisibility(View.VISIBLE);
            rlNoLogin.setVisibility(View.GONE);
            tvNickname.setText(userInfo != null ? userInfo.getNickName() : "");
            headerView.bindUserInfo(userInfo);
            String signature = userInfo != null ? userInfo.getSignature() : "";
            tvSignature.setText(ObjectUtils.isEmpty(signature) ? StringUtils.getString(R.string.default_user_signature) : signature);
            medalView.setVisibility(View.VISIBLE);
            medalView.bindBadges(userInfo);
            if (userInfo != null) {
                setPraiseCount(userInfo.getUpNum());
                setFansCount(userInfo.getFansNum());
                setFollowCount(userInfo.getFollowNum());
            }
        } else {
            llLogin.setVisibility(View.GONE);
            rlNoLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * "h5" opens the entry URL. "game" opens the game page with the entry URL. Any other type
     * falls through and does nothing.
     */
    void routeByTopPage(String type, String appTopUrl) {
        // The empty check also keeps a null type out of the string switch, which would throw.
        if (ObjectUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "h5": {
                MyNavigator.openWebH5(activity, appTopUrl);
                break;
            }
            case "game": {
                AnalyticsEvents.reportEvent373();
                JokeNavigator.openGameWeb(activity, appTopUrl, "游戏中心");
                break;
            }
        }
    }

    /**
     * A null or empty list hides both the container and its divider.
     */
    private void updateActivityEntries(com.melvabex.joke.componentservice.http.model.UserInfo userInfo) {
        if (ObjectUtils.isEmpty(userInfo.enterBeanList)) {
            llActivityContainer.setVisibility(View.GONE);
            viewActivityDivider.setVisibility(View.GONE);
            return;
        }

        llActivityContainer.setVisibility(View.VISIBLE);
        viewActivityDivider.setVisibility(View.VISIBLE);


        // Rows are reused when the counts match and rebuilt otherwise; for example, 3 existing
        // rows and 3 entries are rebound in place, while 3 rows and 4 entries clear the container
        // and create 4 new rows.
        if (llActivityContainer.getChildCount() != userInfo.enterBeanList.size()) {
            llActivityContainer.removeAllViews();

            for (int i = 0; i < userInfo.enterBeanList.size(); i++) {
                MyItemView itemView = createActivityItemView();
                llActivityContainer.addView(itemView);
            }
        }

        for (int i = 0; i < userInfo.enterBeanList.size(); i++) {
            EnterBean bean = userInfo.enterBeanList.get(i);
            // The cast holds because this container only ever receives rows made by
            // createActivityItemView.
            MyItemView itemView = (MyItemView) llActivityContainer.getChildAt(i);
            bindActivityItem(bean, itemView);
        }

    }


    /**
     * A new listener is set on every bind so that a reused row routes to its current entry; the
     * red dot is explicitly hidden so that a reused row does not keep an old one.
     */
    private void bindActivityItem(EnterBean enterBean, MyItemView itemView) {
        itemView.setLeftIcon(enterBean.getIconUrl());
        itemView.setDescription(enterBean.getDescription());

        if (enterBean.getRedPoint()) {
            itemView.showRedPoint();
        } else {
            itemView.hideRedPoint();
        }
        itemView.setOnClickListener(new ItemClickListener(this, enterBean));

    }
    /**
     * Holds the fragment weakly so row views do not keep it alive; a click that arrives after the
     * fragment is collected is ignored.
     */
    private static class ItemClickListener implements View.OnClickListener {
        private final WeakReference<MyFragment> mTarget;

        private final EnterBean mEnterBean;

        ItemClickListener(MyFragment target, EnterBean enterBean) {
            this.mTarget = new WeakReference<MyFragment>(target);
            mEnterBean = enterBean;
        }

        @Override
        public void onClick(View v) {
            MyFragment target = mTarget.get();
            if (target == null) {
                return;
            }
            target.routeByTopPage(mEnterBean.getTurnType(), mEnterBean.getWebUrl());
        }
    }
}
