/*
 * Implements the shared user service for the login module, mostly by forwarding each call to a
 * manager, API helper or view of this module. Its one piece of state is a UserDataEngine that
 * getTokenFromNet, updateUuid and virtualRegister each create lazily from DataEngineFactory on
 * first need and then reuse. Account setup runs as a callback chain: updateUuid sends device ids,
 * VirtualRegisterCallback then calls virtualRegister, which asks for a virtual account only while
 * UserInfoManager has no user id and stores the answer via UserInfoSaveCallback. getTokenFromNet
 * separately refreshes the token through TokenSaveCallback when a virtual id and a stored user
 * exist.
 */
package com.melvabex.joke.login;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.utils.AppPreferences;
import com.melvabex.joke.componentservice.event.FollowEvent;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.userinfo.UserService;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.attention.AttentionUserCallback;
import com.melvabex.joke.componentservice.module.userinfo.recommend_user.RelatedRecommendUserPopupListener;
import com.melvabex.joke.login.attention.user.AttentionUtils;
import com.melvabex.joke.login.attention.user.fans.FansActivity;
import com.melvabex.joke.login.auth.UserInfoManager;
import com.melvabex.joke.login.auth.UserPrefs;
import com.melvabex.joke.login.data.engine.DataEngineFactory;
import com.melvabex.joke.login.data.engine.UserDataEngine;
import com.melvabex.joke.login.userinfo.view.FollowPushManager;
import com.melvabex.joke.login.userinfo.view.PersonalHomepageFragment;
import com.melvabex.joke.login.userinfo.view.ReportDialog;
import com.melvabex.joke.componentservice.http.HeaderUtils;
import com.melvabex.joke.relateCommendUser.RecommendUserRepository;
import com.melvabex.joke.relateCommendUser.RelatedRecommendUserFloatingView;
import com.melvabex.joke.relateCommendUser.RelatedRecommendUserPopup;
import com.melvabex.joke.relateCommendUser.RelatedRecommendUserView;
import com.melvabex.joke.welvomex.api.TeenPasswordApi;
import app.welvomex.WelvoMexManager;

import java.util.List;

/**
 * The three callbacks of this package keep a reference to the instance that created them.
 */
