/*
 * Declares the user-module operations that other modules reach through UserServiceManager, which
 * fetches an implementation from the component Router under the interface's simple name. It covers
 * session data (login state, token, user id, profile), following and unfollowing, report dialogs,
 * teen-mode and time resets, recommended-user views and push subscription. Network-backed results
 * come back through AttentionUserCallback or ApiServiceManager.NetCallback rather than as return
 * values.
 */
package com.melvabex.joke.componentservice.module.userinfo;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melvabex.joke.componentservice.event.FollowEvent;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.userinfo.attention.AttentionUserCallback;
import com.melvabex.joke.componentservice.module.userinfo.recommend_user.RelatedRecommendUserPopupListener;

import java.util.List;

public interface UserService {
    boolean isLogin();

    void saveUserId(String userId);

    /**
     * UserServiceManager maps a null result from this method to an empty string.
     */
    String getToken();

    void updateUuid();

    void getTokenFromNet();

    /**
     * UserServiceManager logs this value and maps null to an empty string.
     */
    String getUserId();

    /**
     * 获取用户信息
     */
    UserInfo getUserInfo();

    /**
     * 刷新关注好友
     */
    void refreshAttentionUser(UserInfo userInfo, TextView tvAttention, AttentionUserCallback attentionUserCallback);

    /**
     * 游客注册
     */
    void virtualRegister();


    /**
     * 关注用户
     */
    void attentionUser(String followUserId, AttentionUserCallback attentionUserCallback);

    /**
     * 取消关注好友
     */
    void cancelAttentionUser(String followUserId, AttentionUserCallback attentionUserCallback);

    void showReportDialogArticle(JokeArticle jokeArticle);

    boolean isSlideToFarRight(View v);

    void showReportDialogComment(JokeComment comment);

    boolean judgeJVerification();

    void showReportDialogHomePage(UserInfo userInfo);

    /**
     * 获取个人主页 fragment
     */
    Fragment getPersonalHomepageFragment(String from, boolean autoOpenPost);

    void deleteTokenFromCache();

    /**
     * 更新用户信息
     */
    void updateUserInfo(UserInfo userInfo);

    void changeUserAttendState(View clickView, FollowEvent followEvent);

    void resetUserTime();

    void resetWallow();

    void stopDownLoad();

    /**
     * Synchronous teen-mode flag that UserRouter checks before opening the login, follow, fans and
     * homepage screens; getTeenState reports its state through a callback instead.
     */
    boolean hasTeen();

    /**
     * Recommended users are delivered through the callback, not returned.
     */
    void getRecommendUserList(String userId, ApiServiceManager.NetCallback<List<UserInfo>> callback);

    View getRecommendUserFloatingView(Context context, List<UserInfo> userList, JokeArticle article);

    View getRelateRecommendUserView(View clickView, List<UserInfo> mItemList, Context context);

    PopupWindow getRecommendUserPopupWindow(Context mContext, List<UserInfo> mItemList, RelatedRecommendUserPopupListener mAttentionClickListener);

    boolean isSlideToFarLeft(View v);

    /**
     * 检查下载状态是否正常
     */
    void checkDownLoadNormal();

    /**
     * 获取青少年模式开启状态
     */
    void getTeenState(ApiServiceManager.NetCallback<Boolean> callback);

    void refreshPushStatus(ImageView ivPushStatus, int pushState, UserInfo userInfo, ApiServiceManager.NetCallback<Boolean> callback);

    void push(UserInfo userInfo, ApiServiceManager.NetCallback<Boolean> callback);

    void cancelPush(UserInfo userInfo, ApiServiceManager.NetCallback<Boolean> callback);

    void startFansActivity(Context context, String userId);
}
