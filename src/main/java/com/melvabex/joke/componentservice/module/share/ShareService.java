/*
 * Contract the share component implements: SDK setup, share dialogs for articles and small videos,
 * direct sharing to a platform, third-party login and dismissal. Where a ShareDialogListener is
 * passed, results come back through it.
 */
package com.melvabex.joke.componentservice.module.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.melvabex.joke.componentservice.module.share.bean.ShareContent;

public interface ShareService {

    void initUMengShare();

    /**
     * Takes the request code, result code and Intent of an activity result, so the implementation
     * can handle a share result delivered there.
     */
    void initQQshareCallBack(Context context, int requestCode, int resultCode, Intent data);

    void thirdLogin(Activity activity, int platform, int position);

    void showdialog(ShareContent shareContent, Activity activity,
                    ShareDialogListener shareDialogListener);

    void showSmallVideoShareDialog(ShareContent shareContent, Activity activity,
                                   View popView, ShareDialogListener shareDialogListener);

    void showShare(ShareContent shareContent, Activity activity, int platform,
                   ShareDialogListener shareDialogListener);

    void dismissShareDialog();

    boolean joinQqGroup(Activity activity);

    Fragment newTestFragment(String fromMain);

    void testSum(int num, int num2);
}
