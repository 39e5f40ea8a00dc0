/*
 * Lazily created singleton that manages push for a followed user, starting from a follow button.
 * bindFollowButton shows the icon only for followed users other than the current one, then
 * attaches a FollowPushToggleListener. On click, that listener either confirms through
 * showClosePushConfirm, whose ClosePushConfirmTask calls cancelPush2, or calls push2 directly.
 * Both requests go through ApiServiceManager with PushOffResultCallback or PushOnResultCallback,
 * which report success to the caller's callback and post a PushStatusEvent.
 */
package com.melvabex.joke.login.userinfo.view;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.login.R;

public class FollowPushManager {
    private static FollowPushManager instance;

    /**
     * Private, so instances come only from getInstance.
     */
    private FollowPushManager() {

    }

    public final void cancelPush2(UserInfo user, ApiServiceManager.NetCallback<Boolean> callback) {
        // A null user sends no request, and the callback is never called.
        if (user == null) {
            return;
        }
        // Only the user id is sent; PushOffResultCallback keeps the user so it can post the event
        // afterwards.
        ApiServiceManager.getInstance().request(
                ApiServiceManager.getInstance().getUserApi().cancelPush(user.getUserId()),
                new PushOffResultCallback(this, callback, user));
    }

    public void push2(UserInfo user, ApiServiceManager.NetCallback<Boolean> callback) {
        if (user == null) {
            return;
        }
        ApiServiceManager.getInstance().request(
                ApiServiceManager.getInstance().getUserApi().push(user.getUserId()),
                new PushOnResultCallback(this, callback, user));
    }

    public static FollowPushManager getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (FollowPushManager.class) {
                if (instance == null) {
                    instance = new FollowPushManager();
                }
            }
        }
        return instance;
    }


    /**
     * @param imageView   推送按钮
     * @param unfollowRes 未开启推送时推送按钮的icon
     * @param user        要绑定数据的user
     */
    public void bindFollowButton(ImageView imageView, int unfollowRes, UserInfo user, ApiServiceManager.NetCallback<Boolean> callback) {
        // Hidden first, so a reused ImageView from an earlier binding doesn't keep showing its
        // icon when this user doesn't qualify.
        imageView.setVisibility(View.GONE);
        if (ObjectUtils.isEmpty(imageView) || ObjectUtils.isEmpty(user)) {
            return;
        }
        // The current user's own profile gets no push toggle: the icon stays hidden and no new
        // listener is set.
        if (UserServiceManager.getInstance().isCurrentUser(user.getUserId())) {
            return;
        }
        // Only follow status 1 or 2 makes the icon visible. A pushStatus of 1 picks the followed
        // drawable, and any other value picks the caller's unfollowRes.
        if (user.getFollowStatus() == 1 || user.getFollowStatus() == 2) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(user.getPushStatus() == 1 ? R.drawable.details_icon_followed : unfollowRes);
        }
        // The listener is attached even when the icon stays hidden, as long as the user is not the
        // current one.
        imageView.setOnClickListener(new FollowPushToggleListener(this, user, callback));
    }

    public void showClosePushConfirm(UserInfo user, ApiServiceManager.NetCallback<Boolean> callback) {
        // The dialog appears on whichever activity is on top, not one supplied by the caller.
        DialogUtils.showMessageDialog(
                ActivityUtils.getTopActivity(),
                StringUtils.getString(R.string.user_message_close_push),
                new ClosePushConfirmTask(this, user, callback));
    }
}
