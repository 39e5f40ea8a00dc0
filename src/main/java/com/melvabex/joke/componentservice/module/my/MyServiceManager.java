/*
 * Lets callers use MyService through a single cached Router lookup: each method resolves the
 * service through ensureService and returns a fixed fallback when none is found. The fallbacks are
 * nothing for void methods, false for switches, an empty string for the game center address and an
 * empty Fragment for getMyFragment. Once a lookup succeeds, the service reference stays cached in
 * the single instance. setGoodContentPush and setPushNotify also flag the top activity before
 * forwarding, and refresh chains the three notification uploads.
 */
package com.melvabex.joke.componentservice.module.my;

import android.support.v4.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.UserInfo;

public class MyServiceManager {

    /**
     * Created on the first getInstance call and then reused for every later call.
     */
    private static MyServiceManager instance;
    private boolean initialized = false;

    /**
     * Null until a Router lookup succeeds; after that, ensureService skips the lookup.
     */
    private MyService myService;


    /**
     * The null check is repeated inside the class lock, so concurrent first calls still create
     * only one instance.
     */
    public static MyServiceManager getInstance() {
        if(instance == null){
            synchronized (MyServiceManager.class){
                if(instance == null){
                    instance = new MyServiceManager();
                }
            }
        }
        return instance;
    }

    /**
     * The Router lookup runs only while ObjectUtils.isEmpty(myService) holds. The result of ObjectUtils.isNotEmpty(myService)
     * decides whether callers go on to use myService.
     */
    private boolean ensureService() {
        if (ObjectUtils.isEmpty(myService)) {
            myService = (MyService) Router.getInstance().getService(MyService.class.getSimpleName());
        }
        return ObjectUtils.isNotEmpty(myService);
    }

    public void setAllowAutoPlayVideoWIFI(boolean b) {
        if (!ensureService()) return;;
        myService.setAllowAutoPlayVideoWIFI(b);
    }

    public void setAllowPlayVideoNOWIFI(boolean b) {
        if (!ensureService()) return;;
        myService.setAllowPlayVideoNOWIFI(b);
    }

    public void setGoodContentPush(boolean b) {
        if (!ensureService()) return;;
        // When ActivityUtils.getTopActivity() is a BaseActivity, setUserVisible(true) is called on it before the value
        // reaches the service.
        if(ActivityUtils.getTopActivity() instanceof BaseActivity){
            ((BaseActivity)ActivityUtils.getTopActivity()).setUserVisible(true);
        }
        myService.setGoodContentPush(b);
    }

    /**
     * Unlike setGoodContentPush, this marks the top BaseActivity with setInitialized(true); it
     * only does so after the service is found, so a missing service leaves the activity untouched.
     */
    public void setPushNotify(boolean b) {
        if (!ensureService()) return;;

        // A null top activity fails the instanceof test, so the cast and the call are skipped.
        if(ActivityUtils.getTopActivity() instanceof BaseActivity){
            ((BaseActivity)ActivityUtils.getTopActivity()).setInitialized(true);
        }
        myService.setPushNotify(b);
    }

    public void checkVersionUpdate() {
        if (!ensureService()) return;;
        myService.checkVersionUpdate();
    }

    /**
     * With no service, this and the other boolean getters answer false, so every switch reads as
     * off.
     */
    public boolean getAllowAutoPlayVideoWIFI() {
        if (!ensureService()) return false;;
        return myService.getAllowAutoPlayVideoWIFI();
    }

    public boolean getAllowGoodContentPush() {
        if (!ensureService()) return false;;

        return myService.getAllowGoodContentPush();
    }

    public boolean getAllowPlayVideoNOWIFI() {
        if (!ensureService()) return false;;
        return myService.getAllowPlayVideoNOWIFI();
    }

    public boolean allowPushNotify() {
        if (!ensureService()) return false;;
        return myService.allowPushNotify();
    }

    public boolean getAutoPlayVideoWIFI() {
        if (!ensureService()) return false;;
        return myService.getAutoPlayVideoWIFI();
    }

    /**
     * Returns an empty string rather than null when there is no service, so callers need no null
     * check.
     */
    public String getGameCenterUrl() {
        if (!ensureService()) return "";;
        return myService.getGameCenterUrl();
    }

    public boolean getHomeScratchTicket() {
        if (!ensureService()) return false;;
        return myService.getHomeScratchTicket();
    }

    /**
     * With no service, a new empty Fragment is returned; otherwise the service's result is
     * returned as is.
     */
    public Fragment getMyFragment() {
        if (!ensureService()) return new Fragment();;
        return myService.getMyFragment();
    }

    public void hasNewReply() {
        if (!ensureService()) return;;
        myService.hasNewReply();
    }

    public boolean isShowDebugCes() {
        if (!ensureService()) return false;;
        return myService.isShowDebugCes();
    }

    public void reissueReward() {
        if (!ensureService()) return;;
        myService.reissueReward();
    }

    public void stopDownLoad() {
        if (!ensureService()) return;;
        myService.stopDownLoad();
    }

    public void uploadActivityNotifyStatus() {
        if (!ensureService()) return;;
        myService.uploadActivityNotifyStatus();
    }

    public void uploadContentNotifyStatus() {
        if (!ensureService()) return;;
        myService.uploadContentNotifyStatus();
    }

    public void uploadPushNotifyStatus() {
        if (!ensureService()) return;;
        myService.uploadPushNotifyStatus();
    }


    /**
     * With no service, the callback is never invoked, so a caller waiting on it gets no answer;
     * the same holds for hasNewReply with a callback.
     */
    public void getUserInfo(String uid, ApiServiceManager.NetCallback<UserInfo> callback) {
        if (!ensureService()) return;;
        myService.getUserInfo(uid,callback);
    }

    public boolean allowShowRecommend() {
        if (!ensureService()) return false;;
        return myService.allowShowRecommend();
    }

    public void setGameCenterUrl(String gameCenterUrl) {
        if (!ensureService()) return ;;
        myService.setGameCenterUrl(gameCenterUrl);
    }

    public boolean appNotifyToClose() {
        if (!ensureService()) return false;;
        return myService.appNotifyToClose();
    }

    public void checkDownLoadNormal() {
        if (!ensureService()) return;;
        myService.checkDownLoadNormal();
    }

    public void hasNewReply(ApiServiceManager.NetCallback<Boolean> callback) {
        if (!ensureService()) return;
        myService.hasNewReply(callback);
    }

    /**
     * Sends the push, content and activity notification switches to the server again, as after a
     * login; a screen calls it when it comes back from the system settings.
     */
    public void refresh() {
        // Each upload resolves the service on its own, in the order push, content, activity; with
        // no service, all three return without effect.
        uploadPushNotifyStatus();
        uploadContentNotifyStatus();
        uploadActivityNotifyStatus();
    }

    public boolean allowAutoPlayRecommendVideo() {
        if (!ensureService()) return false;
        return myService.allowAutoPlayRecommendVideo();
    }
}