class UserServiceImpl implements UserService {
    /**
     * Null until one of the three network methods first needs it; each checks and creates it the
     * same way, so later calls share one engine.
     */
    private UserDataEngine dataEngine;
    /**
     * Log tag for the LogUtils calls in getTokenFromNet.
     */
    private String tag = UserServiceImpl.class.getSimpleName();

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public View getRelateRecommendUserView(View view, List<UserInfo> data, Context context) {
        // A null view gets a new RelatedRecommendUserView, an existing one is rebound with the new
        // list, and any other view type comes back untouched without binding.
        if (view == null) {
            view = new RelatedRecommendUserView(context);
            ((RelatedRecommendUserView) view).bindUsers(data, "");
        } else if (view instanceof RelatedRecommendUserView) {
            ((RelatedRecommendUserView) view).bindUsers(data, "");
        }
        return view;
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public PopupWindow getRecommendUserPopupWindow(Context context, List<UserInfo> data, RelatedRecommendUserPopupListener listener) {
        // When hasEnoughUsers rejects the list no popup is built and null is returned, so callers
        // must check the result before showing it.
        if (RelatedRecommendUserView.hasEnoughUsers(data)) {
            RelatedRecommendUserPopup popup = new RelatedRecommendUserPopup(context);
            popup.loadUsers(data, "");
            popup.setPopupListener(listener);
            return popup;
        }
        return null;
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public void changeUserAttendState(View view, FollowEvent event) {
        // Views of any other type ignore the event.
        if (view instanceof RelatedRecommendUserView) {
            ((RelatedRecommendUserView) view).applyAttentionEvent(event);
        }
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public void resetUserTime() {
        // This and resetWallow only forward to the WelvoMexManager singleton; no field of this
        // class changes.
        WelvoMexManager.getInstance().reset();
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public boolean hasTeen() {
        // Answers from the locally stored preference without a request, whereas getTeenState asks
        // through TeenPasswordApi and replies via the callback.
        return AppPreferences.isTeen();
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public void getTeenState(ApiServiceManager.NetCallback<Boolean> callback) {
        TeenPasswordApi.queryTeenState(callback);
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public void resetWallow() {
        WelvoMexManager.getInstance().enableOverride();
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public boolean isSlideToFarLeft(View view) {
        // The answer is the view's isDragging state; any other view type reports false.
        if (view instanceof RelatedRecommendUserView) {
            return ((RelatedRecommendUserView) view).isDragging();
        }
        return false;
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public boolean isSlideToFarRight(View view) {
        if (view instanceof RelatedRecommendUserView) {
            // The answer is the view's isSettling state; any other view type reports false.
            return ((RelatedRecommendUserView) view).isSettling();
        }
        return false;
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public View getRecommendUserFloatingView(Context context, List<UserInfo> data, JokeArticle article) {
        // A new floating view is built on every call and filled with the users and the article
        // before being returned.
        RelatedRecommendUserFloatingView view = new RelatedRecommendUserFloatingView(context);
        view.update(data, article);
        return view;
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public void getRecommendUserList(String userId, ApiServiceManager.NetCallback<List<UserInfo>> callback) {
        RecommendUserRepository.fetchRecommendUsers(userId, callback);
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public void attentionUser(String otherUserId, AttentionUserCallback callback) {
        // Following goes through attentionUser2 of AttentionUtils, unfollowing below through
        // cancelAttentionUser; both report via the given callback.
        AttentionUtils.attentionUser2(otherUserId, callback);
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public void cancelAttentionUser(String otherUserId, AttentionUserCallback callback) {
        AttentionUtils.cancelAttentionUser(otherUserId, callback);
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public void startFansActivity(Context context, String otherUserId) {
        FansActivity.start(context, otherUserId);
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public void showReportDialogHomePage(UserInfo userInfo) {
        // Null input shows nothing. A null user id is turned into a zero-length string by
        // null2Length0, the report type is user and the content id is left empty.
        if (userInfo == null) {
            return;
        }
        showReportDialog("user", StringUtils.null2Length0(userInfo.getUserId()), "");
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public void showReportDialogArticle(JokeArticle article) {
        if (article == null) {
            return;
        }
        // A missing author gives an empty author id, while the article id is the reported content.
        showReportDialog("article", article.getAuthor() != null ? article.getAuthor().getUserId() : "", article.articleId);
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public void showReportDialogComment(JokeComment comment) {
        if (comment == null) {
            return;
        }
        // Same pattern as the article case, with the comment id as the reported content.
        showReportDialog("comment", comment.getAuthor() != null ? comment.getAuthor().getUserId() : "", comment.commentId);
    }

    private void showReportDialog(String type, String reportContentAuthorId, String reportContentId) {
        // The dialog is built on whatever activity ActivityUtils reports as top, and its target is
        // set before the dialog is shown.
        ReportDialog dialog = new ReportDialog(ActivityUtils.getTopActivity());
        dialog.setReportTarget(type, reportContentAuthorId, reportContentId);
        dialog.showReportDialog();
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public UserInfo getUserInfo() {
        return UserInfoManager.getInstance().getCurrentUser();
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public boolean isLogin() {
        return UserInfoManager.getInstance().isLogin();
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public String getUserId() {
        return UserInfoManager.getInstance().getUserId2();
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public String getToken() {
        return UserInfoManager.getInstance().getToken2();
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public Fragment getPersonalHomepageFragment(String userId, boolean recordHistory) {
        // recordHistory is passed straight through to the fragment factory.
        return PersonalHomepageFragment.newInstanceFromMain(userId, recordHistory);
    }

    /**
     * The parameter is a user id string. An id that passes ObjectUtils.isEmpty reports 322 and stores nothing.
     * Otherwise the id goes to UserPrefs and 321 is reported.
     */
    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public void saveUserId(String userInfo) {
        if (ObjectUtils.isEmpty(userInfo)) {
            LoginEventTracker.reportEvent322();
            return;
        }
        // Storing the id and reporting 321 happen before the manager check, so both occur for
        // every non-empty id.
        UserPrefs.setUserId(userInfo);
        LoginEventTracker.reportEvent321();
        // A minimal UserInfo holding only this id is saved only when StringUtils.isEmpty holds for the id
        // UserInfoManager currently returns.
        if (!StringUtils.isEmpty((CharSequence) UserInfoManager.getInstance().getUserId2())) {
            return;
        }
        // Example: with id u1 and no id in UserInfoManager yet, a UserInfo whose only set field is
        // userId u1 is saved.
        UserInfo saveUserBean = new UserInfo();
        saveUserBean.setUserId(userInfo);
        UserInfoManager.getInstance().saveUserInfo(saveUserBean);
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public void updateUserInfo(UserInfo userInfo) {
        // Goes through saveUserInfoKeepToken rather than the saveUserInfo used elsewhere in this
        // class.
        UserInfoManager.getInstance().saveUserInfoKeepToken(userInfo);
    }

    /**
     * Does nothing when the stored virtual user id passes the ObjectUtils.isEmpty check. With a stored user whose
     * id is usable, it re-saves that user's basic profile and requests a token. Otherwise the
     * virtual id becomes the user id in UserServiceManager.
     */
    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public void getTokenFromNet() {
        String virtualUserId = UserPrefs.getVirtualUserId();
        Object[] logArgs = new Object[1];
        // The id is logged before the empty check, so an empty or null id still shows up in the
        // debug log.
        logArgs[0] = "virtualUserId::" + virtualUserId;
        LogUtils.d(this.tag, logArgs);
        if (ObjectUtils.isEmpty(virtualUserId)) {
            return;
        }
        // A stored user with an id exists: keep its basic profile and fetch a fresh token
        UserInfo userInfo = UserInfoManager.getInstance().queryUserInfo();
        // The value of getId on the stored record becomes the copy's user id, together with
        // nickname and head picture; no other field is copied.
        if (userInfo != null && !ObjectUtils.isEmpty(userInfo.getId())) {
            UserInfo saveUserInfo = new UserInfo();
            saveUserInfo.setUserId(userInfo.getId());
            saveUserInfo.setNickName(userInfo.getNickName());
            saveUserInfo.setHeadPic(userInfo.getHeadPic());
            UserInfoManager.getInstance().saveUserInfo(saveUserInfo);
            // Logs the copy and then the user that UserInfoManager reports as current after the
            // save.
            LogUtils.eTag(this.tag, "userInfo::" + saveUserInfo.toString());
            LogUtils.eTag(this.tag, "从数据看获取：：" + UserInfoManager.getInstance().getCurrentUser().toString());
            if (this.dataEngine == null) {
                this.dataEngine = DataEngineFactory.getInstance().createInstance(UserDataEngine.class);
            }
            // The token arrives later in TokenSaveCallback; returning here skips the fallback
            // below.
            this.dataEngine.getToken(new TokenSaveCallback(this));
            return;
        }
        // Reached when no stored user exists or its id is empty; the virtual id is then handed to
        // UserServiceManager as the user id.
        LogUtils.eTag(this.tag, "未登录");
        UserServiceManager.getInstance().setUserId(virtualUserId);
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public void updateUuid() {
        if (this.dataEngine == null) {
            this.dataEngine = DataEngineFactory.getInstance().createInstance(UserDataEngine.class);
        }
        // Sends the real and the pseudo device id from HeaderUtils; VirtualRegisterCallback then
        // calls virtualRegister on success and failure alike.
        this.dataEngine.updateUuid(HeaderUtils.getDeviceId(), HeaderUtils.buildPseudoDeviceId(), new VirtualRegisterCallback(this));
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public void push(UserInfo userInfo, ApiServiceManager.NetCallback<Boolean> callback) {
        FollowPushManager.getInstance().push2(userInfo, callback);
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public void cancelPush(UserInfo userInfo, ApiServiceManager.NetCallback<Boolean> callback) {
        FollowPushManager.getInstance().cancelPush2(userInfo, callback);
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public void refreshPushStatus(ImageView pushGifImageView, int followResource, UserInfo userInfo, ApiServiceManager.NetCallback<Boolean> presenterCallback) {
        FollowPushManager.getInstance().bindFollowButton(pushGifImageView, followResource, userInfo, presenterCallback);
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public void refreshAttentionUser(UserInfo userInfo, TextView ftvAttentionUser, AttentionUserCallback callback) {
        AttentionUtils.bindAttentionButton(userInfo, ftvAttentionUser, callback);
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public void virtualRegister() {
        // This method also runs after every uuid update. The ObjectUtils.isEmpty check on the current user id
        // decides whether a registration request is sent.
        if (!ObjectUtils.isEmpty(UserInfoManager.getInstance().getUserId2())) {
            return;
        }
        if (this.dataEngine == null) {
            this.dataEngine = DataEngineFactory.getInstance().createInstance(UserDataEngine.class);
        }
        // UserInfoSaveCallback saves the returned user on success; on failure nothing is stored
        // and no retry is made here.
        this.dataEngine.virtualRegister(new UserInfoSaveCallback(this));
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public void deleteTokenFromCache() {
        UserInfoManager.getInstance().clearToken();
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public boolean judgeJVerification() {
        // Always false; no check is made.
        return false;
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public void checkDownLoadNormal() {
        // Starting and stopping downloads are forwarded to checkAndStart and stopTimer of
        // WelvoMexManager.
        WelvoMexManager.getInstance().checkAndStart();
    }

    @Override // com.melvabex.joke.componentservice.module.userinfo.UserService
    public void stopDownLoad() {
        WelvoMexManager.getInstance().stopTimer();
    }
}
