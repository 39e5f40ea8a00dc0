/*
 * Validates login and account input, encrypts passwords and sends each request through a
 * UserDataEngine, paired with a small callback class that holds this presenter. The engine is
 * obtained in start(), which the constructor calls, so every request method depends on
 * construction having finished. Invalid input is reported as a short toast, and the method returns
 * without making a request. Results reach the view through getView(), while the callbacks rely on
 * hideProgress, showError and handleLoginSuccess.
 */
package com.melvabex.joke.login.login.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.baselibrary.utils.ProgressDialogUtils;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.auth.LoginManager;
import com.melvabex.joke.login.data.engine.DataEngineFactory;
import com.melvabex.joke.login.data.engine.UserDataEngine;

import java.util.Map;

public class LoginPresenter extends BasePresenterImpl<LoginContract.View> implements LoginContract.Presenter {
    /**
     * These are the keys prepareLogin reads from the params map; the password entry is overwritten
     * in place with its encrypted form.
     */
    public  static String KEY_MOBILE="mobile";
    public  static String KEY_PASSWORD="password";
    public  static String KEY_CAPTCHA="captcha";
    public  static String KEY_LOGIN_TOKEN="loginToken";
    public  static String LOGIN_TYPE_MOBILE_ONLY="MOBILE-ONLY";
    public  static String LOGIN_TYPE_WECHAT="WECHAT";
    public  static String LOGIN_TYPE_QQ="QQ";
    public  static String VERIFY_TYPE_MOBILE="mobile";
    public static String KEY_TOKEN="token";

    /**
     * UTF-8 bytes of this key encrypt passwords in both prepareLogin and resetPwd.
     */
    public static String AES_KEY="REPLACE_WITH_32_CHAR_AES_KEY_000";
    /**
     * Assigned in start(); it is null until start() has run.
     */
    private UserDataEngine engine;
    public LoginPresenter(){
        start();
    }





    @Override
    public void prepareLogin(String loginType, Map<String, String> params,String token) {
        // For the mobile-only login type the password entry holds the verification code, as the
        // check further down shows.
        String mobile = params.get(KEY_MOBILE);
        String password = params.get(KEY_PASSWORD);
        if (TextUtils.isEmpty(mobile)) {
            showPhoneNumEmptyError();
            return;
        }
        if (!RegexUtils.isMobileSimple(mobile)) {
            showPhoneNumError();
            return;
        }
        if (LoginManager.MOBILE_PASSWORD_TYPE.equals(loginType)) {
            if (ObjectUtils.isEmpty(password)) {
                ToastUtils.showShort(StringUtils.getString(R.string.user_pass_word_empty));
                return;
            } else if (password.length() < 6 || password.length() > 16) {
                showPasswordLengthError();
                return;
            }
        }
        //判断是手机验证码登录
        if (LoginManager.MOBILE_ONLY_TYPE.equals(loginType)) {
            if (ObjectUtils.isEmpty(password)) {
                ToastUtils.showShort("验证码不能为空");
                return;
            }
        }
        // Replaces the password in the caller's own map with an AES hex string. If encryption
        // throws, the stack trace is printed and the map keeps its previous value.
        try{
            params.put(KEY_PASSWORD, EncryptUtils.encryptAES2HexString(password.getBytes("utf-8"), AES_KEY.getBytes("utf-8"), "AES", null));

        }catch (Exception e){
            e.printStackTrace();

        }
        // LoginCallback.onSucceed dismisses this dialog through hideProgress.
        ProgressDialogUtils.show(ActivityUtils.getTopActivity(), StringUtils.getString(R.string.user_login_ing));
        // The map, now holding the encrypted password, is serialised to JSON before it is handed
        // to the engine.
        requestLogin(loginType, GsonUtils.toJson(params));

    }

    @Override
    public void getVerifyCode(String mobile, String verifyType) {
        // Only the mobile verify type checks the number; any other type sends mobile unchecked.
        // verifyType must not be null, because equals is called on it.
        if (verifyType.equals(VERIFY_TYPE_MOBILE)){
            if (TextUtils.isEmpty(mobile)){
                showPhoneNumEmptyError();
                return;
            }

            if (!RegexUtils.isMobileSimple(mobile)) {
                showPhoneNumError();
                return;
            }
        }
        engine.getVerifyCode(mobile,verifyType,new VerifyCodeCallback(this));
    }

    @Override
    public void start() {
        // Every request method dereferences engine, so this must run before any of them; the
        // constructor makes sure it does.
        engine= DataEngineFactory.getInstance().createInstance(UserDataEngine.class);
    }


