/*
 * Runs the app's main screen. At creation it reads push extras from the launch intent, then sets
 * up helper libraries, URL-signing and cloud-configured video options, picks one of two video
 * player setups from the config, fills the pager and shows the startup dialogs. Back-key handling
 * steps the pager back to page 0 and then needs a second press within two seconds to exit.
 * EventBus events switch pages, re-apply URL signing and relaunch the screen. Stored background
 * and run-time values are rebroadcast to the receiver registered during setup and then zeroed, and
 * onDestroy undoes the EventBus, app-status and receiver registrations.
 */
package com.melvabex.joke.streamapp.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.qa;
import com.bytedance.applog.AppLog;
import com.luojilab.component.componentlib.router.Router;
import com.pandora.common.env.Env;
import com.pandora.ttlicense2.LicenseManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.baselibrary.utils.AutoPlayState;
import com.melvabex.joke.baselibrary.utils.SaveTypefaceUtils;
import com.melvabex.joke.baselibrary.utils.image.UrlSigner;
import com.melvabex.joke.baselibrary.widget.video.player.PlayerOptionManager;
import com.melvabex.joke.baselibrary.widget.video.manager.BufferingStatsManager;
import com.melvabex.joke.baselibrary.widget.video.manager.IjkOptionManager;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.baselibrary.widget.video.manager.ProxyCacheManager;
import com.melvabex.joke.componentservice.db.table.Config;
import com.melvabex.joke.componentservice.event.ArticleAuthorHolder;
import com.melvabex.joke.componentservice.event.ConfigHolder;
import com.melvabex.joke.componentservice.event.IntValueHolder;
import com.melvabex.joke.componentservice.event.StartMainActivityEvent;
import com.melvabex.joke.componentservice.module.browsephoto.BrowsePhotoService;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.joke.JokeService;
import com.melvabex.joke.componentservice.module.joke.PullAutoPlayListener;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.streamapp.AppPreferences;
import com.melvabex.joke.streamapp.EventReporter;
import com.melvabex.joke.streamapp.MyViewPager;
import com.melvabex.joke.streamapp.NotifyDialog;
import com.melvabex.joke.streamapp.PermissionGuideDialog;
import com.melvabex.joke.streamapp.R;
import com.melvabex.joke.streamapp.diamond.DiamondMainBroadcastReceiver;
import com.melvabex.joke.streamapp.getui.PushIntentHandler;
import com.melvabex.joke.streamapp.util.ThirdInitUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity implements PullAutoPlayListener {

    /**
     * Window in milliseconds in which a second back press exits the app instead of showing the
     * toast again.
     */
    private static final long BACK_PRESS_INTERVAL = 2000;

    @BindView(R.id.fl_root)
    FrameLayout flRoot;

    MainFragment mainFragment;

    @BindView(R.id.viewpager)
    MyViewPager viewpager;
    /**
     * Time of the last back press that showed the exit toast; stays 0 until the first such press.
     */
    private long lastBackPressTime;
    private Activity activity;

    private PermissionGuideDialog permissionGuideDialog;

    /**
     * Returns false because onCreate registers with EventBus by hand and onDestroy unregisters.
     */
    @Override
    public boolean shouldRegisterEventBus() {
        return false;
    }

    DiamondMainBroadcastReceiver diamondReceiver;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioFocusListener;
    private AppStatusListener appStatusListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    public MainFragment getMainFragment() {
        return mainFragment;
    }

    public View getRootView() {
        return this.flRoot;
    }

    private String TAG = MainActivity.class.getSimpleName();


    private PushIntentHandler pushHandler;
    private NotifyDialog notifyDialog;
    /**
     * 携带的参数是否来自推送
     */
    boolean launchedFromPush;


    /**
     * The preference resets, EventBus registration and push parsing all run before super.onCreate.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        com.melvabex.joke.baselibrary.utils.AppPreferences.setShowNotWifiToast(false);
        com.melvabex.joke.baselibrary.utils.AppPreferences.setPlayTag(false);
        EventBus.getDefault().register(this);
        SaveTypefaceUtils.getInstance().init();
        activity = this;

        //解析推送过来的参数
        pushHandler = new PushIntentHandler(this);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        LogUtils.d("携带的参数 bundle :" + bundle);
        // getStringExtra logs null for any extra that is not a String, so non-String values show
        // as null here.
        if (bundle != null && bundle.keySet() != null) {
            for (String key : bundle.keySet()) {
                LogUtils.d("携带的参数 key：" + key + " -- value: " + intent.getStringExtra(key));
            }
        }

        // The result is kept only for this first intent; onNewIntent runs the handler again but
        // does not update this flag.
        launchedFromPush = pushHandler.handleIntent(intent);
        if (launchedFromPush) {
            AutoPlayState.getInstance().setState(AutoPlayState.STATE_ACTIVE);
            // Reports the articleId extra from the push intent, which is null if the push carried
            // none.
            EventReporter.reportVideo293(intent.getStringExtra("articleId"));
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        //工具类初始化
        initAppUtils();
        //应用盗链保护配置
        applyThiefProtectionConfig();
        //预加载joke广告
        preloadJokeAd();
        // 注册app状态监听
        registerAppStatusListener();
        //判断用户Id并同步
        checkUserIdAndSync();
        //使用Sketch库
        initPhotoBrowser();
        //获取配置之后，初始化视频播放器
        initVideoPlayer();
        //初始化ViewPager
        initViewPager();
        //显示通知对话框
        showStartupDialogs();
        //获取用户相关信息(目前获取家长模式相关信息)
        fetchUserInfo();

        //注册广播
        diamondReceiver = new DiamondMainBroadcastReceiver();
        // The receiver is registered before the two send calls below, so their broadcasts can
        // reach it.
        IntentFilter diamonFilter = new IntentFilter("diamond_main_broadcastreceiver_action");
        registerReceiver(diamondReceiver, diamonFilter);
        //如果存在  未完整的上传过程则重新尝试上传后台和diamond运行时间
        sendBackgroundTimeBroadcast();
        sendDiamondRunTimeBroadcast();

        // Without observeOn, both the subscriber's work and the InitFinishConsumer callback run on
        // the io scheduler thread, not the main thread.
        io.reactivex.Observable.create(new InitSubscriber(this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new InitFinishConsumer(this));

    }

    private void initAppUtils() {
        ThirdInitUtil.getInstance().init2(com.blankj.utilcode.util.Utils.getApp());
    }

    /**
     * 初始化视频播放器
     * 1.应用云控配置
     * 2.使用头条播放器时，写入license并配置磁盘缓存
     * 3.否则使用阿里播放器
     */
    private void initVideoPlayer() {
        // Any exception during player setup is caught and printed, so a failure here does not stop
        // the rest of initData.
        try {
            //应用云控配置
            applyVideoConfig();
            //是否为阿里播放器
            int ali_state = ConfigRouter.getConfig().getSwitchAliPlayer();

            // Uses the same test as applyVideoConfig, so this branch matches the cache size of 6
            // chosen there; any other switch value, or a license failing qa.b, takes the else
            // branch.
            if (ali_state == 2 && qa.b(ConfigRouter.getConfig().getTTLicense2())) {
                System.out.println("testLicense ， 头条初始化");
                File destinationFile = new File(this.getExternalFilesDir(null), "lic/License.txt");
                // A failure writing the license file is only printed; SDK and LicenseManager setup
                // still go ahead with the path built below.
                try {
                    com.blankj.utilcode.util.FileUtils.e(destinationFile.getParentFile());
                    FileIOUtils.c(destinationFile, ConfigRouter.getConfig().getTTLicense2());
                    System.out.println("testLicense ， 写入license");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //初始化SDK环境
                Env.a(new SdkEnvConfig(this));
                //初始化LicenseManager
                LicenseManager.init(this);
                String path = Uri.fromFile(destinationFile).toString();
                //添加本地license文件
                LicenseManager.getInstance().addLicense(path, new LicenseCallback(this));

                //设置应用信息
                Map<String, Object> map = new HashMap<>();
                // App info is passed to TTVideoEngine before its app log starts and before the
                // data loader starts.
                map.put("appname", AppUtils.getAppName());
                map.put("appid", "YOUR_APP_ID");
                map.put("appchannel", "joke");
                map.put("region", "china");
                map.put("appversion", "2.0.1");
                TTVideoEngine.setAppInfo(getApplicationContext(), map);
                AppLog.addDataObserver(new IdLoadObserver(this, ali_state));
                TTVideoEngine.initAppLog();
                //设置磁盘缓存
                File f = new File(getCacheDir(), "video_cache");
                // The cache directory is created before its path is passed to the engine.
                if (!f.exists()) {
                    f.mkdirs();
                }
                TTVideoEngine.setStringValue(0, f.getAbsolutePath());
                //设置磁盘缓存最大限制 300 * 1024 * 1024
                TTVideoEngine.setIntValue(1, 300 * 1024 * 1024);
                TTVideoEngine.setIntValue(1112, 1);
                TTVideoEngine.setDataLoaderListener(new VideoLoaderListener(this));
                //启动数据加载
                TTVideoEngine.startDataLoader(com.blankj.utilcode.util.Utils.getApp());
                // 开启客户端日志
                TTVideoEngineLog
                        .turnOn(1, AppUtils.isAppDebug() ? 1 : 0);
            } else {
                System.out.println("testLicense ， 阿里初始化");
                //配置播放器类型
                MyVideoManager.setCacheSize(5);
                //上报使用的播放器类型
                EventReporter.reportPlayerType(ali_state, "");
            }
            IjkPlayerManager.setLogLevel(1);

            // Registered in both player branches, after the branch-specific setup.
            ProxyCacheManager.getInstance().setOnVideoCacheErrorListener(new VideoCacheErrorHandler(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViewPager() {
        viewpager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));
    }

    private void checkUserIdAndSync() {
        if (ObjectUtils.isEmpty(UserServiceManager.getInstance().getUserId())) {
            LogUtils.d("本地没有UserId");
            EventReporter.reportEvent325();
        } else {
            LogUtils.d("本地有UserId");
            EventReporter.reportEvent324();
        }
    }

    /**
     * 应用云控配置
     */
    private void applyVideoConfig() {
        // Every value below comes from the same cloud config; time fields are given in seconds and
        // sizes in KB, and are converted here.
        Config config = ConfigRouter.getConfig();
        LogUtils.d("option", config.toString());
        //预加载网络控制
        MyVideoManager.multiManagerEnabled = ConfigRouter.getConfig().isOpenPreloadVideo();
        //视频播放参数
        IjkOptionManager.getInstance().parseOptionJson(config.getIjkOption());
        // Converts KB to bytes, e.g. a play_cache_length of 500 gives 512,000.
        IjkOptionManager.getInstance().setMaxBufferSize(config.getPlay_cache_length() * 1024);
        IjkOptionManager.getInstance().setEnabled(config.getVideo_cache());
        //视频磁盘缓存
        MyVideoManager.setPreloadFlag(config.getVideo_cache());
        BufferingStatsManager.getInstance().setBufferCount(config.getMax_buffer_count());
        // Seconds to milliseconds, e.g. a max_buffer_duration of 3 gives 3000.
        BufferingStatsManager.getInstance().setLowBufferThreshold(config.getMax_buffer_duration() * 1000);
        // The product is cast to long, e.g. a net_monitor_duration of 2 gives 2000L.
        BufferingStatsManager.getInstance().setTimeWindow((long) (config.getNet_monitor_duration() * 1000));
        ProxyCacheManager.getInstance().setConnectTimeout(config.getPre_cache_length() * 1024);
        ProxyCacheManager.getInstance().setReadTimeout(config.getDownLoadLength() * 1024);
        //阿里播放器参数设置
        PlayerOptionManager.getInstance().loadOption(config.getAliPlayerOption());

        //配置播放器
        if (config.getSwitchAliPlayer() == 2
                && qa.b(config.getTTLicense2())) {
            // Both branches end with multiManagerEnabled false, whatever isOpenPreloadVideo set
            // above.
            System.out.println("testLicense ， 使用头条播放器");
            MyVideoManager.setCacheSize(6);
            MyVideoManager.multiManagerEnabled = false;
        } else {
            System.out.println("testLicense ， 使用阿里播放器");
            MyVideoManager.setCacheSize(5);
            //关闭预加载
            MyVideoManager.multiManagerEnabled = false;
        }

    }

    /**
     * 显示通知对话框，未显示时检查版本更新；之后获取用户信息
     */
    private void showStartupDialogs() {
        // The version check runs only when neither the notify dialog nor the permission guide is
        // shown. fetchUserInfo runs either way.
        if (!showNotifyDialogIfNeeded() && !showPermissionGuideIfNeeded()) {
            refreshMyData();
        }
        fetchUserInfo();
    }

    private boolean showNotifyDialogIfNeeded() {
        // Returns true when the dialog is shown; showStartupDialogs then skips the permission
        // guide and the version check.
        boolean show = AppPreferences.shouldShowNotifyPrompt();
        if (show) {
            if (notifyDialog == null) {
                notifyDialog = new NotifyDialog(activity);
            }
            notifyDialog.showDialog();
            return true;
        }
        return false;
    }

    /**
     * 显示权限对话框的条件是：没有读取手机信息的权限，且还没有显示过
     */
    private boolean showPermissionGuideIfNeeded() {
        // With READ_PHONE_STATE already granted, the guide is never shown and the count is left
        // alone.
        boolean granted = PermissionUtils.isGranted("android.permission.READ_PHONE_STATE");
        if (granted) {
            LogUtils.d(TAG, "已经授权");
            return false;
        }
        // The stored count caps the guide at one showing; once it is 1 or more this returns false
        // on every later start.
        if (AppPreferences.getPermissionGuideCount() > 0) {
            LogUtils.d(TAG, "没有达到显示条件");
            return false;
        } else {
            LogUtils.d(TAG, "显示");
            if (permissionGuideDialog == null) {
                permissionGuideDialog = new PermissionGuideDialog(activity);
            }
            permissionGuideDialog.showDialog();
            // The count is raised right after the guide is shown, so a later launch skips the
            // guide even if it was not answered.
            AppPreferences.setPermissionGuideCount(AppPreferences.getPermissionGuideCount() + 1);
            return true;
        }
    }

    private void preloadJokeAd() {
        JokeService service = (JokeService) Router.getInstance()
                .getService(JokeService.class.getSimpleName());
        // The service may not be registered with the Router, so null means no ad preload.
        if (service != null) {
            service.preLoadAd();
        }
    }

    private void sendBackgroundTimeBroadcast() {
        LogUtils.d(TAG, "尝试上传最后一次的后台时间");
        long lastBgTime = SPUtils.getInstance().getLong("sp_key_last_bg_time");
        // Only a positive stored time is sent, and the key is set back to 0 after sending so the
        // same value is not broadcast again on the next start.
        if (lastBgTime > 0) {
            Intent backgroundIntent = new Intent("diamond_main_broadcastreceiver_action");
            backgroundIntent.putExtra(DiamondMainBroadcastReceiver.ACTION_TYPE_KEY, DiamondMainBroadcastReceiver.TYPE_BG_TIME);
            backgroundIntent.putExtra(DiamondMainBroadcastReceiver.BG_TIME_EXTRA_KEY, lastBgTime);
            sendBroadcast(backgroundIntent);
            SPUtils.getInstance().put("sp_key_last_bg_time", 0L);
        }
    }

    private void sendDiamondRunTimeBroadcast() {
        long lastDiamondRunTime = SPUtils.getInstance().getLong("sp_key_last_diamond_run_time");
        LogUtils.d(TAG, "尝试上传最后一次的diamond运行时间 : " + lastDiamondRunTime);
        // Same send-then-zero pattern as sendBackgroundTimeBroadcast, with the diamond run-time
        // key and extras.
        if (lastDiamondRunTime > 0) {
            Intent diamondIntent = new Intent("diamond_main_broadcastreceiver_action");
            diamondIntent.putExtra(DiamondMainBroadcastReceiver.ACTION_TYPE_KEY, DiamondMainBroadcastReceiver.TYPE_DIAMOND_TIME);
            diamondIntent.putExtra(DiamondMainBroadcastReceiver.DIAMOND_TIME_EXTRA_KEY, lastDiamondRunTime);
            sendBroadcast(diamondIntent);
            SPUtils.getInstance().put("sp_key_last_diamond_run_time", 0L);
        }
    }

    private void refreshMyData() {
        MyServiceManager.getInstance().checkVersionUpdate();
    }

    private void exitApp() {
        setResult(1, new Intent());
        MyVideoManager.completeAll();

        // Finishes activities from the last in the list to the first.
        List<Activity> activities = ActivityUtils.getActivityList();
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).finish();
        }

        // System.exit is posted 100 ms later on this thread's looper, after the finish calls
        // above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, 100);
    }

    private void fetchUserInfo() {
        UserServiceManager.getInstance().getTeenState(new SettingsNetCallback(this));
    }

    private void initPhotoBrowser() {
        BrowsePhotoService service = (BrowsePhotoService) Router.getInstance()
                .getService(BrowsePhotoService.class.getSimpleName());
        if (service != null) {
            service.initSketch();
        }
    }

    private void registerAppStatusListener() {
        AppStatusListener listener = new AppStatusListener(this);
        appStatusListener = listener;
        AppUtils.registerAppStatusChangedListener(listener);
    }

    @Override
    public boolean canPullAutoPlay() {
        // Auto-play is allowed when the permission guide was never created or is not on screen.
        return permissionGuideDialog == null || !permissionGuideDialog.isShowing();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //调用分享的回调
        ShareService service = (ShareService) Router.getInstance().getService(ShareService.class.getSimpleName());
        if (service != null) {
            service.initQQshareCallBack(this, requestCode, resultCode, data);
        }

        // The share callback gets every result; the main fragment gets only RESULT_OK results, and
        // only when it is set.
        if (mainFragment != null && resultCode == Activity.RESULT_OK) {
            mainFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe
    public void onChooseWhichPageEvent(IntValueHolder holder) {
        // In teen mode the event opens another screen and never changes the page; a safe user's
        // event is ignored completely.
        if (UserServiceManager.getInstance().hasTeen()) {
            UserRouter.openWelvoMex(activity);
            return;
        }
        if (ConfigRouter.getConfig().getIsSafeUser()) {
            return;
        }
        int page = holder.getValue();
        // Rejects indexes outside the adapter's range, e.g. with 2 pages a value of 2 or -1 is
        // dropped.
        if (page >= 0 && viewpager.getAdapter() != null && page < viewpager.getAdapter().getCount()) {
            viewpager.setCurrentItem(page);
        }
    }

    @Subscribe
    public void onGetConfigureSuccessEvent(ConfigHolder configHolder) {
        applyThiefProtection(configHolder.getConfig());
    }

    @Subscribe
    public void onStartMainActivityEvent(StartMainActivityEvent event) {
        relaunch(activity);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back ACTION_DOWN is handled here; other keys and actions go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Fragments that consume the back key take priority over page switching and exit.
            if (dispatchKeyToFragments(keyCode, event)) {
                return true;
            }
            // From page 1, back returns to page 0 without starting the exit timer.
            if (viewpager.getCurrentItem() == 1) {
                viewpager.setCurrentItem(0);
                return true;
            }

            long currentTime = System.currentTimeMillis();
            // With the first press at 10,000 ms, a press at 11,500 (gap 1500 < 2000) exits; a
            // press at 12,500 (gap 2500) shows the toast again and restarts the timer from 12,500.
            if (currentTime - lastBackPressTime < BACK_PRESS_INTERVAL) {
                EventReporter.reportEvent2();
                exitApp();
            } else {
                ToastUtils.showShort("再按一次退出应用");
                lastBackPressTime = currentTime;
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Push extras from a new intent are handled, but AutoPlayState and the push report in
        // onCreate are not repeated.
        pushHandler.handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each upload runs once per time its flag is set, since the flag is cleared right after.
        if (isUserVisible()) {
            MyServiceManager.getInstance().uploadContentNotifyStatus();
            setUserVisible(false);
        }
        if (isInitialized()) {
            MyServiceManager.getInstance().uploadPushNotifyStatus();
            setInitialized(false);
        }
    }

    @Subscribe
    public void onSmallVideoSelectEvent(ArticleAuthorHolder holder) {
        // 记录是否是广告页面
        viewpager.setCurPageIsAd(holder.isAdvertisement());
    }

    public static void relaunch(Context context) {
        // Starts MainActivity through ActivityUtils, not through the given context.
        ActivityUtils.startActivity(MainActivity.class);
    }

    public static void launchWithExtras(Context context, Bundle extras) {
        Intent intent = new Intent(context, MainActivity.class);
        // Null extras give a plain intent with no extras.
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the manual EventBus registration in onCreate.
        EventBus.getDefault().unregister(this);
        if (appStatusListener != null) {
            AppUtils.unregisterAppStatusChangedListener(appStatusListener);
            appStatusListener = null;
        }
        // The receiver is set in initData, so this check skips unregistering when that never ran.
        if (diamondReceiver != null) {
            MainActivity.this.unregisterReceiver(diamondReceiver);
        }
    }

    /**
     * 应用盗链保护配置
     */
    private void applyThiefProtectionConfig() {
        Config config = ConfigRouter.getConfig();
        LogUtils.d(TAG, "getQiniu_theft_enable::" + config.getQiniu_theft_enable());
        applyThiefProtection(config);
    }

    private void applyThiefProtection(Config config) {
        if (config == null) {
            return;
        }

        LogUtils.d(TAG, "getQiniu_theft_enable::" + config.getQiniu_theft_enable());

        // Signing is enabled only when the flag equals 2; any other value turns it off.
        boolean enable = config.getQiniu_theft_enable() == 2;
        long timeInSeconds = config.getQiniu_effective_time();//云控下发的时间（单位：秒）
        // Seconds to milliseconds, e.g. 3600 gives 3,600,000.
        long timeInMillis = timeInSeconds * 1000;
        UrlSigner.getInstance().configure(enable, timeInMillis);
    }

}
