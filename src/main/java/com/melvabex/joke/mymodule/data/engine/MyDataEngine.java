/*
 * Contract for this module's server calls: version info, feedback submission and history, a
 * new-reply check, the praise setting, user info and two notification switches. Each method
 * returns nothing and delivers its result or an ApiError through the NetCallback it is given.
 */
package com.melvabex.joke.mymodule.data.engine;

import com.melvabex.joke.baselibrary.base.BaseDataEngine;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;
import com.melvabex.joke.componentservice.http.model.UserInfo;
import com.melvabex.joke.componentservice.http.model.VersionInfo;
import com.melvabex.joke.componentservice.module.my.ChatMessage;

import java.util.List;

/**
 * DataEngineFactory resolves this interface to MyDataEngineImpl by its simple name.
 */
public interface MyDataEngine extends BaseDataEngine {

    /**
     * 版本信息
     */
    void getVersionInfo(int platform, ApiServiceManager.NetCallback<VersionInfo> callback);

    /**
     * 意见反馈
     */
    void feedBack(String content, List<UploadMediaInfo> images, ApiServiceManager.NetCallback<Boolean> callback);

    /**
     * 获取反馈消息列表
     */
    void getFeedBackList(int pageNum, long timestamp, ApiServiceManager.NetCallback<List<ChatMessage>> callback);

    /**
     * 新的建议消息提醒
     */
    void hasNewReply(ApiServiceManager.NetCallback<Boolean> callback);

    /**
     * Sends the given status value and reports the server's Integer reply through the callback.
     */
    void praiseSetting(int status, ApiServiceManager.NetCallback<Integer> callback);

    /**
     * 获取状态
     */
    void getPraiseSetting(ApiServiceManager.NetCallback<Integer> callback);

    /**
     * 获取用户信息
     */
    void getUserInfo(String userId, ApiServiceManager.NetCallback<UserInfo> callback);

    /**
     * push开关
     */
    void pushNotifyStatus(int notifySettings, ApiServiceManager.NetCallback<Boolean> callback);

    /**
     * 活动消息push开关
     */
    void activityNotifyStatus(int notifySettings, ApiServiceManager.NetCallback<Boolean> callback);
}