    @Override
    public void destroy() {

    }

    @Override
    public void checkPhoneNumIsResisted(String mobile,boolean showProgress){
        if (!RegexUtils.isMobileSimple(mobile)){
            showPhoneNumError();
            return;
        }

        // CheckPhoneNumCallback receives the same flag and dismisses the dialog only when it was
        // shown here.
        if (showProgress){
            ProgressDialogUtils.show(ActivityUtils.getTopActivity());
        }

        checkPhoneNumIsRegistered(mobile,showProgress);
    }




    void hideProgress(){
        ProgressDialogUtils.dismiss();
    }

    @Override
    public void changePhone(String mobile, String captcha) {
        if (!RegexUtils.isMobileSimple(mobile)){
            showPhoneNumError();
            return;
        }
        engine.changePhone(mobile,captcha,new ChangePhoneCallback(this));
    }

    @Override
    public void checkIsBindPhone(String token) {
        // The token is checked as a mobile number here whatever the login method.
        if (!RegexUtils.isMobileSimple(token)){
            showPhoneNumError();
            return;
        }
        engine.checkIsBindPhone(token,new CheckIsBindPhoneCallback(this));
    }

    @Override
    public void hasBind(String loginType, String token) {
        // The format check applies only to the mobile-only type, so WECHAT and QQ tokens are sent
        // as is.
        if(LOGIN_TYPE_MOBILE_ONLY.equals(loginType)&&!RegexUtils.isMobileSimple(token)){
            showPhoneNumError();
            return;
        }

        // HasBindCallback stores loginType in its phone field and token in its password field, and
        // uses them again if it has to call bind.
        engine.hasBind(loginType,token,new HasBindCallback(this,loginType,token));
    }

    @Override
    public void bind(String loginType, String token, String vertifyCode) {
        if(LOGIN_TYPE_MOBILE_ONLY.equals(loginType)&&!RegexUtils.isMobileSimple(token)){
            showPhoneNumError();
            return;
        }
        // BindCallback hands loginType back to the view as the first argument of onBindSuccess.
        engine.bind(loginType,token,vertifyCode,new BindCallback(this,loginType));
    }
    private void checkPhoneNumIsRegistered(String mobile, boolean isShowProgress) {
        engine.requestCheckPhoneNumIsResister(mobile,new CheckPhoneNumCallback(this,isShowProgress,mobile));
    }


    /**
     * 请求登录
     */
    private void requestLogin(String type, String params) {
        engine.requestLogin(type,params,new LoginCallback(this));
    }



    private void showPasswordLengthError() {
        ToastUtils.showShort(StringUtils.getString(R.string.user_pass_word_length));
    }
    private void showPhoneNumError() {
        ToastUtils.showShort(StringUtils.getString(R.string.user_add_right_phone_num));
    }

    private void showPhoneNumEmptyError() {
        ToastUtils.showShort(StringUtils.getString(R.string.user_phone_num_empty));
    }
    /**
     * 登录成功：保存登录用户并通知界面
     */
    void handleLoginSuccess(UserInfo userInfo) {
        // The user is saved before the view is told, so onLoginSuccess runs with the login user
        // already stored.
        LoginManager.getInstance().saveLoginUser(userInfo);
        getView().onLoginSuccess(userInfo);
    }

    void showError(ApiError apiError) {
        // Used by most callbacks' onFailed to show the server's message.
        ToastUtils.showShort(apiError.getMessage());
    }


    @Override
    public void resetPwd(String mobile, String captcha, String password) {
        // While a user is logged in the phone check is skipped. The length check, 6 to 16
        // inclusive, runs in either case.
        if (!UserServiceManager.getInstance().isLogin()&&!RegexUtils.isMobileSimple(mobile)) {
            showPhoneNumError();
            return;
        } else if (password.length() < 6 || password.length() > 16) {
            showPasswordLengthError();
            return;
        }
        // This stays plaintext if encryption throws.
        String newPwd=password;
        try{
            newPwd = EncryptUtils.encryptAES2HexString(password.getBytes("utf-8"), AES_KEY.getBytes("utf-8"), "AES", null);

        }catch (Exception e){
            e.printStackTrace();

        }
        // The engine sends newPwd, but the callback keeps the plaintext password, which is what
        // onResetPwdSuccess receives.
        engine.resetPwd(mobile, captcha, newPwd, new ResetPwdCallback(this,mobile,password));
    }


}
