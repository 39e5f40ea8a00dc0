/*
 * Runs the launch screen. After a privacy check and, on first open, a permission request, it
 * initializes config and services, then shows one splash ad from a configured source or goes
 * straight to the main screen. Control runs initData, PrivacyCheckTask, initAppAfterPrivacy,
 * startupInit, onDownloadFinished, showCachedAd and then loadAd, which picks a loader by skipType
 * and hands results to listener classes in this package. Skip, timeout, failure and
 * resume-after-pause paths end in goToMainActivity. The flags countDownFinished, mainStarted,
 * paused, adShowing and showingCachedAd are shared with those listeners and with the lifecycle
 * callbacks.
 */
package com.melvabex.joke.streamapp.splash;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobads.SplashAd;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;
import com.jd.ad.sdk.imp.splash.JadSplash;
import com.jd.ad.sdk.work.JadPlacementParams;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luojilab.component.componentlib.router.Router;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.youdao.sdk.nativeads.ClosePosition;
import com.youdao.sdk.nativeads.RequestParameters;
import com.youdao.sdk.nativeads.YouDaoInterstitial;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.utils.AutoPlayState;
import com.melvabex.joke.baselibrary.utils.StatusBarHelper;
import com.melvabex.joke.baselibrary.utils.SaveTypefaceUtils;
import com.melvabex.joke.componentservice.convert.ShareOptionManager;
import com.melvabex.joke.componentservice.db.table.Config;
import com.melvabex.joke.componentservice.module.config.ConfigService;
import com.melvabex.joke.componentservice.module.dataAnalysis.AnalysisManager;
import com.melvabex.joke.componentservice.module.joke.JokeService;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.streamapp.AppPreferences;
import com.melvabex.joke.streamapp.EventReporter;
import com.melvabex.joke.streamapp.PrivacyAgreementDialog;
import com.melvabex.joke.streamapp.R;
import com.melvabex.joke.streamapp.diamond.DiamondActivity;
import com.melvabex.joke.streamapp.main.MainActivity;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 启动广告类型：优量汇，穿山甲，百青滕，华为, 京东
 */
public class SplashActivity extends BaseActivity {

    /**
     * Key under which JokeService keeps the launch counter; initConfigService reads it and
     * applyConfig writes it back.
     */
    private static final String SPLASH_CATEGORY = "splashCategory";               // 闪屏类别


    /**
     * Load timeout in milliseconds for the 穿山甲 and 优量汇 loaders. The 百青滕 loader adds 200 ms, giving
     * 4200, and loadHuaweiAd uses its own 4_000 literal.
     */
    private static final int AD_TIMEOUT = 4 * 1000;

    // 京东开屏支持的最小宽高比（百分比）
    private static final int MIN_SCREEN_RATIO = 49;

    // 京东开屏支持的最大宽高比（百分比）
    private static final int MAX_SCREEN_RATIO = 61;

    /**
     * Skip countdown lengths in seconds; startCountDown and startSkipCountDown pick one from their
     * longCountDown flag.
     */
    private static final int COUNT_DOWN_LONG = 5;

    private static final int COUNT_DOWN_SHORT = 3;
    private static final int SECOND_LAUNCH = 2;
    private static final int FIRST_LAUNCH = 1;

    /**
     * Set by showSkipView once an ad layout is up; onPause uses it to tell a pause while loading
     * from a pause while an ad is visible.
     */
    private boolean adShowing;

    private RelativeLayout rootLayout;
    private LinearLayout logonLayout;
    private TextView gdtSkipText;
    TextView skipText;
    private String articleId;
    private String actionType;
    private String commentId;

    private int loadTimes;      // 表示当前是第几次启动APP, 1 为启动一次
    /**
     * Set when onDownloadFinished takes the ad path, just before showCachedAd.
     */
    private boolean showingCachedAd;
    private Disposable countDownDisposable;
    private Disposable huaweiTimeout;
    /**
     * Makes onDownloadFinished one-shot; it is set before the ad or main-screen branch is chosen.
     */
    private boolean countDownFinished;
    Disposable interstitialTimeout;
    PrivacyAgreementDialog privacyDialog;       // 隐私弹框
    Activity context;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public boolean shouldRegisterEventBus() {
        return false;
    }

