/*
 * Sets up the app's libraries when any process starts. onCreate stores the application for
 * utilcode, reads the debug flag and sets up APIs and logging. Only in the main process does it
 * then load patches, the trade SDK, the database, refresh defaults, the image loader, crash log,
 * video buffering, toast style and HTTP cache. After that it starts every module's AppLike. The
 * instance and debug fields are filled in onCreate, and the package-level init methods read them.
 */
package com.melvabex.joke.streamapp;

import android.app.Application;
import android.content.Context;
import android.net.Proxy;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.os.Environment;

import butterknife.ButterKnife;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ProcessUtils;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taobao.sophix.SophixManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.melvabex.configmodule.ConfigAppLike;
import com.melvabex.discovermodule.DiscoverAppLike;
import com.melvabex.joke.base.baselibrary.image.ImageManager;
import com.melvabex.joke.baselibrary.widget.video.manager.BufferingStatsManager;
import com.melvabex.joke.browsephoto.BrowsePhotoAppLike;
import com.melvabex.joke.componentservice.database.DatabaseManager;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.HeaderUtils;
import com.melvabex.joke.dataAnalysis.DataAppLike;
import com.melvabex.joke.jokemodule.JokeAppLike;
import com.melvabex.joke.login.UserAppLike;
import com.melvabex.joke.message.MessageAppLike;
import com.melvabex.joke.mymodule.MyAppLike;
import com.melvabex.joke.postedmodule.PostAppLike;
import com.melvabex.joke.search.SearchAppLike;
import com.melvabex.joke.testmodule.TestAppLike;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.panpf.sketch.Sketch;

public class StreamApplication extends Application {
    /**
     * Filled in onCreate and null before it, so initUmeng and the pre-API-14 branch of isProxySet
     * need onCreate to have run.
     */
    private StreamApplication instance;
    /**
     * Set from AppUtils.isAppDebug in onCreate and false before it. It drives ButterKnife, logger,
     * Umeng and Bugly debug output.
     */
    private boolean debug;
    private String tag;
    private final String appName;
    String adTag;

    public StreamApplication() {
        this.tag = StreamApplication.class.getSimpleName();
        this.appName = "StreamApp";
        this.adTag = "AdFetchUtil";
    }

    private void initAlibcTrade() {
        // The trade SDK starts asynchronously, so onCreate does not wait; TradeInitCallback gets
        // the result later.
        AlibcTradeSDK.asyncInit(this, new TradeInitCallback(this));
    }

    final void initCrashReport() {
        final CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(this.getBaseContext());
        // The callback sits on the strategy that initCrashReport receives, so it is active from
        // the first crash.
        userStrategy.setCrashHandleCallback(new AppCrashCallback(this));
        // the joke.server setting points Bugly's uploads at that server too
        if (System.getProperty(com.melvabex.joke.http.HttpApiFactory.SERVER_PROPERTY) != null) {
            CrashReport.setServerUrl(System.getProperty(com.melvabex.joke.http.HttpApiFactory.SERVER_PROPERTY) + "bugly");
        }
        // debug is read here, so it matches the build only when this runs after onCreate.
        CrashReport.initCrashReport(this.getApplicationContext(), "YOUR_BUGLY_APP_ID", this.debug, userStrategy);
    }

    private void initCrashLog() {
        // The resource is appended with no separator added, so it must begin with one.
        CrashUtils.init(Environment.getExternalStorageDirectory() + this.getResources().getString(R.string.log_file));
    }

    private void initImageLoader() {
        // The resolver keys cached images by cleaned URLs rather than raw ones.
        final ImagePreProcessor imagePreProcessor = new ImagePreProcessor(this);
        final UrlCacheKeyResolver urlCacheKeyResolver = new UrlCacheKeyResolver();
        ImageManager.getInstance().initialize(this, imagePreProcessor, urlCacheKeyResolver);
    }

    private void initVideoManager() {
        BufferingStatsManager.getInstance().setBufferingListener(new VideoBufferListener(this));
    }

