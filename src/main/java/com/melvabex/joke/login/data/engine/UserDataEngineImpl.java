/*
 * Implements every callback-based UserDataEngine call the same way: get the user API from the
 * ApiServiceManager singleton, build an Observable for the request, and pass it to
 * ApiServiceManager.request together with a forwarder object built from this engine and the
 * caller's NetCallback. The reply therefore reaches the caller on that NetCallback, not as a
 * return value. The three list queries instead wrap a subscriber in RxJavaUtils.create, and their
 * request is made from that subscriber's subscribe method.
 */
package com.melvabex.joke.login.data.engine;

import com.melvabex.joke.baselibrary.utils.RxJavaUtils;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import io.reactivex.Observable;

import java.util.List;

public class UserDataEngineImpl implements UserDataEngine {


    /**
     * DataEngineFactory creates this class with Class.newInstance, which needs this public
     * no-argument constructor.
     */
    public UserDataEngineImpl() {
    }

    @Override
    public void requestLogin(String phoneNum, String password, ApiServiceManager.NetCallback<UserInfo> netCallback) {
        Observable observable = ApiServiceManager.getInstance().getUserApi().login(phoneNum, password);
        // The reply is routed through UserTableResultForwarderA, built from this engine and
        // netCallback.
        ApiServiceManager.getInstance().request(observable, new UserTableResultForwarderA(this, netCallback));
    }

    @Override
    public void requestCheckPhoneNumIsResister(String phoneNum, ApiServiceManager.NetCallback<Boolean> netCallback) {
        Observable observable = ApiServiceManager.getInstance().getUserApi().checkPhoneNumIsRegister(phoneNum);
        // Each call builds a fresh forwarder, so concurrent requests never share a callback
        // object.
        ApiServiceManager.getInstance().request(observable, new BooleanResultForwarderD(this, netCallback));
    }

    @Override
    public void register(String phone, String code, String psw, String name,
                         ApiServiceManager.NetCallback<UserInfo> netCallback) {
        Observable observable =
                ApiServiceManager.getInstance().getUserApi().register(phone, code, psw, name);
        // Login and register use different forwarder classes, UserTableResultForwarderA and B,
        // though both take the same constructor arguments.
        ApiServiceManager.getInstance().request(observable, new UserTableResultForwarderB(this, netCallback));
    }

    @Override
    public void openTeenPassword(String psw, ApiServiceManager.NetCallback<Integer> netCallback) {
        // psw is passed to openTeenPassword of the user API unchanged; the Integer result returns
        // through IntegerResultForwarderA.
        Observable observable = ApiServiceManager.getInstance().getUserApi().openTeenPassword(psw);
        ApiServiceManager.getInstance().request(observable, new IntegerResultForwarderA(this, netCallback));
    }

    @Override
    public void closeTeenPassword(String psw, ApiServiceManager.NetCallback<Integer> netCallback) {
        // Same shape as openTeenPassword, but through closeTeenPassword and
        // IntegerResultForwarderB.
        Observable observable = ApiServiceManager.getInstance().getUserApi().closeTeenPassword(psw);
        ApiServiceManager.getInstance().request(observable, new IntegerResultForwarderB(this, netCallback));
    }

    @Override
    public void checkTeenPassword(String psw, ApiServiceManager.NetCallback<Boolean> netCallback) {
        Observable observable = ApiServiceManager.getInstance().getUserApi().checkTeenPassword(psw);
        ApiServiceManager.getInstance().request(observable, new BooleanResultForwarderA(this, netCallback));
    }

    @Override
    public void getVerifyCode(String phone, String type, ApiServiceManager.NetCallback<Boolean> netCallback) {
        // type is sent with phone to getVerifyCode as received; no value is checked here.
        Observable observable = ApiServiceManager.getInstance().getUserApi().getVerifyCode(phone, type);
        ApiServiceManager.getInstance().request(observable, new BooleanResultForwarderE(this, netCallback));
    }

    @Override
    public void checkVerifyCode(String phone, String code, ApiServiceManager.NetCallback<Boolean> netCallback) {
        Observable observable = ApiServiceManager.getInstance().getUserApi().checkVerifyCode(phone, code);
        ApiServiceManager.getInstance().request(observable, new BooleanResultForwarderF(this, netCallback));
    }

    @Override
    public void checkIsBindPhone(String userId, ApiServiceManager.NetCallback<Boolean> netCallback) {
        Observable observable = ApiServiceManager.getInstance().getUserApi().checkIsBindPhone(userId);
        ApiServiceManager.getInstance().request(observable, new CheckIsBindPhoneCallback(this, netCallback));
    }

    @Override
    public void report(String userId, String targetId, String reason, ApiServiceManager.NetCallback<Boolean> netCallback) {
        // The three Strings go to getReport in the order userId, targetId, reason.
        Observable observable = ApiServiceManager.getInstance().getUserApi().getReport(userId, targetId, reason);
        ApiServiceManager.getInstance().request(observable, new BooleanResultForwarderC(this, netCallback));
    }

    @Override
    public void bind(String userId, String verifyCode, String phoneNo, ApiServiceManager.NetCallback<Boolean> netCallback) {
        // bind forwards userId, verifyCode and phoneNo in that order; the interface calls these
        // arguments phone, code and token.
        Observable observable = ApiServiceManager.getInstance().getUserApi().bind(userId, verifyCode, phoneNo);
        ApiServiceManager.getInstance().request(observable, new BindCallback(this, netCallback));
    }

