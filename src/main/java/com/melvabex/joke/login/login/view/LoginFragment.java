/*
 * Runs a phone login screen with two modes, verification code and password, held in loginMode and
 * toggled by the password-login link. In code mode the login button first asks the presenter for a
 * code. On success the layout swaps to the code input and a countdown runs on the button, and a
 * completed code is sent through prepareLogin. In password mode the button sends the phone and
 * trimmed password. Input listeners live in separate classes that read loginMode, write pwdValid
 * and call this fragment's package-visible methods. A successful login from the presenter, or a
 * third-party login event from EventBus, posts a result event, uploads notification settings and
 * finishes the activity.
 */
package com.melvabex.joke.login.login.view;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.utils.EditTextUtils;
import com.melvabex.joke.baselibrary.utils.LoginJumpTo;
import com.melvabex.joke.baselibrary.utils.TypefaceManager;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.event.LoginResultEvent;
import com.melvabex.joke.componentservice.event.LoginUserEvent;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.login.LoginEventTracker;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.login.presenter.LoginContract;
import com.melvabex.joke.login.login.presenter.LoginPresenter;
import com.melvabex.joke.login.auth.KeyboardResizer;
import com.melvabex.joke.login.auth.LoginManager;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginFragment extends PresenterFragment<LoginContract.Presenter> implements LoginContract.View {

    /**
     * Values of loginMode; PhoneInputListener and PwdLengthListener compare against the literals 1
     * and 2, so these numbers must stay in step with them.
     */
    private final int VERIFY_CODE_MODE = 1;
    private final int PWD_MODE = 2;

    @BindView(2131427715)
    LinearLayout llClose;
    @BindView(2131428262)
    UserAgreementView userAgreementView;
    @BindView(2131428222)
    TextView tvLogin;
    @BindView(2131427801)
    PhoneNumView phoneNumView;
    @BindView(2131428267)
    VerificationCodeView verificationCodeView;
    @BindView(2131428235)
    TextView tvPhoneNum;
    @BindView(2131427730)
    LinearLayout llPwdLogin;
    @BindView(2131428240)
    TextView tvPwdLogin;
    @BindView(2131427736)
    OtherLoginView llThirdLogin;

    @BindView(2131427716)
    LinearLayout llCopy;
    @BindView(2131428205)
    TextView tvCopy;

    @BindView(2131427491)
    EditText etPwd;
    @BindView(2131427729)
    LinearLayout llPwd;

    private String tag = LoginFragment.class.getSimpleName();
    private Activity activity;
    /**
     * 表示是验证码登录还是密码登录。1：验证码，2: 密码
     */
    int loginMode = 0;

    /**
     * Set by the first successful code request in code mode and cleared by onViewClicked. It
     * decides whether onGetVerifyCodeSuccess swaps the layout and whether the copy bar may show.
     */
    private boolean codeSent;// 验证码已经success 发出去的
    private ClipboardManager clipboardManager;
    private ClipboardManager.OnPrimaryClipChangedListener clipListener;
    /**
     * Completion flag written by PwdLengthListener in password mode; updateLoginUi enables the
     * button from it.
     */
    boolean pwdValid;
    /**
     * One map reused for every login request; it is cleared first each time, so code and password
     * keys never end up together.
     */
    private Map<String, String> params;
    /**
     * Handle of the button countdown; disposed when the shown number is tapped and in
     * onDestroyView.
     */
    private Disposable countdownDisposable;// 登录按钮倒计时

    private void clearVerifyCode() {
        verificationCodeView.clearAll();
    }

    /**
     * Shared ending of every successful login: broadcasts LoginResultEvent(true) and uploads three
     * notification settings.
     */
    private void clearUserState() {
        EventBus.getDefault().post(new LoginResultEvent(true));
        MyServiceManager.getInstance().uploadContentNotifyStatus();
        MyServiceManager.getInstance().uploadPushNotifyStatus();
        MyServiceManager.getInstance().uploadActivityNotifyStatus();
    }

    /**
     * Returns an empty string instead of failing when the phone view is not bound, so login params
     * never receive null here.
     */
    final String getPhoneNum() {
        return ObjectUtils.isEmpty(phoneNumView) ? "" : phoneNumView.getNumStr();
    }

    final boolean isPhoneValid() {
        return phoneNumView.isPhoneNumComplete();
    }

    final void updateCopyView() {
        // 不展示复制的情况 ， 未收到验证码时 , 密码登录下
        if (loginMode == VERIFY_CODE_MODE && codeSent) {
            LoginManager.getInstance().autofillVerifyCode(llCopy, tvCopy);
        }
    }

    /**
     * 验证码登录，有第一次和第二次启动倒计时操作
     */
    private void startLoginButtonTimer() {
        // 验证码登录分支：启动倒计时
        countdownDisposable = LoginManager.getInstance().startCountdown(tvLogin);
    }

    /**
     * Uses the current number; the result returns through onGetVerifyCodeSuccess.
     */
    private void requestVerifyCode() {
        getPresenter().getVerifyCode(phoneNumView.getNumStr(), LoginPresenter.VERIFY_TYPE_MOBILE);
    }

    /**
     * 第三方登录成功：未绑定手机号时去绑定手机，否则结束登录流程
     */
    @Subscribe
    public void dealThirdLoginSuccess(LoginUserEvent loginResultEvent) {
        // A missing flag counts as bound. For example, null or true exits the login flow, while
        // false opens the bind-phone screen with argument 1; both paths then clear state and
        // finish.
        Boolean bindingMobile = loginResultEvent.getUserInfo().getBindingMobile();
        if (ObjectUtils.isEmpty(bindingMobile) || bindingMobile) {
            LoginManager.getInstance().exitLoginFlow();
        } else {
            UserRouter.openBindPhone(ActivityUtils.getTopActivity(), 1);
        }
        clearUserState();
        finishActivity(activity);
    }

    private void finishActivity(Activity activity) {
        // Does nothing when there is no activity or it is already finishing, so several success
        // paths can each call this.
        if (ObjectUtils.isEmpty(activity) || activity.isFinishing()) {
            return;
        }
        activity.finish();
    }

    @Override
    protected String getPageName() {
        return getResources().getString(R.string.user_login);
    }

    @Override
    public int getLayoutId() {
        // EventBus registration happens when the layout id is asked for, so dealThirdLoginSuccess
        // can receive events; onDestroyView unregisters.
        EventBus.getDefault().register(this);
        return R.layout.user_fragment_login;
    }

    @Override
    public void onCheckIsBindPhoneSuccess(Boolean isBind) {

    }

    @Override
    public void onCheckPhoneNumIsResisterSuccess(boolean isResister, String phoneNum, boolean type) {
        // Only an unregistered number is reported; a registered one leaves the screen unchanged.
        if (!isResister) {
            ToastUtils.showShort("手机号码未注册");
        }
    }

    @Override
    public void onChangePhoneSuccess(Boolean isSuccess) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Stops the countdown and removes the clipboard listener, both of which were given this
        // fragment's views or the fragment itself, so they stop acting after the view is gone.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        if (clipboardManager != null && clipListener != null) {
            clipboardManager.removePrimaryClipChangedListener(clipListener);
        }
    }

    @Override
    public void onGetVerifyCodeSuccess() {
        // 密码模式直接过滤
        if (loginMode == VERIFY_CODE_MODE) {
            // 二次获取 验证码时启动倒计时
            if (codeSent) {
                startLoginButtonTimer();
            }
            if (!codeSent) {
                codeSent = true;
                setVerifyCodeLayout(true);
                tvPhoneNum.setText(getPhoneNum());
                startLoginButtonTimer();
            }
        }
    }

    @OnClick({2131427655})
    public void onIvCloseCopyClicked() {
        // Hides the copy bar and undoes the height change KeyboardResizer made for it.
        llCopy.setVisibility(View.GONE);
        KeyboardResizer.getInstance().restoreHeight();
    }

    /**
     * 退离
     */
    @OnClick(2131427715)
    public void onLlCloseClicked() {
        // Resets the jump state before closing, matching the back key in LoginActivity.
        LoginJumpTo.Companion.getInstanceLazy().reset();
        finishActivity(activity);
    }

    @OnClick(2131427716)
    public void onLlCopyClicked() {
        // Puts the copied code text into the code input.
        verificationCodeView.setText(tvCopy.getText().toString());
    }

    /**
     * 在验证码登录与密码登录之间切换
     */
    @OnClick(2131427730)
    public void onLlPwdLoginClicked() {
        // When entering password mode, pwdValid is forced to false if the number is incomplete, so
        // a stale true cannot enable the button; a complete number immediately triggers the
        // registration check.
        if (loginMode == VERIFY_CODE_MODE) {
            loginMode = PWD_MODE;
            setPwdLayout(true);
            pwdValid = pwdValid && isPhoneValid();
            if (isPhoneValid()) {
                checkPhoneRegistered(phoneNumView.getNumStr());
            }
        } else if (loginMode == PWD_MODE) {
            loginMode = VERIFY_CODE_MODE;
            setPwdLayout(false);
        }

        // Refreshes the button text and enabled state for the mode just chosen; loginMode 0
        // matches neither branch and changes nothing.
        updateLoginUi();
    }

    @Override
    public void onLoginSuccess(UserInfo userInfo) {
        LoginManager.getInstance().exitLoginFlow();

        clearUserState();
        finishActivity(activity);
        // Fetches config from the network after the screen is finished.
        ConfigRouter.updateConfigFromNet();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateCopyView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick(2131428214)
    public void onTvForgetPwdClicked() {
        LoginEventTracker.reportEvent466();
        // Opens the reset-password screen with the number as typed, including its spaces.
        UserRouter.openFindPassword(activity, phoneNumView.getNumStrContainSpace(), 1);
    }

    @OnClick(2131428222)
    public void onTvLoginClicked() {
        // 登录前，必须检查协议是否已经同意
        if (!isAgreementChecked()) {
            // Without agreement nothing is sent. The keyboard is hidden only when RomUtils.isHuawei() is true.
            if (RomUtils.isHuawei()) {
                KeyboardUtils.hideSoftInput(activity);
            }
            return;
        }

        if (loginMode == VERIFY_CODE_MODE) {
            requestVerifyCode();

        } else if (loginMode == PWD_MODE) {
            // The password is trimmed, but the phone comes from getPhoneNum, so an unbound phone
            // view sends an empty number.
            String pwd = etPwd.getText().toString().trim();
            prepareLoginWithPwd(getPhoneNum(), pwd);
        }
    }

    @OnClick(2131428235)
    public void onViewClicked() {
        // Tapping the shown number goes back to editing it. The countdown stops, the typed code is
        // cleared and codeSent is reset, so the next code request takes the first-time path again.
        if (!ObjectUtils.isEmpty(countdownDisposable) && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        clearVerifyCode();
        codeSent = false;
        updateLoginUi();
        setVerifyCodeLayout(false);
    }

    public void updateLoginUi() {
        // For example, in code mode the button is enabled only for a complete number; in password
        // mode it follows pwdValid.
        if (loginMode == VERIFY_CODE_MODE) {
            tvLogin.setText(StringUtils.getString(R.string.user_get_verify_code));
            setLoginEnabled(isPhoneValid());
            tvPwdLogin.setText(StringUtils.getString(R.string.user_pwd_login));
        } else if (loginMode == PWD_MODE) {
            tvLogin.setText(StringUtils.getString(R.string.user_login));
            setLoginEnabled(pwdValid);
            tvPwdLogin.setText(StringUtils.getString(R.string.user_verify_login));
        }
    }

    public boolean isAgreementChecked() {
        return userAgreementView.checkAgreed();
    }

    protected void initInputListeners() {

        // The phone's edit text is watched by two listeners, and etPwd by two, one of which also
        // watches the phone.
        EditTextUtils.addTextCompletedListener(new PhoneInputListener(this), phoneNumView.getEtPhone());
        EditTextUtils.addTextCompletedListener(new PwdInputListener(this), etPwd);

        // phone 输入与pwd 输入合起来才是完整的输入逻辑
        EditTextUtils.addTextCompletedListener(new PwdLengthListener(this), phoneNumView.getEtPhone(), etPwd);

        // 监听完整验证码，调用登录接口
        verificationCodeView.setOnInputCompleteListener(new LoginInputCompleteListener(this));

        // 监听 clipboard
        clipboardManager = (ClipboardManager) activity.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipListener = new LoginClipboardListener(this);
        clipboardManager.addPrimaryClipChangedListener(clipListener);

    }

    public static LoginFragment newInstance(Bundle args) {
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setArguments(args);
        return loginFragment;
    }

    private void setVerifyCodeLayout(boolean showVerifyCode) {
        // With true, only the fixed number and the code input are shown among these views; the
        // password block is hidden either way.
        phoneNumView.setVisibility(showVerifyCode ? View.GONE : View.VISIBLE);
        tvPhoneNum.setVisibility(showVerifyCode ? View.VISIBLE : View.GONE);
        verificationCodeView.setVisibility(showVerifyCode ? View.VISIBLE : View.GONE);
        llPwd.setVisibility(View.GONE);

        llThirdLogin.setVisibility(showVerifyCode ? View.GONE : View.VISIBLE);
        userAgreementView.setVisibility(showVerifyCode ? View.GONE : View.VISIBLE);
        llPwdLogin.setVisibility(showVerifyCode ? View.GONE : View.VISIBLE);
        LoginManager.getInstance().applyPrivacyCheckbox(showVerifyCode, llCopy);
    }

    private void setPwdLayout(boolean showPwdView) {
        // Shows phone entry and the other login options whatever the flag; only the password block
        // depends on it, and the copy bar is handed to LoginManager to hide.
        phoneNumView.setVisibility(View.VISIBLE);
        tvPhoneNum.setVisibility(View.GONE);
        verificationCodeView.setVisibility(View.GONE);
        llPwd.setVisibility(showPwdView ? View.VISIBLE : View.GONE);

        llThirdLogin.setVisibility(View.VISIBLE);
        userAgreementView.setVisibility(View.VISIBLE);
        llPwdLogin.setVisibility(View.VISIBLE);
        LoginManager.getInstance().setPrivacyCheckboxVisible(false, llCopy);
    }

    // 供验证码输入完成的监听调用
    static void loginWithVerifyCode(LoginFragment fragment, String captcha) {
        // Static entry used by LoginInputCompleteListener once the whole code is typed.
        fragment.prepareVerifyLogin(captcha);
    }

    @Override
    public void onBindSuccess(String mobile, Boolean isShowType) {

    }

    @Override
    public void onResetPwdSuccess(String phoneNum, String pwd) {

    }

    @Override
    public void initData(Bundle arguments) {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View view) {
        // The order matters: activity and params are set before the listeners and login calls use
        // them, and loginMode is set before updateLoginUi, which does nothing while it is 0.
        activity = getActivity();
        params = new HashMap<>();
        TypefaceManager.getInstance().applySavedTypeface(etPwd);
        KeyboardResizer.getInstance().initialize(activity);
        loginMode = VERIFY_CODE_MODE;// 以验证码模式登录为默认开始的模式
        llThirdLogin.setType(OtherLoginView.TYPE_ONE_KEY);
        setPwdLayout(false);
        updateLoginUi();
        initInputListeners();

    }

    /**
     * 登录按钮一级样式管理
     */
    public void setLoginEnabled(boolean enable) {
        // Only the enabled flag changes; the button text is set by updateLoginUi.
        tvLogin.setEnabled(enable);
    }

    private void prepareVerifyLogin(String captcha) {
        params.clear();
        params.put(LoginPresenter.KEY_MOBILE, getPhoneNum());
        params.put(LoginPresenter.KEY_CAPTCHA, captcha);
        // Same request as the password path but with the code type and captcha key; the last
        // argument is an empty string.
        getPresenter().prepareLogin(LoginManager.MOBILE_CODE_TYPE, params, "");
    }

    private void prepareLoginWithPwd(String phone, String pwd) {
        params.clear();
        params.put(LoginPresenter.KEY_MOBILE, phone);
        params.put(LoginPresenter.KEY_PASSWORD, pwd);
        // The keyboard is hidden before sending only when RomUtils.isHuawei returns true.
        if (RomUtils.isHuawei()) {
            KeyboardUtils.hideSoftInput(activity);
        }
        getPresenter().prepareLogin(LoginManager.MOBILE_PASSWORD_TYPE, params, "");
    }

    // 密码登录，检测手机号是否注册
    public void checkPhoneRegistered(String phoneNum) {
        // The answer arrives in onCheckPhoneNumIsResisterSuccess.
        getPresenter().checkPhoneNumIsResisted(phoneNum, false);
    }

    /**
     * 外部入参，自动登录逻辑
     */
    public void loginWithPwd(String phone, String pwd) {
        // Called from LoginActivity.onNewIntent; unlike onTvLoginClicked it sends a password login
        // whatever loginMode is.
        prepareLoginWithPwd(phone, pwd);
    }
}
