/*
 * Settings screen logic. On view setup it asks the presenter for the praise setting, fills the
 * version label and shows rows according to login and config state. It also syncs the switches
 * with stored preferences and only then attaches one listener object per control. Clicks arrive
 * through bound handlers, and the update, clear-cache and logout flows pass through small callback
 * classes that call back into the package-private methods here. It subscribes to EventBus events
 * for teen state and finished downloads between getLayoutId and onDestroy, and it receives
 * presenter results through the MyContract.View methods.
 */
package com.melvabex.joke.mymodule.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.luck.picture.lib.permissions.RxPermissions;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.event.ApkDownloadEvent;
import com.melvabex.joke.componentservice.event.BooleanValueHolder;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.model.UserInfo;
import com.melvabex.joke.componentservice.http.model.VersionInfo;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.my.ChatMessage;
import com.melvabex.joke.componentservice.module.my.MyNavigator;
import com.melvabex.joke.componentservice.module.my.MyState;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.mymodule.AnalyticsEvents;
import com.melvabex.joke.mymodule.AppUpdateManager;
import com.melvabex.joke.mymodule.DataCleanManager;
import com.melvabex.joke.mymodule.MyContract;
import com.melvabex.joke.mymodule.MyPreferences;
import com.melvabex.joke.mymodule.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Settings screen.
 */
public class SettingFragment extends PresenterFragment<MyContract.Presenter> implements MyContract.View {

