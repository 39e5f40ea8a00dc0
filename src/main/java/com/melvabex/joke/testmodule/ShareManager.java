/*
 * Lazily created singleton for share paths that leave the normal SDK flow. These are a
 * copy-and-paste fallback dialog used when WeChat sharing is off, and launchers for the WeChat and
 * QQ apps.
 */
package com.melvabex.joke.testmodule;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ActivityUtils;
import com.melvabex.joke.componentservice.convert.ShareOptionManager;
import com.melvabex.joke.componentservice.module.share.ShareDialogListener;
import com.melvabex.joke.componentservice.module.share.bean.ShareContent;

public class ShareManager {
    private static ShareManager instance;

    private ShareManager() {

    }

    public static ShareManager getInstance() {
        if (instance == null) {
            synchronized (ShareManager.class) {
                if (instance == null) {
                    instance = new ShareManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true when it handles the share itself. If the current share option disallows WeChat
     * sharing, it shows CopyShareInfoDialog, calling showShareInfo before start because start's
     * text is built from the stored content. Otherwise it returns false so the caller shares
     * normally.
     */
    public boolean shareWithCopyFallback(Activity activity, ShareContent shareInfo, ShareDialogListener listener) {
        if (!ShareOptionManager.getInstance().getShareOption().isAllowWeChatShare()) {
            CopyShareInfoDialog copyShareInfoDialog = new CopyShareInfoDialog(activity);
            copyShareInfoDialog.showShareInfo(shareInfo);
            copyShareInfoDialog.start("", listener);
            return true;
        }
        return false;
    }

    /**
     * Starts the WeChat app's launcher activity by explicit component. FLAG_ACTIVITY_NEW_TASK is
     * required because the start comes from the application context, not from an activity.
     */
    public void openWeChat() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        Utils.getApp().startActivity(intent);
    }

    /**
     * Uses the package manager's launch intent for the QQ package rather than a fixed component
     * name.
     */
    public void openQQ() {
        ActivityUtils.startActivity(Utils.getApp().getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq"));
    }
}
