/*
 * Receives Getui push SDK callbacks. It binds the logged-in user's id as the push alias both when
 * the SDK reports a client id and when a LoginResultEvent arrives on EventBus. It registers for
 * EventBus in onCreate and unregisters in onDestroy. Pass-through messages go to
 * PushNotificationHelper, and the remaining callbacks only log.
 */
package com.melvabex.joke.streamapp.getui;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.melvabex.joke.componentservice.event.LoginResultEvent;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.streamapp.util.PushNotificationHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyIntentService extends GTIntentService {

    /**
     * The alias is the user id with every hyphen removed, so "ab-12-cd" becomes "ab12cd". Nothing
     * is bound when the id is null or empty, and the result of bindAlias is only logged.
     */
    private void bindUserAlias() {
        String userId = UserServiceManager.getInstance().getUserId();
        if (!ObjectUtils.isEmpty(userId)) {
            String userIdAlias = userId.replaceAll("-", "");
            boolean bindAlias = PushManager.getInstance().bindAlias(getApplicationContext(), userIdAlias);
            LogUtils.e("绑定别名是否成功---" + bindAlias + "userid:" + userIdAlias);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onLoginSuccessEvent(LoginResultEvent loginSuccessEvent) {
        bindUserAlias();
    }

    @Override
    public void onReceiveServicePid(Context context, int i) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        LogUtils.d("onReceiveClientId -> clientid = " + clientId);
        // Binding here covers a user who is already logged in when the SDK reports its client id.
        bindUserAlias();
    }

    /**
     * 接收透传消息
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        PushNotificationHelper.getInstance().onTransmitMessage(context, msg);
    }

    /**
     * cid 离线上线通知
     *
     * @param online  true 表示 cid 在线，false 表示 cid 离线
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        LogUtils.d("onReceiveOnlineState -> online = " + online);
    }

    /**
     * 各种事件处理回执: 设置标签、绑定别名等
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        LogUtils.d("onReceiveCommandResult -> cmdMessage = " + cmdMessage.getAction());
    }

    /**
     * SDK 收到通知时通过该接口回调
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        LogUtils.d("onNotificationMessageArrived -> msg = " + msg);
    }

    /**
     * 点击通知后触发
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        LogUtils.d("onNotificationMessageClicked -> msg = " + msg);
    }
}
