/*
 * Defines the two sides of the login screen. The presenter operations validate input and start
 * requests, and the view methods are called back by the presenter's callback classes once each
 * request finishes. LoginPresenter implements the presenter side.
 */
package com.melvabex.joke.login.login.presenter;

import com.melvabex.joke.baselibrary.base.BasePresenter;
import com.melvabex.joke.baselibrary.base.BaseView;
import com.melvabex.joke.componentservice.db.table.UserInfo;

import java.util.Map;

/**
 * Login contract
 */

public class LoginContract {


    public interface View extends BaseView<Presenter> {
        void onGetVerifyCodeSuccess();
        void onLoginSuccess(UserInfo userInfo);
        /**
         * The third argument is the showProgress flag the check was started with, not a
         * registration result.
         */
        void onCheckPhoneNumIsResisterSuccess(boolean register,String mobile,boolean checkRegister);
        void onChangePhoneSuccess(Boolean aBoolean);
        void onCheckIsBindPhoneSuccess(Boolean isBind);
        /**
         * The first argument is the login type passed to bind, which BindCallback stores under the
         * name phone.
         */
        void onBindSuccess(String loginType,Boolean success);

        /**
         * The password received here is the plaintext one, not the encrypted value sent to the
         * server.
         */
        void onResetPwdSuccess(String number, String pwd);
    }

    public interface Presenter extends BasePresenter {

        /**
         * 准备登录
         * @param loginType,
         * @param params 请求参数
         */
        void prepareLogin(String loginType, Map<String, String> params, String token);

        void  getVerifyCode(String mobile, String verifyType);

        /**
         * The boolean decides whether a progress dialog is shown while the check runs.
         */
        void checkPhoneNumIsResisted(String mobile,boolean checkRegister);

        void changePhone(String mobile,String captcha);

        void checkIsBindPhone(String token);

        /**
         * 三方登录绑定
         * @param loginType 登录方式
         */
        void hasBind(String loginType,String token);

        /**
         * For the mobile-only type the token must be a valid mobile number; other types send it
         * unchecked.
         */
        void bind(String loginType,String token,String vertifyCode);

        void resetPwd(String mobile, String captcha,String password);

    }



}
