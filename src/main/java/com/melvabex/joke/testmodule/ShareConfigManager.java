/*
 * Configures the social share SDK at startup. It sets share behaviour on the UMShareAPI instance
 * for the application, then registers WeChat, QQ/Qzone and Sina Weibo credentials with
 * PlatformConfig. The class is a lazily created singleton, and init only delegates to
 * configureShare.
 */
package com.melvabex.joke.testmodule;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.melvabex.joke.componentservice.convert.ShareOptionManager;

public class ShareConfigManager {
    private static ShareConfigManager instance;

    private boolean initialized;

    private ShareConfigManager() {

    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both passed the outer check from each building one.
     */
    public static ShareConfigManager getInstance() {
        if (instance == null) {
            synchronized (ShareConfigManager.class) {
                if (instance == null) {
                    instance = new ShareConfigManager();
                }
            }
        }

        return instance;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void configureShare(Application application) {
        LogUtils.d("weChat", new Object[]{"初始化"});
        UMShareConfig config = new UMShareConfig();
        // Asks for authorization before user info is fetched and enables the SDK's edit screen
        // before a share is sent.
        config.isNeedAuthOnGetUserInfo(true);
        config.isOpenShareEditActivity(true);
        config.setSinaAuthType(1);
        UMShareAPI.get(application).setShareConfig(config);

        // The WeChat key and secret are read from the current share option at call time, so that
        // option must be ready before init runs.
        PlatformConfig.setWeixin(ShareOptionManager.getInstance().getShareOption().getWeChatKey(), ShareOptionManager.getInstance().getShareOption().getWeChatSecret());
        // 微信 appid appsecret
        PlatformConfig.setQQZone(ShareBuildConfig.QQ_APP_ID, ShareBuildConfig.QQ_APP_KEY);
        // QQ和Qzone appid appkey
        PlatformConfig.setSinaWeibo(ShareBuildConfig.WEIBO_APP_KEY,ShareBuildConfig.WEIBO_APP_SECRET,ShareBuildConfig.WEIBO_REDIRECT_URL);
        // 新浪微博 appkey appsecret
    }

    public void init(Application application) {
        configureShare(application);
    }
}
