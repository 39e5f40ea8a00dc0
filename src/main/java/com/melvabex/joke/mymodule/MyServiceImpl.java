/*
 * Implements MyService by reading and writing MyPreferences and handing network work to
 * MyApiHelper, AppUpdateManager and OnlineDurationTimer. Most methods hold no state and only
 * delegate. The two WiFi auto-play getters first check the server config, where a force flag of 1
 * makes them return false whatever the user chose. Other methods report the debug flag, open the
 * version check, and start or stop the online-duration timer.
 */
package com.melvabex.joke.mymodule;

import android.support.v4.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.UserInfo;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.my.MyService;
import com.melvabex.joke.mymodule.reward.OnlineDurationTimer;

public class MyServiceImpl implements MyService {
    //获取用户推送设置
    @Override
    public boolean allowPushNotify() {
        return MyPreferences.isPushNotify();
    }
    //上传推送通知状态
    @Override
    public void uploadPushNotifyStatus() {
        MyApiHelper.pushNotifyStatus();
    }
    //设置推送通知状态
    @Override
    public void setPushNotify(boolean allow){
        MyPreferences.setPushNotify(allow);
    }
    @Override
    public boolean allowAutoPlayRecommendVideo(){
        return MyPreferences.isAutoPlayRecommendVideo();
    }
    @Override
    public boolean appNotifyToClose() {
        // Reads through MyPreferences.takeAppNotifyToClose, whose effect on the stored value is
        // decided there.
        return MyPreferences.takeAppNotifyToClose();
    }

    @Override
    public Fragment getMyFragment() {
        // Returns a new MyViewPagerFragment on every call, so callers must keep the instance they
        // get.
        return MyViewPagerFragment.getPresenter();
    }

    @Override
    public boolean allowShowRecommend() {
       return MyPreferences.isRecommendSwitchEnable();

    }

    @Override
    public void checkVersionUpdate() {
        AppUpdateManager.requestVersionInfo();
    }

    @Override
    public boolean getAllowAutoPlayVideoWIFI(){
        // 如果强更自动播放开关
        boolean forceAutoPlay = ConfigRouter.getConfig().getForceAutoPlay() == 1;
        if(forceAutoPlay){
            // 走强更的配置
            return false;
        }
        return MyPreferences.isAllowAutoPlayNoWifi();
    }
    @Override
    public void setAllowAutoPlayVideoWIFI(boolean isAllowAutoPlayVideoWIFI) {
        MyPreferences.setAllowAutoPlayNoWifi(isAllowAutoPlayVideoWIFI);
    }
    @Override
    public void getUserInfo(String userId, ApiServiceManager.NetCallback<UserInfo> callback) {
        // The caller's callback gets the result directly; nothing is stored here.
        MyApiHelper.fetchUserInfo(userId,callback);
    }
    @Override
    public void uploadActivityNotifyStatus(){
        MyApiHelper.syncActivityNotify();
    }
    @Override
    public void uploadContentNotifyStatus(){
        MyApiHelper.uploadNotificationPermission2();
    }
    @Override
    public void setGoodContentPush(boolean isOpen) {
        MyPreferences.setPushGoodContent(isOpen);
    }

    @Override
    public boolean getAllowGoodContentPush() {
        return MyPreferences.isPushGoodContent();
    }
    /**
     *检测是否存在未补发记录并尝试补发
     */
    @Override
    public void reissueReward(){
        MyApiHelper.reissueRewards();
    }
    @Override
    public boolean getHomeScratchTicket() {
        return MyPreferences.isHomeScratchTicket();
    }

    @Override
    public void setGameCenterUrl(String url) {
        MyPreferences.setGameCenterUrl(url);
    }

    @Override
    public String getGameCenterUrl() {
        return MyPreferences.getGameCenterUrl();
    }

    @Override
    public boolean getAutoPlayVideoWIFI() {
        // 如果强更自动播放开关
        boolean forceAutoPlay = ConfigRouter.getConfig().getForceAutoPlay() == 1;
        if(forceAutoPlay){
            // 走强更的配置
            return false;
        }
        return MyPreferences.isAutoPlayWiFi();
    }

    @Override
    public boolean getAllowPlayVideoNOWIFI(){
        // Unlike the two auto-play getters, this one ignores the force flag.
        return MyPreferences.isAllowPlayNoWiFi();
    }
    @Override
    public void setAllowPlayVideoNOWIFI(boolean isAllowPlayVideoNOWIFI) {
        MyPreferences.setAllowPlayNoWiFi(isAllowPlayVideoNOWIFI);
    }
    @Override
    public void checkDownLoadNormal(){
        // Restarts rather than starts the shared timer instance, so repeated calls begin a fresh
        // period each time.
        OnlineDurationTimer.Companion.getInstanceLazy().restartTimer();
    }

    @Override
    public void stopDownLoad() {
        OnlineDurationTimer.Companion.getInstanceLazy().stopTimer();
    }

    @Override
    public void hasNewReply() {
        // Passes a null callback, so MyApiHelper decides what to do with the answer, unlike the
        // overload, which hands it back to the caller.
        MyApiHelper.checkNewReply(null);
    }

    @Override
    public void hasNewReply(ApiServiceManager.NetCallback<Boolean> callback) {
        MyApiHelper.checkNewReply(callback);
    }

    @Override
    public boolean isShowDebugCes() {
        // Defaults to false when the key has never been written.
        return SPUtils.getInstance().getBoolean("sp_key_show_ces", false);
    }
}