    private void initSmartRefresh() {
        // These are static defaults, so they must be set before any SmartRefreshLayout is built.
        // Layouts without their own header or footer then get MyHeaderView and JuZiClassicsFooter.
        SmartRefreshLayout.setDefaultRefreshInitializer(new RefreshInitializer(this));
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new MyRefreshHeaderCreator(this));
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new JuZiRefreshFooterCreator(this));
    }

    private void initToast() {
        ToastUtils.setGravity(17, 0, 0);
        ToastUtils.setBgResource(R.drawable.common_toast_bg);
        ToastUtils.setMsgColor(this.getResources().getColor(R.color.white));
        ToastUtils.setMsgTextSize(14);
    }

    final void initUmeng() {
        UMConfigure.setLogEnabled(this.debug);
        final String channel = HeaderUtils.getChannel();
        LogUtils.d("channel:" + channel);
        // Uses instance, which onCreate sets; the channel is logged first so the value sent shows
        // in debug logs.
        UMConfigure.preInit(this.instance, "YOUR_UMENG_APP_KEY", channel);
    }

    private void initSophix() {
        SophixManager.getInstance().queryAndLoadNewPatch();
    }

    private void initRxErrorHandler() {
        // subscribeOn(Schedulers.io()) runs InitThreadSubscriber's work on a background thread,
        // and onCreate carries on without waiting; InitThreadConsumer receives what it emits.
        io.reactivex.Observable.create(new InitThreadSubscriber(this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new InitThreadConsumer(this));
    }

    private void initHttpCache() {
        try {
            // 20971520 bytes is 20 × 1024 × 1024, a 20 MiB cap for the "http" folder in the cache
            // directory. An IOException is printed and startup goes on without this cache.
            HttpResponseCache.install(new File(this.getBaseContext().getApplicationContext().getCacheDir(), "http"), 20971520L);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(final Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Comes first, so the utilcode helpers called below have the application; the same
        // statement fills instance.
        Utils.init((this.instance = this));
        LogUtils.d("testYOYO", "MyApplication onCreate 进程名字：" + ProcessUtils.getCurrentProcessName());
        this.debug = AppUtils.isAppDebug();
        this.disableHiddenApiWarning();
        ApiServiceManager.getInstance().initApis();
        if (this.debug) {
            ButterKnife.setDebug(true);
        }
        com.danikula.videocache.a.d_2.a(this.debug);
        this.initLogger(this.debug);
        // Other processes skip everything in this block, so they get no patch, trade, database,
        // refresh, image, crash-log, video, toast or HTTP-cache setup here.
        if (ProcessUtils.isMainProcess()) {
            LogUtils.eTag(this.tag, "主进程");
            this.initSophix();
            this.initAlibcTrade();
            DatabaseManager.getInstance().initDatabase(this);
            this.initRxErrorHandler();
            this.initSmartRefresh();
            this.initImageLoader();
            this.initCrashLog();
            this.initVideoManager();
            this.initToast();
            this.initHttpCache();
        }
        // The Rx error handler and the module AppLikes are set up whether or not ProcessUtils.isMainProcess() holds. The
        // shared setup above comes first.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(new RxErrorConsumer(this));
        // Each AppLike is created, its onCreate runs once in this fixed order, and the object is
        // not kept.
        new TestAppLike().onCreate();
        new UserAppLike().onCreate();
        new MyAppLike().onCreate();
        new JokeAppLike().onCreate();
        new MessageAppLike().onCreate();
        new BrowsePhotoAppLike().onCreate();
        new DataAppLike().onCreate();
        new ConfigAppLike().onCreate();
        new PostAppLike().onCreate();
        new DiscoverAppLike().onCreate();
        new SearchAppLike().onCreate();
    }

    /**
     * Clears the same caches as onTrimMemory, under the same ProcessUtils.isMainProcess() condition.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (ProcessUtils.isMainProcess()) {
            this.clearImageCache();
            ImageManager.getInstance().clearMemoryCache();
        }
    }

    @Override
    public void onTrimMemory(final int n) {
        super.onTrimMemory(n);
        // Example: level 40 does nothing, while 60 or 80 clears the caches.
        if (ProcessUtils.isMainProcess() && n >= 60) {
            this.clearImageCache();
            ImageManager.getInstance().clearMemoryCache();
        }
    }

    private void initLogger(final boolean enabled) {
        final LogUtils.Config config = LogUtils.getConfig();
        // Log output is on only in debug builds, with the global tag StreamApp.
        config.setLogSwitch(enabled);
        config.setGlobalTag("StreamApp");
    }

    private void disableHiddenApiWarning() {
        // Below API level 28 it returns without reflection.
        if (Build.VERSION.SDK_INT < 28) {
            return;
        }
        try {
            // Gets the current ActivityThread and sets its mHiddenApiWarningShown field to true. A
            // missing class, method or field, or refused access, is printed and ignored.
            final Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            final Method currentActivityThread = activityThreadClass.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            final Object activityThread = currentActivityThread.invoke(null);
            final Field declaredField = activityThreadClass.getDeclaredField("mHiddenApiWarningShown");
            declaredField.setAccessible(true);
            declaredField.setBoolean(activityThread, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    final void initMdid() {
        // The returned code is only logged; OaidListener receives the SDK's result.
        final int initSdk = MdidSdkHelper.InitSdk(this.getApplicationContext(), true, new OaidListener(this));
        LogUtils.d(this.adTag, new Object[] { "初始化" + initSdk });
    }

    public boolean isProxySet() {
        boolean result = true;
        String proxyHost;
        int proxyPort;
        // From API 14 the proxy comes from system properties, with a missing port turned into -1.
        // Older releases ask android.net.Proxy, using instance.
        if (Build.VERSION.SDK_INT >= 14) {
            proxyHost = System.getProperty("http.proxyHost");
            String property;
            if ((property = System.getProperty("http.proxyPort")) == null) {
                property = "-1";
            }
            proxyPort = Integer.parseInt(property);
        } else {
            proxyHost = Proxy.getHost(this.instance);
            proxyPort = Proxy.getPort(this.instance);
        }
        // Example: host set with no port gives -1 and false; a null host gives false whatever the
        // port.
        if (proxyHost == null || proxyPort == -1) {
            result = false;
        }
        return result;
    }

    public void clearImageCache() {
        // Disk cache, bitmap pool and memory cache are cleared in turn, each through Sketch.with
        // on the application context.
        Sketch.with(this.getApplicationContext()).getConfiguration().getDiskCache().clear();
        Sketch.with(this.getApplicationContext()).getConfiguration().getBitmapPool().clear();
        Sketch.with(this.getApplicationContext()).getConfiguration().getMemoryCache().clear();
    }
}
