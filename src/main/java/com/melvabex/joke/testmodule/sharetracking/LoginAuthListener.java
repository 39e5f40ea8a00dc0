/*
 * Receives the UMeng auth callbacks for one third-party login started by
 * LoginManager.fetchPlatformInfo. A completed login that carries user data is logged, tracked per
 * platform in ShareStats, and published on the default EventBus as a LoginParams event. That event
 * holds the original request code, a login type and the data as JSON. Errors and cancels are only
 * logged and tracked. Platforms are matched by SHARE_MEDIA name, and only WEIXIN and QQ are
 * tracked.
 */
package com.melvabex.joke.testmodule.sharetracking;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melvabex.joke.componentservice.event.LoginParams;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

class LoginAuthListener implements UMAuthListener {
    /**
     * Echoed back in LoginParams so the event subscriber can tell which request finished.
     */
    final int requestId;
    final LoginManager manager;

    LoginAuthListener(final LoginManager manager, final int requestCode) {
        this.manager = manager;
        this.requestId = requestCode;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        LogUtils.e("onStart::" + share_media.getName());
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        LogUtils.eTag(manager.tag, "onComplete::" + share_media.getName());
        // When ObjectUtils.isEmpty accepts the map, neither tracking nor the LoginParams event happens, so the
        // caller receives no reply.
        if (ObjectUtils.isEmpty(map)) {
            return;
        }


        for (String key : map.keySet()) {
            LogUtils.e("key::" + key + "，，，value::" + map.get(key));
        }

        // The type stays 0 for any platform other than WEIXIN or QQ, and the event is still posted
        // with that type.
        int type = 0;
        if (SHARE_MEDIA.WEIXIN.getName().equals(share_media.getName())) {
            ShareStats.trackWeixinLogin();
            type = LoginParams.WX_LOGIN_TYPE;
        } else if (SHARE_MEDIA.QQ.getName().equals(share_media.getName())) {
            ShareStats.trackQqLogin();
            type = LoginParams.QQ_LOGIN_TYPE;
        }

        EventBus.getDefault().post(new LoginParams(requestId, type, GsonUtils.toJson(map)));
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        LogUtils.eTag(manager.tag, "onError:::" + share_media.getName() + ",,i==" + i);
        // The full stack trace is both logged and passed as the error info for tracking.
        String errorInfo = Log.getStackTraceString(throwable);
        LogUtils.e(errorInfo);
        if (SHARE_MEDIA.WEIXIN.getName().equals(share_media.getName())) {
            ShareStats.trackWeixinLoginError(errorInfo);
        } else if (SHARE_MEDIA.QQ.getName().equals(share_media.getName())) {
            ShareStats.trackQqLoginError(errorInfo);
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        // A cancel posts no LoginParams event, so subscribers receive nothing for it.
        LogUtils.eTag(manager.tag, "onCancel");
        if (SHARE_MEDIA.WEIXIN.getName().equals(share_media.getName())) {
            ShareStats.trackWeixinCancel();
        } else if (SHARE_MEDIA.QQ.getName().equals(share_media.getName())) {
            ShareStats.trackQqCancel();
        }
    }
}