    @Override
    public void changePhone(String phone, String code, ApiServiceManager.NetCallback<Boolean> netCallback) {
        Observable observable = ApiServiceManager.getInstance().getUserApi().changePhone(phone, code);
        ApiServiceManager.getInstance().request(observable, new ChangePhoneCallback(this, netCallback));
    }

    @Override
    public void stateTeen(ApiServiceManager.NetCallback<Boolean> netCallback) {
        // stateTeen sends no arguments; the user API's getTeenStatus supplies the request.
        Observable observable = ApiServiceManager.getInstance().getUserApi().getTeenStatus();
        ApiServiceManager.getInstance().request(observable, new BooleanResultForwarderB(this, netCallback));
    }

    @Override
    public void virtualRegister(ApiServiceManager.NetCallback<UserInfo> netCallback) {
        // virtualRegister takes no input and reports a UserInfo through VirtualRegisterCallback.
        Observable observable = ApiServiceManager.getInstance().getUserApi().virtualRegister();
        ApiServiceManager.getInstance().request(observable, new VirtualRegisterCallback(this, netCallback));
    }

    @Override
    public void updateUuid(String uuid, String id, ApiServiceManager.NetCallback<Boolean> netCallback) {
        // The interface calls the second argument token; here it is named id and passed to
        // updateUuid second.
        Observable observable = ApiServiceManager.getInstance().getUserApi().updateUuid(uuid, id);
        ApiServiceManager.getInstance().request(observable, new UpdateUuidCallback(this, netCallback));
    }

    @Override
    public void hasBind(String phone, String code, ApiServiceManager.NetCallback<Boolean> netCallback) {
        Observable observable = ApiServiceManager.getInstance().getUserApi().hasBind(phone, code);
        ApiServiceManager.getInstance().request(observable, new HasBindCallback(this, netCallback));
    }

    /**
     * 获取当前用户
     *
     * @param netCallback
     */
    @Override
    public void getToken(ApiServiceManager.NetCallback<UserInfo> netCallback) {
        // getToken sends no arguments and yields a UserInfo through GetTokenCallback.
        Observable observable = ApiServiceManager.getInstance().getUserApi().getToken();
        ApiServiceManager.getInstance().request(observable, new GetTokenCallback(this, netCallback));
    }

    /**
     * 修改个人信息
     *
     * @param id       用户ID
     * @param icon     头像
     * @param sex      性别
     * @param nickName 昵称
     * @param netCallback
     */
    @Override
    public void updateUserInfo(String id, String icon, int sex, String nickName, ApiServiceManager.NetCallback<UserInfo> netCallback) {
        // sex is an int and is passed on as is; this layer adds no range check.
        Observable observable = ApiServiceManager.getInstance().getUserApi().updateUserInfo(id, icon, sex, nickName);
        ApiServiceManager.getInstance().request(observable, new UpdateUserInfoCallback(this, netCallback));
    }

    @Override
    public void resetPwd(String phone, String code, String newPwd, ApiServiceManager.NetCallback<Object> netCallback) {
        // resetPassword receives phone, newPwd, code, so the last two swap places relative to this
        // method's parameters.
        Observable observable = ApiServiceManager.getInstance().getUserApi().resetPassword( phone, newPwd, code);
        ApiServiceManager.getInstance().request(observable, new ResetPwdCallback(this, netCallback));
    }

    @Override
    public List<UserInfo> getRecommendUserList(String id,ApiServiceManager.NetCallback<List<UserInfo>> netCallback) {
        Observable observable = ApiServiceManager.getInstance().getUserApi().getRecommendUserList(id);
        ApiServiceManager.getInstance().request(observable,
                new RecommendUserListCallback(this, netCallback));
        // The list is delivered only through netCallback; the return value is always null, so
        // callers must not use it.
        return null;
    }

    @Override
    public void logoutAccount(ApiServiceManager.NetCallback<Boolean> netCallback) {
        // Neither logoutAccount nor giveUpLogoutAccount takes input; both report a Boolean through
        // their own forwarder.
        Observable observable = ApiServiceManager.getInstance().getUserApi().logoutAccount();
        ApiServiceManager.getInstance().request(observable,
                new LogoutAccountCallback(this, netCallback));
    }

    @Override
    public void giveUpLogoutAccount(ApiServiceManager.NetCallback<Boolean> netCallback) {
        Observable observable = ApiServiceManager.getInstance().getUserApi().giveUpLogoutAccount();
        ApiServiceManager.getInstance().request(observable,
                new GiveUpLogoutAccountCallback(this, netCallback));
    }

    @Override
    public Observable<List<UserInfo>> getAttentionUserList(String id, String token) {
        // id and token become the subscriber's userId and otherId; the request itself is made
        // inside AttentionListSubscriber.subscribe.
        return RxJavaUtils.create(new AttentionListSubscriber(this,id,token));
    }

    @Override
    public Observable<List<UserInfo>> getFansList(String id, String token) {
        // Same wiring as the attention list, through FansListSubscriber and FansListCallback.
        return RxJavaUtils.create(new FansListSubscriber(this,id,token));
    }

    @Override
    public Observable<List<UserInfo>> getKOLUserList(String id) {
        // Only one id is needed; KolUserListSubscriber calls getKOLUserList with it.
        return RxJavaUtils.create(new KolUserListSubscriber(this,id));
    }

}
