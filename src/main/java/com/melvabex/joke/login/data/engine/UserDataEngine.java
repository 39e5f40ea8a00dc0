/*
 * Declares the user data operations of the login module. Most take an
 * ApiServiceManager.NetCallback and deliver their result later through it, while the attention,
 * fans and KOL lists return an RxJava Observable instead. UserDataEngineImpl is the implementation
 * that DataEngineFactory builds for this interface.
 */
package com.melvabex.joke.login.data.engine;

import com.melvabex.joke.baselibrary.base.BaseDataEngine;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import io.reactivex.Observable;

import java.util.List;

/**
 * DataEngineFactory looks up the implementation by this interface's simple name, so renaming it
 * breaks createInstance unless its map entry changes too.
 */
public interface UserDataEngine extends BaseDataEngine {

    void requestLogin(String phoneNum, String password, ApiServiceManager.NetCallback<UserInfo> netCallback);

    void requestCheckPhoneNumIsResister(String phoneNum, ApiServiceManager.NetCallback<Boolean> netCallback);

    void register(String phone, String code, String psw, String name, ApiServiceManager.NetCallback<UserInfo> netCallback);

    /**
     * UserDataEngineImpl names this argument psw and passes it to the user API unchanged.
     */
    void openTeenPassword(String userId, ApiServiceManager.NetCallback<Integer> netCallback);

    void closeTeenPassword(String userId, ApiServiceManager.NetCallback<Integer> netCallback);

    void checkTeenPassword(String userId, ApiServiceManager.NetCallback<Boolean> netCallback);

    void stateTeen(ApiServiceManager.NetCallback<Boolean> netCallback);

    void getVerifyCode(String phone,String type, ApiServiceManager.NetCallback<Boolean> netCallback);

    void checkVerifyCode(String phone, String code, ApiServiceManager.NetCallback<Boolean> netCallback);

    void checkIsBindPhone(String userId, ApiServiceManager.NetCallback<Boolean> netCallback);

    void report(String phone, String code, String reason,ApiServiceManager.NetCallback<Boolean> netCallback);

    /**
     * UserDataEngineImpl passes these three Strings to the user API's bind in the same order.
     */
    void bind(String phone, String code, String token, ApiServiceManager.NetCallback<Boolean> netCallback);

    void changePhone(String phone, String code, ApiServiceManager.NetCallback<Boolean> netCallback);

    void virtualRegister(ApiServiceManager.NetCallback<UserInfo> netCallback);

    void updateUuid(String uuid, String token, ApiServiceManager.NetCallback<Boolean> netCallback);

    void hasBind(String phone, String code, ApiServiceManager.NetCallback<Boolean> netCallback);

    void getToken(ApiServiceManager.NetCallback<UserInfo> netCallback);

    void updateUserInfo(String id, String icon, int sex, String nickName, ApiServiceManager.NetCallback<UserInfo> netCallback);

    void resetPwd(String phone, String code, String newPwd, ApiServiceManager.NetCallback<Object> netCallback);

    /**
     * Results come only through netCallback; UserDataEngineImpl always returns null here.
     */
    List<UserInfo> getRecommendUserList(String id,ApiServiceManager.NetCallback<List<UserInfo>> netCallback);

    /**
     * 账户注销
     * @param netCallback
     */
    void logoutAccount(ApiServiceManager.NetCallback<Boolean> netCallback);
    /**
     * 取消账户注销
     * @param netCallback
     */
    void giveUpLogoutAccount(ApiServiceManager.NetCallback<Boolean> netCallback);

    /**
     * token is passed to the user API as the second id of the attention-list request.
     */
    Observable<List<UserInfo>> getAttentionUserList(String id, String token);

    Observable<List<UserInfo>> getFansList(String id, String token);

    Observable<List<UserInfo>> getKOLUserList(String id);
}
