/*
 * Shows which sign-in methods the current user has bound (phone, WeChat, QQ) and sends each row
 * click to a change, bind, password, logout or third-party login flow. Every row except the phone
 * row needs a bound mobile; without one, a dialog offers to go and bind it. Third-party login
 * results come back as LoginParams events on EventBus and are passed to the presenter's hasBind. A
 * successful bind returns through onBindSuccess, which requests the user info again. userInfo is
 * read from UserServiceManager in initView, and a fresh fetch is requested on every onResume.
 */
package com.melvabex.joke.login.login.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.event.LoginParams;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;
import com.melvabex.joke.login.login.presenter.LoginContract;
import com.melvabex.joke.login.login.presenter.LoginPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AccountSecurityFragment extends PresenterFragment<LoginContract.Presenter> implements LoginContract.View {


    @BindView(R2.id.topBar)
    Topbar topBar;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_change_phone)
    TextView tvChangePhone;
    @BindView(R2.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R2.id.tv_has_bind_wechat)
    TextView tvHasBindWechat;
    @BindView(R2.id.tv_change_weChat)
    TextView tvChangeWeChat;
    @BindView(R2.id.ll_weChat)
    LinearLayout llWeChat;
    @BindView(R2.id.ll_qq)
    LinearLayout llQq;
    @BindView(R2.id.ll_change_pwd)
    LinearLayout llChangePwd;
    @BindView(R2.id.ll_logout_account)
    LinearLayout llLogoutAccount;
    @BindView(R2.id.tv_has_bind_qq)
    TextView tvHasBindQq;
    @BindView(R2.id.tv_change_qq)
    TextView tvChangeQq;

    /**
     * Set in initView. refreshBindState and every click handler dereference it without a null
     * check, so they depend on initView having run first.
     */
    UserInfo userInfo;
    /**
     * Cached share service, looked up by initShareService the first time a third-party login is
     * started.
     */
    private ShareService shareService;


    public static AccountSecurityFragment newInstance() {
        return new AccountSecurityFragment();
    }



    @Override
    protected String getEventTag() {
        // The event tag is the localized user_account_security string, so it changes with the
        // device language.
        return getResources().getString(R.string.user_account_security);
    }

    /**
     * Registration sits here, so it runs once per view creation; the matching EventBus.getDefault().unregister(this)
     * call is in onDestroyView.
     */
    @Override
    public int getLayoutId() {
        // 接收第三方登录结果
        EventBus.getDefault().register(this);
        return R.layout.user_fragment_account_security;
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState, View view) {
        // Takes a snapshot of the stored user. The binding rows below show this snapshot until
        // refreshBindState runs again.
        userInfo = UserServiceManager.getInstance().getUserInfo();
        refreshBindState();
    }

    private void showBoundPhone() {
        String mobile = userInfo.getMobile();
        // The user_phone resource is a format string with one slot that receives the stored
        // mobile.
        tvPhone.setText(String.format(getResources().getString(R.string.user_phone), mobile));
    }

    /**
     * Each binding flag is a nullable Boolean, and null counts as unbound. For example, if
     * getBindingWeChat() returns null, the bound label is hidden and the button reads
     * user_bind_third. If it returns true, the label shows and the button reads
     * user_exchange_third.
     */
    final void refreshBindState() {
        if (null != userInfo.getBindingMobile() && userInfo.getBindingMobile()) {
            showBoundPhone();
            tvChangePhone.setVisibility(View.VISIBLE);
        } else {
            // With no bound phone, the phone line shows the generic user_bind text and the change
            // link is hidden.
            tvPhone.setText(getResources().getString(R.string.user_bind));
            tvChangePhone.setVisibility(View.GONE);
        }
        if (null != userInfo.getBindingWeChat() && userInfo.getBindingWeChat()) {
            tvHasBindWechat.setVisibility(View.VISIBLE);
            tvChangeWeChat.setText(getResources().getString(R.string.user_exchange_third));
        } else {
            tvHasBindWechat.setVisibility(View.GONE);
            tvChangeWeChat.setText(getResources().getString(R.string.user_bind_third));
        }
        if (null != userInfo.getBindingQq() && userInfo.getBindingQq()) {
            tvHasBindQq.setVisibility(View.VISIBLE);
            tvChangeQq.setText(getResources().getString(R.string.user_exchange_third));
        } else {
            tvHasBindQq.setVisibility(View.GONE);
            tvChangeQq.setText(getResources().getString(R.string.user_bind_third));
        }
    }
    private void initShareService() {
        if (ObjectUtils.isEmpty(shareService)) {
            shareService = (ShareService) Router.getInstance().getService(ShareService.class.getSimpleName());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick(R2.id.ll_weChat)
    public void onLlWeChatClick() {
        // Third-party binding needs a bound mobile. Otherwise the click only opens the
        // bind-failure dialog.
        if (null != userInfo.getBindingMobile() && userInfo.getBindingMobile()) {
            loginWithWeChat();
            return;
        }
        showBindFailDialog();
    }

    @OnClick(R2.id.ll_qq)
    public void onLlQqClick() {
        // Same gate as the WeChat row: a QQ login starts only with a bound mobile.
        if (null != userInfo.getBindingMobile() && userInfo.getBindingMobile()) {
            loginWithQq();
            return;
        }
        showBindFailDialog();
    }

    @OnClick(R2.id.ll_change_pwd)
    public void onLlChangePwdClick() {
        if (null != userInfo.getBindingMobile() && userInfo.getBindingMobile()) {
            // Passes the bound mobile and the constant 2 to the password screen.
            UserRouter.openFindPassword(activity,userInfo.getMobile(), 2);
        } else {
            // The refresh callback receives the dialog's button choice for the "go bind" path.
            DialogUtils.showMessageDialog(activity, "绑定手机号才可设置密码", "取消", "去绑定", new AccountSecurityRefreshCallback(this));
        }
    }

    @OnClick(R2.id.ll_phone)
    public void onLlPhoneClick() {
        // This is the only row that works without a bound mobile. It opens the change-phone screen
        // when a phone is bound and the bind screen otherwise.
        if (null != userInfo.getBindingMobile() && userInfo.getBindingMobile()) {
            UserRouter.openChangePhone(activity);
        } else {
            UserRouter.openBindPhoneDefault(activity);
        }
    }

    private  void showBindFailDialog() {
        // Shared by the WeChat and QQ rows. AccountSecurityActionCallback handles the two buttons.
        DialogUtils.showMessageDialog(activity, "绑定失败，绑定第三方账号必须绑定手机", "取消", "去绑定", new AccountSecurityActionCallback(this));
    }

    @OnClick(R2.id.ll_logout_account)
    public void onLlLogoutAccountClick() {
        if (null != userInfo.getBindingMobile() && userInfo.getBindingMobile()) {
            UserRouter.openLogout(activity);
        } else {
            // Account logout is refused without a bound mobile. The dialog's "go bind" choice goes
            // to AccountSecurityUpdateCallback.
            DialogUtils.showMessageDialog(activity, "为了您的账号安全，请绑定手机号后注销账号", "取消", "去绑定", new AccountSecurityUpdateCallback(this));
        }
    }


    @Override
    public void onLoginSuccess(UserInfo userInfo) {

    }

    @Override
    public void onGetVerifyCodeSuccess() {

    }

    @Override
    public void onBindSuccess(String loginType, Boolean isBindThirdOrPhone) {
        // A null or false flag does nothing. A true flag requests fresh user info. A login type
        // other than the WeChat or QQ constants triggers the request but shows no toast.
        if (null != isBindThirdOrPhone && isBindThirdOrPhone) {
            loadUserInfo();
            if (LoginPresenter.LOGIN_TYPE_WECHAT.equals(loginType)) {
                ToastUtils.showShort(getResources().getString(R.string.user_bind_wechat_success));
            } else if (LoginPresenter.LOGIN_TYPE_QQ.equals(loginType)) {
                ToastUtils.showShort(getResources().getString(R.string.user_bind_qq_success));
            }
        }
    }

    private void loadUserInfo() {
        // Fetches the user again by the current snapshot's id. What happens with the result is up
        // to AccountSecurityUserInfoCallback.
        MyServiceManager.getInstance().getUserInfo(userInfo.getUserId(), new AccountSecurityUserInfoCallback(this));
    }

    @Override
    public void onCheckIsBindPhoneSuccess(Boolean isBind) {

    }

    @Override
    public void onCheckPhoneNumIsResisterSuccess(boolean isResisted, String phoneNum, boolean isSendMsg) {

    }

    @Override
    public void onChangePhoneSuccess(Boolean changeSuccess) {

    }

    @Override
    public void onResetPwdSuccess(String phoneNum, String resetPwd) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the screens the row clicks open, so
        // bindings changed there are requested again.
        loadUserInfo();
        // Hides any soft keyboard left open by the screen that was just closed.
        KeyboardUtils.hideSoftInput(activity);
    }

    @Subscribe
    public void dealThridLogin(LoginParams loginParams) {
        // Only the WeChat and QQ types are handled. Any other login type posted on the bus is
        // dropped.
        int loginType = loginParams.getLoginType();
        String mapStr = loginParams.getString();
        // The third-party result string is logged in full at error level before it is used.
        LogUtils.e("mapStr:::" + mapStr);
        if (loginType == LoginParams.WX_LOGIN_TYPE) {
            // The raw string goes to the presenter unchanged, tagged with the presenter's WeChat
            // login type.
            getPresenter().hasBind(LoginPresenter.LOGIN_TYPE_WECHAT,mapStr);
        } else if (loginType == LoginParams.QQ_LOGIN_TYPE) {
            getPresenter().hasBind(LoginPresenter.LOGIN_TYPE_QQ,mapStr);
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the EventBus.getDefault().register(this) call in getLayoutId; both must stay in step across
        // view recreation.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void loginWithQq() {
        initShareService();
        if (!ObjectUtils.isEmpty(shareService)) {
            // FROM_ACCOUNT_SECURITY marks the login as started from this screen. If the Router
            // returns no share service, the click has no effect.
            shareService.thirdLogin(activity, LoginParams.QQ_LOGIN_TYPE, LoginParams.FROM_ACCOUNT_SECURITY);
        }
    }

    public void loginWithWeChat() {
        initShareService();
        if (!ObjectUtils.isEmpty(shareService)) {
            // Same flow as loginWithQq, using the WeChat type and getActivity() as the host.
            shareService.thirdLogin(getActivity(), LoginParams.WX_LOGIN_TYPE, LoginParams.FROM_ACCOUNT_SECURITY);
        }
    }
}