    @Override
    public boolean shouldInitStatusBar() {
        return false;
    }

    private String logTag = "UserManagerUtil";
    private RxPermissions permissionHelper;


    // 是否允许显示闪屏广告
    private Boolean allowShowSplashAd = false;

    /**
     * Set by onPause and cleared by onResume. onDownloadFinished skips the ad while it is set, and
     * onResume goes to the main screen if it was set and downloadFinished is true.
     */
    boolean paused;
    FrameLayout splashContainer;
    View adView;
    String TAG = "AdFetchUtil";
    YouDaoInterstitial youDaoInterstitial;

    // 当前的广告渠道的中文名称
    String adSourceName;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // 不是任务栈根且由桌面图标启动时直接结束
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();

                // Only a plain launcher start (MAIN action plus LAUNCHER category) into a task
                // where this is not the root is finished here. Browser-scheme or other intents
                // continue normally.
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }

        com.melvabex.joke.componentservice.module.my.MyServiceManager.getInstance().checkDownLoadNormal();
        splashContainer = (FrameLayout) findViewById(R.id.splash_container);
        gdtSkipText = (TextView) findViewById(R.id.tv_skip_gdt);
        skipText = (TextView) findViewById(R.id.tv_skip);
        logonLayout = (LinearLayout) findViewById(R.id.ll_logon);
        rootLayout = (RelativeLayout) findViewById(R.id.rl_root);
        skipText.setOnClickListener(new SkipClickListener(this));

        // Fills articleId, actionType and commentId, which goToMainActivity forwards when
        // actionType is non-empty; the privacy check posted next is what starts the rest of the
        // flow.
        parseIntentParams();

        // 展示隐私政策弹框
        getWindow().getDecorView().postDelayed(new PrivacyCheckTask(this), 100);
    }

    /**
     * 同意隐私政策后初始化
     */
    final void initAppAfterPrivacy() {
        // Config and typeface setup run on every accepted launch; the branch below only decides
        // whether the permission request comes before startupInit.
        initConfigService();
        SaveTypefaceUtils.getInstance().init();
        // On first open startupInit is not called from here; the request hands its result to
        // PermissionRequestConsumer. The first-open flag is cleared as soon as the request is
        // issued, before any answer arrives.
        if (AppPreferences.isFirstOpenApp()) {
            EventReporter.reportEvent320();
            requestPermissions();
            AppPreferences.setFirstOpenApp(false);
        } else {
            startupInit();
        }
    }

    private void initConfigService() {
        // Without a ConfigService nothing here runs and loadTimes keeps its default of 0.
        ConfigService configService = (ConfigService) Router.getInstance().getService(ConfigService.class.getSimpleName());
        if (configService != null) {
            JokeService jokeService = (JokeService) Router.getInstance().getService(JokeService.class.getSimpleName());
            // Defaults to 1 when JokeService is missing, otherwise the stored counter is used; the
            // same value goes to updateConfigFromNet below.
            loadTimes = 1;
            if (jokeService != null) {
                loadTimes = jokeService.getSplashIndex(SPLASH_CATEGORY);
            }
            configService.init(this);
            LogUtils.d(TAG, new Object[]{"loadTimes:" + loadTimes});
            configService.updateConfigFromNet(loadTimes);
        }
    }

    final void startupInit() {
        // Common request headers are built only if none exist yet.
        if (ObjectUtils.isEmpty(com.melvabex.joke.componentservice.http.RequestHeaderManager.getCommonHeader())) {
            com.melvabex.joke.componentservice.http.RequestHeaderManager.initCommonHeader();
        }
        com.melvabex.joke.streamapp.util.ThirdInitUtil.getInstance().init2(Utils.getApp());
        refreshUserInfo();
        // Must come before onDownloadFinished, which reads the allowShowSplashAd value that
        // applyConfig sets.
        applyConfig();
        if (!PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
            EventReporter.reportEvent180();
        }
        onDownloadFinished();
    }


    boolean downloadFinished = false;

    /**
     * 下载完成回调
     */
    private void onDownloadFinished() {

        LogUtils.d(logTag, new Object[]{"countDown"});

        // A second call returns here before touching any flag, so the ad-or-main decision is made
        // once.
        if (countDownFinished) {
            return;
        }
        LogUtils.d(logTag, new Object[]{"downLoadFinish = true"});
        // From here on, onResume sends a paused activity to the main screen.
        downloadFinished = true;

        // 允许显示闪屏广告且未进入 onPause 时加载广告，否则进入主页
        LogUtils.d("countDown...allowShowSplashAd : " + allowShowSplashAd + " -- onPause : " + paused);
        countDownFinished = true;
        // allowShowSplashAd is a Boolean, so it is null-checked; null, false or a paused activity
        // all lead straight to the main screen.
        if (allowShowSplashAd != null && allowShowSplashAd && !paused) {
            try {
                // Set before showCachedAd so that a pause during ad loading, before any ad layout
                // is shown, does not set paused.
                showingCachedAd = true;
                showCachedAd();
            } catch (Exception e) {
                LogUtils.e(Log.getStackTraceString(e));
                // 跳转到主界面
                goToMainActivity();
            }
        } else {
            goToMainActivity();
        }
    }

    /**
     * 跳转到首页
     */
    final void goToMainActivity() {
        try {
            // Runs on every call, including calls that then return at the mainStarted guard.
            com.melvabex.joke.baselibrary.ad.AdFetcher.getInstance().saveShowSources();
            LogUtils.d("goToMainActivity");
            // Timers, listeners, onResume and the skip button can all call this method; the flag
            // lets only the first launch through unless SkipClickListener clears it.
            if (mainStarted) {
                return;
            }
            mainStarted = true;
            // 激活启动
            reportLaunchEvent();
            LogUtils.d(logTag, new Object[]{"跳到主界面"});
            LogUtils.d("testDDD", "countDown 当前是否启用diamond单独进程：" + com.melvabex.joke.componentservice.module.config.ConfigRouter.getConfig().getDiamond_single_progress());
            // 带浏览器启动参数跳转
            if (ObjectUtils.isNotEmpty(actionType)) {
                Bundle bundle = new Bundle();
                bundle.putString("articleId", articleId);
                bundle.putString("actionType", actionType);
                bundle.putString("commentId", commentId);
                bundle.putString("from", "from_browser");

                // The config's diamond flag picks DiamondActivity over MainActivity in both the
                // link and plain branches.
                if (com.melvabex.joke.componentservice.module.config.ConfigRouter.getConfig().getDiamond_single_progress()) {
                    DiamondActivity.launch(this, bundle);
                } else {
                    MainActivity.launchWithExtras(this, bundle);
                }
            } else {
                if (com.melvabex.joke.componentservice.module.config.ConfigRouter.getConfig().getDiamond_single_progress()) {
                    DiamondActivity.launch(this);
                } else {
                    MainActivity.relaunch(this);
                }
            }

            // finish also disposes the skip countdown.
            finish();
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
            MainActivity.relaunch(this);
            finish();
        }
    }

    boolean mainStarted;

    /**
     * Returns true when the phone-state permission is granted or either RomUtils check passes. When it
     * returns false, a 穿山甲 ad has already been started here, so the caller must not load anything
     * else.
     */
    private boolean checkPermissionsForAd() {
        boolean allPermissionsGranted = PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE) || RomUtils.isHuawei() || RomUtils.isXiaomi();

        // 有任意一个权限没有授予，使用穿山甲广告
        if (!allPermissionsGranted) {
            loadAd(new com.melvabex.joke.baselibrary.ad.AdCodeBean(com.melvabex.joke.baselibrary.ad.AdFetcher.getInstance().getAdOption().getSplashAdFeedCodeId(), "穿山甲", "TT_01"));
        }
        return allPermissionsGranted;
    }

    /**
     * Static bridges that let listener classes in this package call the private helpers below.
     */
    static void callStartSkipCountDown(SplashActivity activity, boolean longCountDown) {
        activity.startSkipCountDown(longCountDown);
    }

    static void callShowAdView(SplashActivity activity, View view) {
        activity.showAdView(view);
    }

    static void callShowSkipView(SplashActivity activity, int visibility) {
        activity.showSkipView(visibility);
    }

    /**
     * Example: longCountDown true gives intervalRange(0, 5, 1, 1, SECONDS), which emits 0 to 4,
     * one per second, the first after one second. The last tick therefore arrives at five seconds,
     * and every tick goes to CountdownConsumer on the main thread.
     */
    private void startCountDown(boolean longCountDown) {
        int count;
        if (longCountDown) {
            count = COUNT_DOWN_LONG;
        } else {
            count = COUNT_DOWN_SHORT;
        }
        long countLong = count;
        try {
            countDownDisposable = io.reactivex.Observable.intervalRange(0L, countLong, 1L, 1L, TimeUnit.SECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CountdownConsumer(this, count));
        } catch (Exception e) {
            downloadFinished = true;
            LogUtils.e(Log.getStackTraceString(e));
        }
    }

    private void startSkipCountDown(boolean longCountDown) {
        showSkipView(View.VISIBLE);
        // The label shows the starting count, 5 or 3, before the first tick arrives.
        skipText.setText(StringUtils.getString(R.string.skip_splash, Integer.valueOf(longCountDown ? COUNT_DOWN_LONG : COUNT_DOWN_SHORT)));
        startCountDown(longCountDown);
    }

    /**
     * 加载闪屏广告
     */
    private void loadAd(com.melvabex.joke.baselibrary.ad.AdCodeBean adCodeBeen) {
        // skipType labels are matched exactly as written; any other label goes to the main screen.
        LogUtils.d("加载广告： skipType : " + adCodeBeen.skipType);
        String codeId = adCodeBeen.codeId;
        switch (adCodeBeen.skipType) {
            case "优量汇":
                // For 优量汇 the permission check may already have started a 穿山甲 ad, in which case
                // this returns without loading the 优量汇 ad.
                if (!checkPermissionsForAd()) {
                    return;
                }
                // 加载优量汇广告
                loadGdtAd(codeId);
                break;
            case "百青滕":
                // 加载百度广告
                loadBaiduAd(codeId);
                break;
            case "穿山甲":
                // 加载穿山甲广告
                loadChuanShanJiaAd(codeId);
                break;
            case "HuaWei":
                loadHuaweiAd(codeId);
                break;
            case "JingDong":
                loadJingDongAd(codeId);
                break;
            default:
                goToMainActivity();
                break;
        }
    }

    private void loadChuanShanJiaAd(String codeId) {
        LogUtils.d(TAG, new Object[]{"闪屏页加载穿山甲广告"});
        adSourceName = "穿山甲";
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // Requests a 720 x 1280 image; AD_TIMEOUT (4000 ms) is passed as the load timeout, and the
        // outcome goes to TtSplashLoadListener.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(720, 1280)
                .build();

        // 加载超时时间为4秒
        mTTAdNative.loadSplashAd(adSlot, new TtSplashLoadListener(this), AD_TIMEOUT);
    }

    private void showAdView(View adView) {
        // Clearing first means the new view replaces whatever the container held.
        splashContainer.removeAllViews();
        splashContainer.addView(adView);
    }

    private void showSkipView(int visibility) {
        // Marks adShowing, shows the logo bar on a white background, applies the given visibility
        // to the skip text and sets the transparent status bar through context.
        adShowing = true;

        logonLayout.setVisibility(View.VISIBLE);
        rootLayout.setBackgroundColor(Color.WHITE);
        skipText.setVisibility(visibility);
        StatusBarHelper.getInstance().setTransparentBarWhiteNav(context);
    }

    /**
     * 加载优量汇广告
     */
    SplashAD gdtSplashAd;

    private void loadGdtAd(String codeId) {
        LogUtils.d(TAG, new Object[]{"闪屏页 加载优量汇广告"});
        adSourceName = "优量汇";
        // The separate gdtSkipText is passed as the SDK's skip view, and splashContainer is where
        // fetchAndShowIn places the ad.
        fetchGdtSplash(context, splashContainer,
                gdtSkipText,
                codeId,
                new GdtSplashListener(this), AD_TIMEOUT);
    }

    /**
     * 拉取开屏广告
     *
     * @param activity      展示广告的activity
     * @param adContainer   展示广告的大容器
     * @param skipContainer 自定义的跳过按钮
     * @param posId         广告位ID
     * @param adListener    广告状态监听器
     * @param fetchDelay    拉取广告的超时时长
     */
    private void fetchGdtSplash(Activity activity, ViewGroup adContainer, View skipContainer, String posId, SplashADListener adListener, int fetchDelay) {
        gdtSplashAd = new SplashAD(activity, skipContainer, posId, adListener, fetchDelay);
        gdtSplashAd.fetchAndShowIn(adContainer);
    }

    /**
     * 加载百度广告
     */
    SplashAd baiduSplashAd;

    private void loadBaiduAd(String codeId) {
        LogUtils.d(TAG, new Object[]{"闪屏页 加载百青藤广告"});
        adSourceName = "百青滕";
        BaiduSplashListener baiduSplashListener = new BaiduSplashListener(this);

        // Built straight into splashContainer with a 4200 ms timeout (AD_TIMEOUT + 200); results
        // go to BaiduSplashListener.
        baiduSplashAd =
                new SplashAd(this, splashContainer,
                        baiduSplashListener,
                        codeId,
                        true,
                        null,
                        AD_TIMEOUT + 200,
                        true,
                        true
                );
        LogUtils.d("百度广告获取成功");
    }

    @Deprecated
    private void loadYouDaoAd(String codeId) {
        // Splash-style interstitial with clicks enabled, a skip button and the close control at
        // bottom left; YouDaoAdListener shows it once it reports loaded.
        youDaoInterstitial = new YouDaoInterstitial(context,
                codeId,
                new YouDaoAdListener(this));
        youDaoInterstitial.setSplash(true);
        youDaoInterstitial.setClick(true);
        youDaoInterstitial.setShowSkipButton(true);
        youDaoInterstitial.setclosePosition(ClosePosition.BOTTOM_LEFT);

        RequestParameters requestParameters = new RequestParameters.Builder().build();

        LogUtils.d("mYouDaoInterstitial.load(requestParameters);");
        youDaoInterstitial.load(requestParameters);
    }

    SplashView huaweiSplashView;

    private void loadHuaweiAd(String codeId) {
        adSourceName = "HuaWei";
        AdParam param = new AdParam.Builder().build();
        HuaweiSplashListener loadListener = new HuaweiSplashListener(this);
        // The view is created and attached before the display listener and the load call are set
        // on it.
        createHuaweiSplashView();
        huaweiSplashView.setAudioFocusType(1);

        SplashAdDisplayListener displayListener = new HuaweiSplashDisplayListener(this);
        huaweiSplashView.setAdDisplayListener(displayListener);
        huaweiSplashView.load(codeId, 1, param, loadListener);

        // Fallback timer: unless cancelHuaweiTimeout disposes it first, HuaweiTimeoutConsumer
        // leaves for the main screen after 4000 ms.
        huaweiTimeout = io.reactivex.Observable.timer(4_000, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new HuaweiTimeoutConsumer(this));

        // While the first-request flag is set, the Huawei view is removed, its timer cancelled and
        // the next cached ad loaded in its place. The flag is cleared first, so later launches
        // keep the Huawei ad.
        if (AppPreferences.isFirstReqHwSplashAd()) {
            AppPreferences.clearFirstReqHwSplashAd();
            splashContainer.removeAllViews();
            cancelHuaweiTimeout();
            showCachedAd();
        }
    }

    /**
     * Does nothing when no timer was started or it was already disposed; onDestroy calls it
     * unconditionally.
     */
    final void cancelHuaweiTimeout() {
        Disposable disposable = huaweiTimeout;
        if (disposable != null && !disposable.isDisposed()) {
            huaweiTimeout.dispose();
        }
    }

    private void createHuaweiSplashView() {
        huaweiSplashView = new SplashView(context);
        // The view is added first because addView gives it FrameLayout layout params; before that
        // getLayoutParams returns null and the cast and field writes below would fail.
        showAdView(huaweiSplashView);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) huaweiSplashView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        huaweiSplashView.setLayoutParams(params);
    }

    /**
     * 加载京东广告
     */
    JadSplash jdSplashAd;

    private void loadJingDongAd(String codeId) {
        adSourceName = "JingDong";

        // Sizes are in dp with 76 dp taken off the height, and the ratio is width*100/height
        // truncated. Example: 360 x 780 dp gives 36000/704 = 51, which is accepted, while 360 x
        // 860 dp gives 45, below 49, so another cached ad is tried instead.
        int screenWidth = SizeUtils.px2dp(ScreenUtils.getAppScreenWidth());
        int screenHeight = SizeUtils.px2dp(ScreenUtils.getAppScreenHeight()) - 76;
        int ratio = (int) (screenWidth * 100f / screenHeight);
        LogUtils.d(TAG, new Object[]{"width:height" + ratio + "，width：" + screenWidth + "，height：" + screenHeight});


        if (ratio > MAX_SCREEN_RATIO || ratio < MIN_SCREEN_RATIO) {
            showCachedAd();
            return;
        }


        // The slot is sized with the same dp values that passed the ratio check; results go to
        // JadSplashListener.
        JadPlacementParams slot = new JadPlacementParams.Builder().setPlacementId(codeId)
                .setSize(screenWidth, screenHeight)
                .setSupportDeepLink(true)
                .setTolerateTime(3.5f)
                .setSkipTime(5)
                .build();
        jdSplashAd = new JadSplash(context, slot, new JadSplashListener(this));
        jdSplashAd.loadAd();
    }

    private void parseIntentParams() {
        String action = getIntent().getAction();

        Uri uri = getIntent().getData();

        // 通过浏览器 scheme 启动时解析跳转参数
        if (Intent.ACTION_VIEW.equals(action) && uri != null) {
            // Query parameter names come from string resources, so they must match the scheme
            // links that open this screen.
            articleId = uri.getQueryParameter(StringUtils.getString(R.string.browser_param));
            actionType = uri.getQueryParameter(StringUtils.getString(R.string.browser_skip_type));
            commentId = uri.getQueryParameter(StringUtils.getString(R.string.browser_param_commentId));
        }
    }

    /**
     * 激活启动
     */
    private void reportLaunchEvent() {
        com.melvabex.joke.componentservice.db.table.ActionLog log = new com.melvabex.joke.componentservice.db.table.ActionLog(241);
        AnalysisManager.getInstance().recordAction(log);
    }

    private void refreshUserInfo() {
        UserServiceManager.getInstance().fetchTokenFromNet();
    }

    /**
     * 加载缓存广告
     */
    private void showCachedAd() {
        // A null AdCodeBean means no splash ad is available and the main screen opens; otherwise
        // loadAd dispatches on its skipType.
        com.melvabex.joke.baselibrary.ad.AdCodeBean adCodeBeen = com.melvabex.joke.baselibrary.ad.AdFetcher.getInstance().getSplashAd();
        if (adCodeBeen == null) {
            goToMainActivity();
            return;
        }

        loadAd(adCodeBeen);
    }

    private void cancelCountDown() {
        Disposable disposable = countDownDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    @Override
    public void finish() {
        // Disposing the countdown first stops its ticks from reaching CountdownConsumer once the
        // activity is finishing.
        cancelCountDown();
        super.finish();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // context is assigned first; the ad loaders, showSkipView and PrivacyCheckTask all read
        // it.
        context = this;
        LogUtils.d("onCreate");
        ScreenUtils.setFullScreen(this);
        AutoPlayState.getInstance().setState(AutoPlayState.STATE_ACTIVE);

        super.onCreate(savedInstanceState);
        AnalysisManager.getInstance();
    }

    // 启动广告页退出
    @Override
    protected void onDestroy() {
        // splashContainer is still null when initData finished early for a non-root launcher
        // start, hence the check.
        if (splashContainer != null) {
            LogUtils.d(" splashContainer.removeAllViews()");
            splashContainer.removeAllViews();
        }

        // The 百青滕 and JingDong ads are destroyed and dropped, and the Huawei timer is cancelled so
        // it cannot fire after destruction.
        if (baiduSplashAd != null) {
            baiduSplashAd.destroy();
            baiduSplashAd = null;
        }
        if (jdSplashAd != null) {
            jdSplashAd.destroy();
            jdSplashAd = null;
        }
        if (youDaoInterstitial != null) {
            youDaoInterstitial.destroy();
        }

        cancelHuaweiTimeout();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        LogUtils.d(logTag, new Object[]{"onPause"});
        // A pause while a cached ad is loading but no ad layout is up leaves paused unchanged; any
        // other pause sets it.
        if (showingCachedAd && !adShowing) {
        } else {
            paused = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        LogUtils.d(logTag, new Object[]{"onResume"});

        // Example: an ad is on screen, the user leaves and comes back; onPause set paused,
        // downloadFinished is already true, so the activity goes to the main screen. Every resume
        // then clears paused.
        if (paused && downloadFinished) {
            paused = false;
            goToMainActivity();
        }
        paused = false;
    }

    public void requestPermissions() {
        // The RxPermissions helper is created once and reused on later calls.
        if (ObjectUtils.isEmpty(permissionHelper)) {
            permissionHelper = new RxPermissions(this);
        }

        // All five permissions are requested in one call, and the result goes to
        // PermissionRequestConsumer.
        permissionHelper.request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new PermissionRequestConsumer(this));
        LogUtils.d("请求相关权限");
    }

    /**
     * 处理服务端下发的配置
     */
    public void applyConfig() {
        Config config = com.melvabex.joke.componentservice.module.config.ConfigRouter.getConfig();
        LogUtils.d("dealConfig config ： " + config);
        // 设置当前是否允许显示启动广告
        allowShowSplashAd = config.getAllowShowSplashAd();
        LogUtils.d("allowShowSplashAd : " + allowShowSplashAd);
        ShareOptionManager.getInstance().parseShareOption(config.getWeChatOption());
        // setAdOption
        try {
            // A parse failure is only logged, so the rest of the config handling still runs.
            com.melvabex.joke.baselibrary.ad.AdFetcher.getInstance().setAdOption(GsonUtils.fromJson(config.getAdOptionNew2(), com.melvabex.joke.baselibrary.ad.AdOption.class));
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
        }

        JokeService jokeService = (JokeService) Router.getInstance().getService(JokeService.class.getSimpleName());
        if (jokeService != null) {
            // Saves the next launch index: a loadTimes of 3 read now is stored as 4 for the next
            // launch.
            jokeService.setSplashIndex(SPLASH_CATEGORY, loadTimes + 1);
        }

        ShareService shareService = (ShareService) Router.getInstance().getService(ShareService.class.getSimpleName());
        if (shareService != null) {
            shareService.initUMengShare();
        }
    }

}
