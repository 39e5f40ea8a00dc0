/*
 * Implements the share component's service entry points on top of the UMeng social SDK. These
 * cover showing share popups, sharing straight to one platform, third-party login, joining a QQ
 * group and forwarding activity results to the SDK. Before handing a platform to the SDK, the
 * share, login and group-join paths check that its client is installed (QZONE sharing excepted)
 * and show a toast instead when it is missing. Share outcomes come back through
 * ShareListenerAdapter, and login outcomes come back through LoginManager.
 */
package com.melvabex.joke.testmodule.shareservice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ObjectUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melvabex.joke.componentservice.event.LoginParams;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.share.ShareDialogListener;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.componentservice.module.share.bean.ShareContent;
import com.melvabex.joke.testmodule.ShareConfigManager;
import com.melvabex.joke.testmodule.ShareHelper;
import com.melvabex.joke.testmodule.ShareManager;
import com.melvabex.joke.testmodule.R;
import com.melvabex.joke.testmodule.SharePopup;
import com.melvabex.joke.testmodule.TestFragment;
import com.melvabex.joke.testmodule.sharetracking.LoginManager;

public class ShareServiceImpl implements ShareService {

    @Override
    public void testSum(int a, int b) {
        // The parentheses make a + b an integer sum, so for 2 and 3 the toast reads "2 + 3 = 5";
        // without them, string concatenation would end it with "= 23".
        String msg = a + " + " + b + " = " + (a + b);
        ToastUtils.showShort(msg);
    }

    /**
     * Returns true once the activity starts and false if starting it throws, for example when no
     * installed app handles the URI scheme.
     */
    public boolean launchQqGroup(String groupKey) {
        Intent intent = new Intent();

        // The group key is appended as-is to the end of the fixed URI.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + groupKey));
        try {
            ActivityUtils.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void dismissShareDialog() {
        // SharePopup.dialog is a static field shared by all callers; when it is null, nothing is
        // dismissed.
        if (SharePopup.dialog != null) {
            SharePopup.dialog.dismiss();
        }
    }

    @Override
    public void initQQshareCallBack(Context context, int requestCode, int resultCode, Intent intent) {
        // Passes the activity result on to the UMeng SDK so it can finish a pending share or login
        // and fire that flow's listeners.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, intent);
        LogUtils.e("initQQshareCallBack");
    }

    @Override
    public void initUMengShare() {
        // The share configuration is initialised with the application context from Utils, not with
        // an activity.
        ShareConfigManager.getInstance().init(Utils.getApp());
    }

    /**
     * Returns false when QQ is missing or the launch fails. If ObjectUtils.isEmpty accepts the configured key,
     * the bundled string resource key is used instead.
     */
    @Override
    public boolean joinQqGroup(Activity activity) {
        final UMShareAPI share = UMShareAPI.get(activity);
        boolean result = share.isInstall(activity, SHARE_MEDIA.QQ);
        if (!result) {
            ToastUtils.showShort("该手机尚未安装QQ客户端，暂时无法加群");
            return false;
        } else {
            String qqKey = ConfigRouter.getConfig().getJoinQQGroupKey();
            if (ObjectUtils.isEmpty(qqKey)) {
                qqKey = activity.getResources().getString(R.string.common_feedback_qq_group_key);
            }
            return launchQqGroup(qqKey);
        }
    }

    @Override
    public Fragment newTestFragment(String callbackInterface) {
        // The callback string reaches the fragment only through its arguments, under the key
        // "test".
        Fragment fragment = new TestFragment();
        Bundle bundle = new Bundle();
        bundle.putString("test", callbackInterface);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showdialog(ShareContent shareInfo, Activity activity, ShareDialogListener shareListener) {
        // Constructing the popup is all this method does; nothing else is called on it afterwards.
        SharePopup dialog = new SharePopup(activity, activity, shareInfo, shareListener);
    }

    @Override
    public void showSmallVideoShareDialog(ShareContent shareInfo, Activity activity, View highView, ShareDialogListener shareListener) {
        // Same as showdialog, except highView is also passed to the popup's five-argument
        // constructor.
        SharePopup dialog = new SharePopup(activity, activity, shareInfo, shareListener, highView);
    }

    @Override
    public void thirdLogin(Activity activity, int loginChannel, int requestCode) {
        // Only the QQ and WeChat channels are handled; any other loginChannel value returns with
        // no toast and no login.
        if (loginChannel == LoginParams.QQ_LOGIN_TYPE) {
            if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ)) {
                ToastUtils.showShort("该手机尚未安装QQ客户端，暂且无法登录");
                return;
            } else {
                // requestCode travels with the auth listener and comes back in the LoginParams
                // event posted on completion.
                LoginManager.getInstance().fetchPlatformInfo(activity, SHARE_MEDIA.QQ, requestCode);
            }
        } else if (loginChannel == LoginParams.WX_LOGIN_TYPE) {
            if (!UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                ToastUtils.showShort("该手机尚未安装微信客户端，暂且无法登录");
                return;
            } else {
                LoginManager.getInstance().fetchPlatformInfo(activity, SHARE_MEDIA.WEIXIN, requestCode);
            }
        }
    }

    @Override
    public void showShare(ShareContent shareContent, Activity activity, int shareType, ShareDialogListener shareListener) {
        ShareHelper shareHelper = new ShareHelper(activity);
        // The adapter receives an empty refs array for its ShareListener base.
        Object[] objects = new Object[]{};
        ShareListenerAdapter shareListenerAdapter = new ShareListenerAdapter(this, objects, shareListener, shareContent);
        // shareType selects the platform: 1 QQ, 2 QZONE, 3 WEIXIN, 4 WEIXIN_CIRCLE, 5 SINA; any
        // other value does nothing.
        if (shareType == 1) {
            if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ)) {
                shareHelper.share2(SHARE_MEDIA.QQ, shareContent, shareListenerAdapter);
            } else {
                ToastUtils.showShort("该手机尚未安装QQ客户端，暂且无法分享");
            }
        } else if (shareType == 2) {
            // QZONE is shared without an install check, unlike the other four types.
            shareHelper.share2(SHARE_MEDIA.QZONE, shareContent, shareListenerAdapter);
        } else if (shareType == 3) {
            if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                // The copy fallback receives the caller's own listener, not the adapter. When it
                // returns true the SDK share is skipped, so this path produces no ShareStats
                // record and no success toast.
                boolean shareResult = ShareManager.getInstance().shareWithCopyFallback(activity,
                        shareContent, shareListener);
                if(shareResult){
                    return;
                }
                shareHelper.share2(SHARE_MEDIA.WEIXIN, shareContent, shareListenerAdapter);
            } else {
                ToastUtils.showShort("该手机尚未安装微信客户端，暂且无法分享");
            }
        } else if (shareType == 4) {
            // A failed WEIXIN_CIRCLE install check shows the same toast as type 3.
            if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                boolean shareResult = ShareManager.getInstance().shareWithCopyFallback(activity,
                        shareContent, shareListener);
                if(shareResult){
                    return;
                }
                shareHelper.share2(SHARE_MEDIA.WEIXIN_CIRCLE, shareContent, shareListenerAdapter);
            } else {
                ToastUtils.showShort("该手机尚未安装微信客户端，暂且无法分享");
            }
        } else if (shareType == 5) {
            if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.SINA)) {
                shareHelper.share2(SHARE_MEDIA.SINA, shareContent, shareListenerAdapter);
            } else {
                ToastUtils.showShort("该手机尚未安装微博客户端，暂且无法分享");
            }
        }
    }
}
