/*
 * Sets up the app's third-party SDKs once per process. init2 checks and sets the initialized flag,
 * then loads the ad settings from the first Config row keyed "invariable_key_config" and gives
 * them to AdFetcher. It then starts the ad SDKs in a fixed order, followed by UMConfigure, one-tap
 * login verification and the WebView cache. initPush is called on its own and has no such guard.
 * TT, GDT and Baidu setup catch their own exceptions and log them, so later steps still run; JD
 * and Huawei setup have no catch, so an exception there leaves init2 with initialized already
 * true.
 */
package com.melvabex.joke.streamapp.util;

import android.content.Context;
import android.util.Log;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.AdView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.huawei.hms.ads.HwAds;
import com.huawei.openalliance.ad.inter.HiAd;
import com.igexin.sdk.PushManager;
import com.jd.ad.sdk.JadYunSdk;
import com.jd.ad.sdk.JadYunSdkConfig;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.umeng.commonsdk.UMConfigure;
import com.youdao.sdk.common.YouDaoAd;
import com.youdao.sdk.common.YoudaoSDK;
import com.youdao.sdk.video.VideoStrategy;
import com.melvabex.joke.baselibrary.ad.AdFetcher;
import com.melvabex.joke.baselibrary.ad.AdOption;
import com.melvabex.joke.componentservice.database.DatabaseManager;
import com.melvabex.joke.componentservice.db.table.Config;
import com.melvabex.joke.componentservice.db.table.ConfigDao;

import java.io.File;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.greendao.query.WhereCondition;

import ren.yale.android.cachewebviewlib.CacheType;
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptor;
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;
import ren.yale.android.cachewebviewlib.config.CacheExtensionConfig;

public class ThirdInitUtil {

    /**
     * Created lazily by getInstance under a lock on the class, checked once before and once inside
     * the lock.
     */
    private static ThirdInitUtil instance;
    private String TAG = "ThirdInitUtil";
    /**
     * Set before any SDK work starts, so a second init2 call returns at once even if the first one
     * threw part way.
     */
    private boolean initialized;
    /**
     * Read once when the instance is built, while other methods call AppUtils.isAppDebug() each time.
     */
    private final boolean debugMode = AppUtils.isAppDebug();

    private ThirdInitUtil() {
    }

    /**
     * Checks the field without the lock first, so calls after creation skip synchronization; the
     * second check inside the lock stops two threads from each building an instance.
     */
    public static ThirdInitUtil getInstance() {
        if (instance == null) {
            synchronized (ThirdInitUtil.class) {
                if (instance == null) {
                    instance = new ThirdInitUtil();
                }
            }
        }
        return instance;
    }

    /**
     * When StringUtils.isEmpty holds for the configured id, the literal "JD_AD_APP_ID" is sent instead. The SDK
     * gets Utils.getApp() rather than the passed context.
     */
    private void initJdAd(AdOption adOption, Context context) {
        String jdAdAppId = adOption.getJdAdAppId();
        JadYunSdkConfig config = new JadYunSdkConfig.Builder()
                .setAppId(StringUtils.isEmpty((CharSequence) jdAdAppId) ? "JD_AD_APP_ID" : jdAdAppId)
                .setEnableLog(false)
                .setCustomController(new AdCustomController(this))
                .build();
        JadYunSdk.init(com.blankj.utilcode.util.Utils.getApp(), config);
    }

