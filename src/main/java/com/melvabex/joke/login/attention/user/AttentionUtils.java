/*
 * Static helpers for following and unfollowing users and for drawing a follow button. A login
 * check comes first in each action: a user who is not logged in is sent to login. Acting on your
 * own account opens your profile instead. Only another user's id reaches the follow request or the
 * unfollow confirmation. The button binder chooses the label, selected state and visibility from
 * the follow status, then attaches a click listener.
 */
package com.melvabex.joke.login.attention.user;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.R;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.attention.AttentionUserCallback;
import com.melvabex.joke.login.LoginEventTracker;

public class AttentionUtils {


    /**
     * Not logged in: the event is reported and login opens. Your own id: the profile opens. Any
     * other id: the follow request is sent.
     */
    public static void attentionUser2(final String userId, final AttentionUserCallback callback) {
        if (!UserServiceManager.getInstance().isLogin()) {
            LoginEventTracker.reportEvent562(userId);
            UserRouter.openLogin(ActivityUtils.getTopActivity());
        } else if (UserServiceManager.getInstance().isCurrentUser(userId)) {
            UserRouter.openUserInfo(ActivityUtils.getTopActivity());
        } else {
            // A callback whose onAttentionLog returns true handles its own logging and replaces
            // the default report; a null callback always gets the default one.
            if (callback == null || !callback.onAttentionLog(userId)) {
                LoginEventTracker.reportEvent300(userId);
            }
            // The request result is handled by AttentionFollowCallback, which receives the same
            // user id and callback.
            ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getUserApi().attentionUser(userId), new AttentionFollowCallback(userId, callback));
        }
    }

    /**
     * Unfollowing never fires at once for another user: it first asks in a dialog whose confirm
     * button gets a CancelAttentionAction.
     */
    public static void cancelAttentionUser(final String userId, final AttentionUserCallback callback) {
        if (!UserServiceManager.getInstance().isLogin()) {
            UserRouter.openLogin(ActivityUtils.getTopActivity());
            return;
        }
        final boolean currentUser = UserServiceManager.getInstance().isCurrentUser(userId);
        if (currentUser) {
            // This branch opens the profile with the application context, while the other branches
            // use the top activity.
            UserRouter.openUserInfo(Utils.getApp());
        } else {
            DialogUtils.showMessageDialog(ActivityUtils.getTopActivity(), "是否取消关注该用户？", "我再想想", "确定", new CancelAttentionAction(callback, userId));
        }
    }

    /**
     * Draws the follow button for one user; the selected state marks followed and mutual states.
     */
    public static void bindAttentionButton(final UserInfo userInfo, final TextView attentionBtn, final AttentionUserCallback callback) {
        LogUtils.d("refreshAttentionBtn userId:" + userInfo.getUserId() + " - isMine : " + UserServiceManager.getInstance().isCurrentUser(userInfo.getUserId()) + " followStatus：" + userInfo.getFollowStatus());

        if (ObjectUtils.isEmpty(attentionBtn) || ObjectUtils.isEmpty(userInfo))
            return;
        // The button is made visible first, because a reused view may still be hidden from an
        // earlier bind and only the cases below hide it again.
        attentionBtn.setVisibility(View.VISIBLE);
        if (UserServiceManager.getInstance().isCurrentUser(userInfo.getUserId())) {
            //我自己
            attentionBtn.setVisibility(View.GONE);
        } else {
            // followStatus: 1 followed, 2 mutual, 3 not followed, anything else hides the button
            switch (userInfo.getFollowStatus()) {
                case 1:
                    attentionBtn.setText(attentionBtn.getContext().getResources().getString(R.string.user_has_attention));
                    attentionBtn.setSelected(true);
                    attentionBtn.setTextSize(13);
                    break;
                case 2:
                    attentionBtn.setText(attentionBtn.getContext().getResources().getString(R.string.user_mutual_attention));
                    attentionBtn.setSelected(true);
                    attentionBtn.setTextSize(13);
                    break;
                case 3:
                    attentionBtn.setText(attentionBtn.getContext().getResources().getString(R.string.user_attention));
                    attentionBtn.setSelected(false);
                    attentionBtn.setTextSize(13);
                    break;
                // Status 4 is hidden just like any unlisted value.
                case 4:
                    attentionBtn.setVisibility(View.GONE);
                    break;
                default:
                    attentionBtn.setVisibility(View.GONE);
                    break;
            }
        }

        // The click listener is set in every case, including when the button is hidden.
        attentionBtn.setOnClickListener(new FollowClickListener(userInfo, attentionBtn, callback));
    }
}
