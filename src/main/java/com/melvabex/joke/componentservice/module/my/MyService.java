/*
 * Declares the contract that MyServiceManager obtains from the component Router under the simple
 * name MyService and forwards calls to. It combines access to the my Fragment, boolean switches
 * for push, content push and video autoplay, uploads of notification status, download and version
 * checks, and network queries that answer through ApiServiceManager.NetCallback.
 */
package com.melvabex.joke.componentservice.module.my;

import android.support.v4.app.Fragment;

import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.UserInfo;

public interface MyService {

    Fragment getMyFragment();

    void hasNewReply();

    void reissueReward();

    void uploadActivityNotifyStatus();

    void uploadContentNotifyStatus();

    void uploadPushNotifyStatus();

    void setPushNotify(boolean open);

    boolean allowPushNotify();

    void stopDownLoad();

    boolean getHomeScratchTicket();

    void getUserInfo(String udid, ApiServiceManager.NetCallback<UserInfo> callback);

    void checkVersionUpdate();

    boolean allowShowRecommend();

    boolean isShowDebugCes();

    void setGoodContentPush(boolean b);

    boolean getAllowGoodContentPush();

    String getGameCenterUrl();

    void setGameCenterUrl(String gameCenterUrl);

    boolean appNotifyToClose();

    void checkDownLoadNormal();

    /**
     * Callback form of hasNewReply, which delivers the answer as a Boolean instead of returning
     * nothing.
     */
    void hasNewReply(ApiServiceManager.NetCallback<Boolean> callback);

    boolean allowAutoPlayRecommendVideo();

    void setAllowAutoPlayVideoWIFI(boolean b);

    void setAllowPlayVideoNOWIFI(boolean b);


    boolean getAutoPlayVideoWIFI();

    boolean getAllowAutoPlayVideoWIFI();

    boolean getAllowPlayVideoNOWIFI();




}