    private void initSdks(Context context) {
        // Only the first matching row is read; the empty WhereCondition array adds no extra
        // conditions to the key match.
        List<Config> configs = DatabaseManager.getInstance().getTable().getConfigDao().queryBuilder().where(ConfigDao.Properties.Invariable_key.eq((Object) "invariable_key_config"), new WhereCondition[0]).list();
        AdOption adOption;

        // Defaults are used when CollectionUtils.isEmpty holds for the list, when ObjectUtils.isEmpty holds for adOptionNew2, or
        // when parsing throws. Every path ends with a non-null option.
        if (CollectionUtils.isEmpty(configs)) {
            adOption = defaultAdOption();
        } else if (!ObjectUtils.isEmpty(configs.get(0).getAdOptionNew2())) {
            LogUtils.d(TAG, "adOption:" + configs.get(0).getAdOptionNew2());
            try {
                // Malformed JSON makes GsonUtils.fromJson throw, and the catch below logs the
                // stack trace and switches to the defaults.
                adOption = GsonUtils.fromJson(configs.get(0).getAdOptionNew2(), AdOption.class);
            } catch (Exception e) {
                LogUtils.d(TAG, Log.getStackTraceString(e));
                adOption = defaultAdOption();
            }
        } else {
            adOption = defaultAdOption();
        }
        LogUtils.d(TAG, adOption.toString());
        // AdFetcher gets the option before any SDK starts, so it holds the same ids the SDKs
        // receive.
        AdFetcher.getInstance().setAdOption(adOption);
        initTtAd(adOption, context);
        initBaiduAd(adOption, context);
        initGdtAd(adOption, context);
        initJdAd(adOption, context);
        initHuaweiAd(context);
    }

    private void initHuaweiAd(Context context) {
        // Only the context is passed, so no app id from adOption reaches this SDK.
        HwAds.init(context);
        HiAd.getInstance(context).initLog(AppUtils.isAppDebug(), 4);
    }

    /**
     * Each option is set on the shared YouDaoAd options object before YoudaoSDK.init runs.
     */
    private void initYoudaoAd(AdOption adOption, Context context) {
        boolean sdkBrowserOpenLandpageEnabled = true;
        YouDaoAd.getYouDaoOptions().setSdkBrowserOpenLandpageEnabled(sdkBrowserOpenLandpageEnabled);
        // The default strategy is fetched, changed and stored back with setVideoStrategy on the
        // line after the last setter.
        VideoStrategy videoStrategy = YouDaoAd.getYouDaoOptions().getDefaultVideoStrategy();
        videoStrategy.setWifiRemind(false);
        videoStrategy.setVisiblePlay(true);
        videoStrategy.setCyclePlay(false);
        videoStrategy.setPlayVoice(true);
        videoStrategy.setBackPlay(false);
        videoStrategy.setLoadCache(true);
        videoStrategy.setVisibleCache(true);
        videoStrategy.setClearScreen(false);
        YouDaoAd.getYouDaoOptions().setVideoStrategy(videoStrategy);
        YouDaoAd.getYouDaoOptions().setSdkDownloadApkEnabled(true);
        YoudaoSDK.init(context);
    }

    /**
     * 头条
     */
    private void initTtAd(AdOption adOption, Context context) {
        String ttAdAppId = adOption.getTtAdAppId();
        if (debugMode) {
            // Prints the SDK version only when debugMode was true at construction.
            LogUtils.d(TTAdSdk.getAdManager().getSDKVersion());
        }
        try {
            // An empty ttAdAppId is replaced by the literal "TT_AD_APP_ID"; SDK debug output
            // follows debugMode, and any exception is logged with its stack trace rather than
            // thrown.
            TTAdSdk.init(
                    context,
                    new TTAdConfig.Builder()
                            .appId(StringUtils.isEmpty((CharSequence) ttAdAppId) ? "TT_AD_APP_ID" : ttAdAppId)
                            .appName(AppUtils.getAppName())
                            .allowShowNotify(true)
                            .allowShowPageWhenScreenLock(true)
                            .debug(debugMode)
                            .directDownloadNetworkType()
                            .supportMultiProcess(false)
                            .titleBarTheme(1)
                            .useTextureView(true)
                            .asyncInit(false)
                            .build());
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
        }
    }

