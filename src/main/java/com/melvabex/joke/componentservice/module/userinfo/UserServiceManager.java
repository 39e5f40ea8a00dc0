/*
 * Process-wide facade over UserService: a lazily created singleton that looks up the
 * implementation from the component Router by the interface's simple name and caches it in
 * userService. Most methods run the lookup first and forward only when the service was found.
 * Otherwise they fall back to false, null, an empty string or a blank Fragment, so callers keep
 * working without the user component. A few methods skip the lookup and depend on an earlier call
 * having cached the service. Several others call the service with no presence check, so they
 * require it to be registered.
 */
package com.melvabex.joke.componentservice.module.userinfo;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.componentservice.event.FollowEvent;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.userinfo.attention.AttentionUserCallback;
import com.melvabex.joke.componentservice.module.userinfo.recommend_user.RelatedRecommendUserPopupListener;

import java.util.List;

public class UserServiceManager {
    /**
     * Log tag; an instance field, used only by getUserId's debug log.
     */
    private String TAG = UserServiceManager.class.getSimpleName();

    /**
     * Set once by getInstance under a class lock, then returned by all later calls.
     */
    private static UserServiceManager instance;

    /**
     * Cached implementation. Each lookup assigns it only while it is empty, and no shown method
     * clears it, so the first non-empty lookup result is kept.
     */
    private UserService userService;