    @BindView(R.id.rl_auto_play)
    MySwitchButtonItemView rlAutoPlay;
    @BindView(R.id.rl_allow_auto_play_no_wifi)
    MySwitchButtonItemView rlAllowAutoPlayNoWifi;
    @BindView(R.id.rl_recommend_switch_item)
    MySwitchButtonItemView rlRecommendSwitch;
    @BindView(R.id.btn_auto_play_recommend_video)
    SwitchButton btnAutoPlayRecommendVideo;
    @BindView(R.id.rl_hidden_praise)
    MySwitchButtonItemView rlHiddenPraise;
    @BindView(R.id.rl_scratch_ticket)
    MySwitchButtonItemView rlScratchTicket;
    @BindView(R.id.rl_account_security)
    MySingleItemView rlAccountSecurity;
    @BindView(R.id.rl_clearCache)
    MySingleItemView rlClearCache;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.progress)
    ImageView progress;
    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    /**
     * Taken from getActivity() in initView. LogoutCallback posts its events and finishes the
     * activity only when this is not null.
     */
    Activity hostActivity;

    /**
     * Created in initView with the host activity; its button clicks go to an AgreeDialogListener.
     */
    AutoPlayDialog dialog;
    /**
     * Built on the first clear-cache tap and reused on later taps.
     */
    private ProgressDrawable progressDrawable;
    private RxPermissions rxPermissions;

    List<Long> timeStamps = new ArrayList<>();
    private final int retryLimit = 5;
    private final long delayMillis = 2000;

    /**
     * Takes no arguments; SettingActivity.createFragment uses it.
     */
    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View view) {
        hostActivity = getActivity();
        // The answer comes back in onGetPraiseSettingSuccess, which sets the hidden-praise switch.
        getPresenter().getPraiseSetting();
        // The account security row is shown only to a logged-in user.
        rlAccountSecurity.setVisibility(UserServiceManager.getInstance().isLogin() ? View.VISIBLE : View.GONE);
        // Example: if AppUtils.getAppVersionName() returns "2.3.0" and AppUtils.isAppDebug() is true, the label reads
        // "当前版本V2.3.0beta".
        String versionText = "当前版本V" + AppUtils.getAppVersionName();
        if (AppUtils.isAppDebug()) {
            versionText += "beta";
        }
        tvVersion.setText(versionText);
        tvVersion.setOnClickListener(new DebugTapListener(this));
        // Visibility follows the remote config flag, but the checked state always comes from the
        // stored preference, even when the row is hidden.
        rlScratchTicket.setVisibility(ConfigRouter.getConfig().getSettingScratchTicket() ? View.VISIBLE : View.GONE);
        rlScratchTicket.setChecked(MyPreferences.isHomeScratchTicket());
        // The switches are set from preferences before bindSwitchListeners runs, so the fragment's
        // own switch listeners are not yet attached during these initial setChecked calls.
        refreshSwitches();
        // The dialog must exist before bindSwitchListeners, which sets its click listener.
        dialog = new AutoPlayDialog(hostActivity);
        bindSwitchListeners();
    }

    /** Wires up the switch and dialog listeners. */
    private void bindSwitchListeners() {
        // Each control gets its own listener class, and each of these holds this fragment.
        rlAutoPlay.setOnCheckedChangeListener(new ToggleSwitchListener(this));
        rlAllowAutoPlayNoWifi.setOnCheckedChangeListener(new SettingSwitchListener(this));
        rlRecommendSwitch.setOnCheckedChangeListener(new ModeSwitchListener(this));
        btnAutoPlayRecommendVideo.setOnCheckedChangeListener(new LoginCheckListener(this));
        rlHiddenPraise.setOnCheckedChangeListener(new PraiseSwitchListener(this));
        rlScratchTicket.setOnCheckedChangeListener(new NotifySwitchListener(this));
        dialog.setOnButtonClickListener(new AgreeDialogListener(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        // This runs every time getLayoutId() is invoked; onDestroy makes the EventBus.getDefault().unregister(this)
        // call.
        EventBus.getDefault().register(this);
        return R.layout.my_fragment_setting;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cache size is recomputed on every resume, with refreshAfter false.
        calculateCacheSize(false);
        // The exit button follows the login state each time the screen resumes.
        if (UserServiceManager.getInstance().isLogin()) {
            tvExit.setVisibility(View.VISIBLE);
        } else {
            tvExit.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.rl_update)
    public void onLlUpdateClicked() {
        // When storage permission is missing, it is requested first, and
        // ApkUpdatePermissionCallback calls checkVersionUpdate only if the request is granted.
        // With permission already held, the check runs directly.
        if (AppUpdateManager.lacksStoragePermission()) {
            // A new instance is made only when ObjectUtils.isEmpty(rxPermissions) holds; otherwise the earlier
            // one is reused across taps.
            if (ObjectUtils.isEmpty(rxPermissions)) {
                rxPermissions = new RxPermissions(hostActivity);
            }
            rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                    .subscribe(new ApkUpdatePermissionCallback(this));
        } else {
            checkVersionUpdate();
        }
    }

    @OnClick(R.id.rl_clearCache)
    public void onLlClearCacheClicked() {
        AnalyticsEvents.reportEvent204();
        // The progress indicator is shown before clearing. A 500 ms timer observed on the main
        // thread then hands control to DelayedRefreshConsumer.
        showClearCacheProgress();
        DataCleanManager.clearAllCache(getContext());
        io.reactivex.Observable.timer(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new DelayedRefreshConsumer(this));
    }

    @OnClick(R.id.my_push_setting)
    public void onClickPushSetting() {
        MyNavigator.openPushSetting(activity);
    }

    @OnClick(R.id.rl_account_security)
    public void onClickAccountSecurity() {
        UserRouter.openAccountSecurity(activity);
    }

    @OnClick(R.id.rl_userAgreement)
    public void onClickUserAgreement() {
        // WebViewActivity.launch receives 1 here and 2 from the privacy row.
        WebViewActivity.launch(1);
    }

    @OnClick(R.id.rl_privacy)
    public void onClickPrivacy() {
        WebViewActivity.launch(2);
    }

    @OnClick(R.id.tv_exit)
    public void onViewClicked() {
        // A user with a teen state goes through the exit-login confirmation route. Every other
        // user gets the logout dialog directly.
        if (UserServiceManager.getInstance().hasTeen()) {
            UserRouter.openExitLoginConfirm(hostActivity);
        } else {
            showExitDialog();
        }
    }

    /**
     * Computes the cache size and hands the result to a {@link CacheSizeListener}.
     * @param refreshAfter passed on to the listener
     */
    final void calculateCacheSize(boolean refreshAfter) {
        // The result goes to a new CacheSizeListener built with this fragment and the flag.
        DataCleanManager.getCacheSize(getContext(), new CacheSizeListener(this, refreshAfter));
    }

    /**
     * Only clears the stored token; the remaining logout steps happen in LogoutCallback.onConfirm.
     */
    final void logoutUser() {
        UserServiceManager.getInstance().clearToken();
    }

    /**
     * Reached directly from the update click or through the permission callback. The presenter's
     * reply arrives in onVersionInfo.
     */
    final void checkVersionUpdate() {
        AnalyticsEvents.reportEvent183();
        getPresenter().getVersionInfo();
    }

    /**
     * A false value opens the logout dialog; a true value is ignored.
     */
    @Subscribe
    public void dealChangeTeenStateEvent(BooleanValueHolder event) {
        if (!event.getValue()) {
            showExitDialog();
        }
    }

    private void showExitDialog() {
        // The confirm button runs LogoutCallback.onConfirm; no cancel handling is attached here.
        DialogUtils.showMessageDialog(hostActivity, "确定要退出?", "取消", "确定", new LogoutCallback(this));
    }

    private void showClearCacheProgress() {
        // The drawable is created and attached to the image view only once. Later calls just show
        // the container and restart the animation.
        if (progressDrawable == null) {
            progressDrawable = new ProgressDrawable();
            progress.setImageDrawable(progressDrawable);
        }
        llClearCache.setVisibility(View.VISIBLE);
        progressDrawable.start();
    }

    /**
     * Precondition: showClearCacheProgress must have run first, because it is the only place that
     * creates progressDrawable.
     */
    final void hideClearCacheProgress() {
        progressDrawable.stop();
        llClearCache.setVisibility(View.GONE);
    }

    @Subscribe
    public void dealApkDownLoadSuccessEvent(ApkDownloadEvent event) {
        // Shows the new-version dialog with the version info carried by the download event.
        AppUpdateManager.showNewVersionDialog(event.versionInfo);
    }

    /** Syncs the switches with the stored preferences. */
    final void refreshSwitches() {
        rlAutoPlay.setChecked(MyPreferences.isAutoPlayWiFi());
        rlAllowAutoPlayNoWifi.setChecked(MyPreferences.isAllowAutoPlayNoWifi());
        // The recommended-video switch is refreshed through its own method, which can also be
        // called alone.
        refreshRecommendSwitch();
        rlRecommendSwitch.setChecked(MyPreferences.isRecommendSwitchEnable());
    }

    /** Syncs the recommended-video autoplay switch with the stored preference. */
    final void refreshRecommendSwitch() {
        btnAutoPlayRecommendVideo.setChecked(MyPreferences.isAutoPlayRecommendVideo());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Counterpart to the EventBus.getDefault().register(this) call in getLayoutId.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected String getEventTag() {
        // The event tag is the localized settings title string.
        return getResources().getString(R.string.my_setting);
    }

    @Override
    public void onVersionInfo(VersionInfo versionInfo) {
        // Passes the fetched version info on, with the flag set to true.
        AppUpdateManager.handleVersionInfo(versionInfo, true);
    }

    @Override
    public void onGetUserInfoSuccess(UserInfo userInfo) {
    }

    @Override
    public void onFeedBackSuccess() {
    }

    @Override
    public void onGetFeedBackListSuccess(boolean requestFirstPage, List<ChatMessage> list) {
    }

    @Override
    public void onGetFeedBackListFailure(boolean requestFirstPage, ApiError error) {
    }

    @Override
    public void onGetPraiseSettingSuccess(int praiseType) {
        // The hidden-praise switch is on exactly when praiseType equals MyState.level.
        rlHiddenPraise.setChecked(praiseType == MyState.level);
    }
}