    /**
     * Order is ads, then UMConfigure with a null third argument, then login verification, then the
     * WebView cache; push setup is not part of this.
     */
    public void init2(Context context) {
        if (initialized) return;
        initialized = true;
        initSdks(context);//广告
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, null);//友盟分享
        initJVerification(context);//登录
        initWebViewCache();//h5缓存
    }

    //推送
    public void initPush(Context context) {
        // initialize runs in every build; the debug-only steps below come after it.
        PushManager.getInstance().initialize(context);
        // The logger and manifest check run only when AppUtils.isAppDebug() holds; a manifest check failure is
        // printed and ignored.
        if (AppUtils.isAppDebug()) {
            PushManager.getInstance().setDebugLogger(context, new PushLogger(this));
            try {
                PushManager.getInstance().checkManifest(context);//检测AndroidManifest.xml中配置是否正确
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 广点通
     */
    private void initGdtAd(AdOption adOption, Context context) {
        try {
            String gdtAdAppId = adOption.getGdtAdAppId();
            // initWith returns a boolean; only success is logged, and the mediation setting on the
            // next line runs whatever the result.
            if (GDTADManager.getInstance().initWith(context, StringUtils.isEmpty((CharSequence) gdtAdAppId) ? "GDT_AD_APP_ID" : gdtAdAppId)) {
                LogUtils.d("initGDTAd success");
            }
            GlobalSetting.setEnableMediationTool(true);
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
        }
    }

    /**
     * H5缓存
     */
    private void initWebViewCache() {
        // The builder uses the application context from Utils.getApp(), not a caller's context.
        WebViewCacheInterceptor.Builder builder = new WebViewCacheInterceptor.Builder(com.blankj.utilcode.util.Utils.getApp());
        CacheExtensionConfig cacheExtensionConfig = new CacheExtensionConfig();
        // Each of html, htm, js, ico and css is removed from both this instance config and the
        // global config, so none of these types is cached.
        cacheExtensionConfig.removeExtension("html");
        cacheExtensionConfig.removeExtension("htm");
        cacheExtensionConfig.removeExtension("js");
        cacheExtensionConfig.removeExtension("ico");
        cacheExtensionConfig.removeExtension("css");
        CacheExtensionConfig.removeGlobalExtension("html");
        CacheExtensionConfig.removeGlobalExtension("htm");
        CacheExtensionConfig.removeGlobalExtension("js");
        CacheExtensionConfig.removeGlobalExtension("ico");
        CacheExtensionConfig.removeGlobalExtension("css");

        builder.setCacheExtensionConfig(cacheExtensionConfig);
        // Both cache folders sit under the app cache dir; 100 * 1024 * 1024 = 104,857,600 bytes of
        // cache, 20-second connect and read timeouts, and CacheType.FORCE.
        builder.setCachePath(new File(com.blankj.utilcode.util.Utils.getApp().getCacheDir(), "cache_path_name"))
                .setDynamicCachePath(new File(com.blankj.utilcode.util.Utils.getApp().getCacheDir(), "dynamic_webview_cache"))
                .setCacheSize(100 * 1024 * 1024)
                .setConnectTimeoutSecond(20)
                .setReadTimeoutSecond(20)
                .setCacheType(CacheType.FORCE);
        // Applies the finished builder to the shared interceptor instance.
        WebViewCacheInterceptorInst.getInstance().init(builder);
    }

    /**
     * 初始化一键登录，默认加载8s
     */
    private void initJVerification(Context context) {
        JVerificationInterface.setDebugMode(AppUtils.isAppDebug());
        // The result code and message go to VerifyInitCallback, which only logs them.
        JVerificationInterface.init(context, 8000,
                new VerifyInitCallback(this));
    }

    /**
     * 默认广告_参数
     */
    private AdOption defaultAdOption() {
        AdOption defAdOption = new AdOption();
        // initAdOption fills the new object with its default values before it is returned.
        defAdOption.initAdOption();
        return defAdOption;
    }

    /**
     * 百度
     */
    private void initBaiduAd(AdOption adOption, Context context) {
        try {
            // The value from getmDidAdAppId is used as the Baidu app sid; when empty, the literal
            // "BAIDU_AD_APP_SID" is sent.
            String appSid = adOption.getmDidAdAppId();
            if (debugMode) {
                LogUtils.d(AdSettings.getSDKVersion());
            }
            AdView.setAppSid(context, StringUtils.isEmpty((CharSequence) appSid) ? "BAIDU_AD_APP_SID" : appSid);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