    /**
     * The re-check inside the synchronized block is needed because another thread may have created
     * the instance between the outer check and taking the lock.
     */
    public static UserServiceManager getInstance() {
        if (instance == null) {
            synchronized (UserServiceManager.class) {
                if (instance == null) {
                    instance = new UserServiceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Lookup used by most methods. ObjectUtils.isEmpty treats null as empty, so a failed lookup
     * leaves the field empty and is retried on the next call.
     */
    private void initService2() {
        if (ObjectUtils.isEmpty(userService)) {
            userService = (UserService) Router.getInstance().getService(UserService.class.getSimpleName());
        }
    }

    /**
     * True only for a non-empty id equal to the stored id while logged in. For example, "" fails
     * at once. With no service, getUserId gives "" and isLogin gives false, so any id fails.
     */
    public boolean isCurrentUser(String otherUserId) {
        return !ObjectUtils.isEmpty(otherUserId) && otherUserId.equals(getUserId()) && isLogin();
    }

    /**
     * 保存 用户Id
     */
    public void setUserId(String userId) {
        initService2();
        if (!ObjectUtils.isEmpty(userService)) {
            userService.saveUserId(userId);
        }
    }

    /**
     * 删除 本地Token缓存
     */
    public void clearToken() {
        initService2();
        if (!ObjectUtils.isEmpty(userService)) {
            userService.deleteTokenFromCache();
        }
    }

    /**
     * 获取 本地Token缓存
     */
    public String getToken() {
        initService2();
        // Starts as an empty string, so a skipped service call still passes a non-null value to
        // StringUtils.null2Length0.
        String token = "";
        if (!ObjectUtils.isEmpty(userService)) {
            token = userService.getToken();
        }
        return StringUtils.null2Length0(token);
    }

    /**
     * 刷新 token
     */
    public void fetchTokenFromNet() {
        initService2();
        if (!ObjectUtils.isEmpty(userService)) {
            userService.getTokenFromNet();
        }
    }

    /**
     * 获取 用户Id
     */
    public String getUserId() {
        initService2();
        // Same empty-string default as getToken before the value is logged and passed to StringUtils.null2Length0.
        String userId = "";
        if (!ObjectUtils.isEmpty(userService)) {
            userId = userService.getUserId();
        }
        // Logs on every call, including the empty value when no service is present.
        LogUtils.d(TAG, "userId::" + userId);
        return StringUtils.null2Length0(userId);
    }

    /**
     * 获取 个人中心信息
     */
    public UserInfo getUserInfo() {
        initService2();
        // Null when no service is present, so callers must check the result.
        return !ObjectUtils.isEmpty(userService) ? userService.getUserInfo() : null;
    }

    /**
     * 判断 用户是否登录
     */
    public boolean isLogin() {
        initService2();
        // False without a service, so a missing component reads as logged out.
        return !ObjectUtils.isEmpty(userService) ? userService.isLogin() : false;
    }

    /**
     * 判断 极光验证是否通过
     */
    public boolean isJVerificationPassed() {
        initService2();
        return !ObjectUtils.isEmpty(userService) ? userService.judgeJVerification() : false;
    }

    /**
     * 重置 用户时间
     */
    public void resetUserTime() {
        initService2();
        if (ObjectUtils.isNotEmpty(userService)) {
            userService.resetUserTime();
        }
    }

    /**
     * 重置 防沉迷时间
     */
    public void resetWallow() {
        initService2();
        if (ObjectUtils.isNotEmpty(userService)) {
            userService.resetWallow();
        }
    }

    /**
     * 停止 下载
     */
    public void stopDownLoad() {
        initService2();
        if (ObjectUtils.isNotEmpty(userService)) {
            userService.stopDownLoad();
        }
    }

    /**
     * 判断 是否开启青少年模式
     */
    public boolean hasTeen() {
        // Looks the service up first, since UserRouter calls this first in several open methods.
        initService2();
        if (ObjectUtils.isNotEmpty(userService)) {
            return userService.hasTeen();
        }
        return false;
    }

    /**
     * 更新 UUID
     */
    public void updateUuid() {
        initService2();
        if (!ObjectUtils.isEmpty(userService)) {
            userService.updateUuid();
        }
    }

    /**
     * 游客注册
     */
    public void virtualRegister() {
        initService2();
        if (!ObjectUtils.isEmpty(userService)) {
            userService.virtualRegister();
        }
    }

    /**
     * 刷新 关注用户
     */
    public void refreshAttentionUser(UserInfo userInfo, TextView tvAttention, AttentionUserCallback attentionUserCallback) {
        initService2();
        // Also skips when userInfo is empty: the view is left untouched and the callback is not
        // invoked from here.
        if (ObjectUtils.isNotEmpty(userService) && ObjectUtils.isNotEmpty(userInfo)) {
            userService.refreshAttentionUser(userInfo, tvAttention, attentionUserCallback);
        }
    }

    /**
     * 更新 个人中心信息
     */
    public void updateUserInfo(UserInfo userInfo) {
        initService2();
        if (!ObjectUtils.isEmpty(userService)) {
            userService.updateUserInfo(userInfo);
        }
    }

    /**
     * 关注好友
     */
    public void attentionUser(String followUserId, AttentionUserCallback attentionUserCallback) {
        initService2();
        if (ObjectUtils.isNotEmpty(userService)) {
            userService.attentionUser(followUserId, attentionUserCallback);
        }
    }

    /**
     * 取消 关注好友
     */
    public void cancelAttentionUser(String followUserId, AttentionUserCallback attentionUserCallback) {
        initService2();
        if (ObjectUtils.isNotEmpty(userService)) {
            userService.cancelAttentionUser(followUserId, attentionUserCallback);
        }
    }

    /**
     * 展示 举报
     */
    public void showReportDialogArticle(JokeArticle jokeArticle) {
        initService2();
        if (ObjectUtils.isNotEmpty(userService)) {
            userService.showReportDialogArticle(jokeArticle);
        }
    }

    /**
     * 判断 是否滑动到最右边
     */
    public boolean isSlideToFarRight(View v) {
        // This uses only an already stored service and returns false otherwise.
        if (ObjectUtils.isNotEmpty(userService)) {
            return userService.isSlideToFarRight(v);
        }
        return false;
    }

    /**
     * 展示 举报
     */
    public void showReportDialogComment(JokeComment comment) {
        initService2();
        if (ObjectUtils.isNotEmpty(userService)) {
            userService.showReportDialogComment(comment);
        }
    }

    /**
     * Alternative lookup with a plain null check. The popup, floating-view, teen-state and push
     * methods use it and then call the service unguarded.
     */
    protected void initService() {
        if (userService == null) {
            userService = (UserService) Router.getInstance().getService(UserService.class.getSimpleName());
        }
    }

    /**
     * 展示 举报
     */
    public void showReportDialogHomePage(UserInfo userInfo) {
        initService2();
        if (ObjectUtils.isNotEmpty(userService)) {
            userService.showReportDialogHomePage(userInfo);
        }
    }

    public Fragment getPersonalHomepageFragment(String from, boolean autoOpenPost) {
        initService2();
        Fragment fragment = null;
        if (ObjectUtils.isNotEmpty(userService)) {
            fragment = userService.getPersonalHomepageFragment(from, autoOpenPost);
        }
        // Falls back to an empty Fragment, so this never returns null, even without a service or
        // when the service returns null.
        if (fragment == null) {
            fragment = new Fragment();
        }
        return fragment;
    }

    /**
     * No lookup here: returns null unless an earlier call already cached the service.
     */
    public View getRelateRecommendUserView(View clickView, List<UserInfo> mItemList, Context context) {
        if (ObjectUtils.isNotEmpty(userService)) {
            return userService.getRelateRecommendUserView(clickView, mItemList, context);
        }
        return null;
    }

    /**
     * 判断 是否滑动到最左边
     */
    public boolean isSlideToFarLeft(View v) {
        // Like isSlideToFarRight, this relies on a service cached earlier and otherwise reports
        // false.
        if (ObjectUtils.isNotEmpty(userService)) {
            return userService.isSlideToFarLeft(v);
        }
        return false;
    }

    /**
     * 获取 推荐用户列表
     */
    public void getRecommendUserList(String firstAttentionUserId, ApiServiceManager.NetCallback<List<UserInfo>> callback) {
        // Inline copy of initService. The call below has no presence check, so a registered
        // UserService is required.
        if (userService == null) {
            userService = (UserService) Router.getInstance().getService(UserService.class.getSimpleName());
        }
        userService.getRecommendUserList(firstAttentionUserId, callback);
    }

    /**
     * 设置/取消 关注
     * {@link UserService#changeUserAttendState(View, FollowEvent)}
     */
    public void changeUserAttendState(View clickView, FollowEvent followEvent) {
        // Same unguarded pattern as getRecommendUserList; the click view and event go to the
        // service as given.
        if (userService == null) {
            userService = (UserService) Router.getInstance().getService(UserService.class.getSimpleName());
        }
        userService.changeUserAttendState(clickView, followEvent);
    }

    /**
     * 获取 推荐用户弹出框
     */
    public PopupWindow getRecommendUserPopupWindow(Context mContext, List<UserInfo> mItemList, RelatedRecommendUserPopupListener mAttentionClickListener) {
        initService();
        // Requires a registered service; returns whatever popup the implementation builds.
        return userService.getRecommendUserPopupWindow(mContext, mItemList, mAttentionClickListener);
    }

    /**
     * 获取 推荐用户浮点view
     * {@link UserService#getRecommendUserFloatingView(Context, List, JokeArticle)}
     */
    public View getRecommendUserFloatingView(Context mContext, List<UserInfo> mItemList, JokeArticle mArticle) {
        initService();
        return userService.getRecommendUserFloatingView(mContext, mItemList, mArticle);
    }

    /**
     * 检查 下载状态
     */
    public void checkDownLoadNormal() {
        initService2();
        if (ObjectUtils.isNotEmpty(userService)) {
            userService.checkDownLoadNormal();
        }
    }

    /**
     * 获取 青少年模式开启状态
     */
    public void getTeenState(ApiServiceManager.NetCallback<Boolean> callback) {
        // The result arrives only through the callback, and a registered service is required.
        initService();
        userService.getTeenState(callback);
    }

    /**
     * 刷新 推送状态
     */
    public void refreshPushStatus(ImageView ivPushStatus, int pushStatus, UserInfo mUserInfo, ApiServiceManager.NetCallback<Boolean> callback) {
        // Forwards all arguments unchanged, including pushStatus; requires a registered service.
        initService();
        userService.refreshPushStatus(ivPushStatus, pushStatus, mUserInfo, callback);
    }
}
