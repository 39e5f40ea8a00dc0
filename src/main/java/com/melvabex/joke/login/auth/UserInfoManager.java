/*
 * Keeps the signed-in user as a single UserInfo row in the local greenDAO table and caches it in
 * memory. saveUserInfo stamps the record with the current time, deletes older rows unless the
 * table holds only this user, writes the record, stores its id in UserPrefs and updates the cache.
 * getCurrentUser returns the cache, or else the newest row by time stamp. The token helpers and
 * isLogin build on getCurrentUser. Database failures are logged and sent to ErrorReporter rather
 * than thrown.
 */
package com.melvabex.joke.login.auth;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.melvabex.joke.componentservice.database.DatabaseManager;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.db.table.UserInfoDao;
import com.melvabex.joke.componentservice.log.sink.report.ErrorReporter;

import org.greenrobot.greendao.Property;

import java.util.List;

public class UserInfoManager {
    private static UserInfoManager instance = null;
    private UserInfo currentUser;
    private String tag = UserInfoManager.class.getSimpleName();


    private UserInfoManager() {
    }

    public static UserInfoManager getInstance() {
        if (instance == null) {
            synchronized (UserInfoManager.class) {
                if (instance == null) {
                    instance = new UserInfoManager();
                }
            }
        }
        return instance;
    }

    private Context getContext() {
        return Utils.getApp();
    }

    /**
     * 保存用户信息到本地
     *
     * @param userInfo
     */
    public synchronized void saveUserInfo(UserInfo userInfo) {

        if (ObjectUtils.isEmpty(userInfo)) {
            return;
        }
        LogUtils.d(tag, "UserInfo::" + userInfo.toString());
        // The time stamp is what every query here sorts on, newest first, so the record saved last
        // is read back first.
        userInfo.setSystemTime(System.currentTimeMillis());
        try {
            List<UserInfo> userList = DatabaseManager.getInstance().getTable().getUserInfoDao().queryBuilder()
                    .orderDesc(new Property[]{UserInfoDao.Properties.systemTimeProperty})
                    .list();
            // Existing rows are kept only when there is exactly one and it has the same non-empty
            // user id. For example, with one stored row for id "a", saving "a" keeps it and the
            // write below replaces it. Saving "b", saving a record with no id, or finding two rows
            // deletes every stored row first.
            if (!ObjectUtils.isEmpty(userList)
                    && (ObjectUtils.isEmpty(userInfo.getUserId()) || userList.size() != 1 || !userInfo.getUserId().equals(userList.get(0).getUserId()))) {
                //保证只有一个UserInfo存在
                DatabaseManager.getInstance().getTable().getUserInfoDao().deleteInTx(userList);
            }
            DatabaseManager.getInstance().getTable().getUserInfoDao().insertOrReplace(userInfo);
            // This runs only after the write succeeds. If anything above throws, the id is not
            // stored and the cache is cleared, so the next getCurrentUser reads the database
            // again.
            UserPrefs.setUserId(userInfo.getUserId());
            currentUser = userInfo;
        } catch (Exception e) {
            logError(e);
            currentUser = null;
        }

    }

    /**
     * 取出用户信息
     *
     * @return UserInfo
     */
    public UserInfo queryUserInfo() {
        UserInfo userInfo = null;
        try {
            List<UserInfo> userList =
                    DatabaseManager.getInstance().getTable().getUserInfoDao().queryBuilder()
                            .orderDesc(new Property[]{UserInfoDao.Properties.systemTimeProperty})
                            .list();
            // This does not read or fill the cache. It returns the newest row, or null when the
            // table is empty or the query fails.
            if (ObjectUtils.isEmpty(userList)) {
                return null;
            }
            userInfo = userList.get(0);

        } catch (Exception e) {
            logError(e);
        }

        return userInfo;
    }


    /**
     * 取出当前用户token
     *
     * @return String
     */
    public String getToken2() {
        // Returns an empty string when there is no user. A stored user with a null token gives
        // null; isLogin counts both as not logged in.
        return getCurrentUser() != null ? getCurrentUser().getToken() : "";
    }

    /**
     * 得到当前的用户Id
     *
     * @return String
     */
    public String getUserId2() {
        return getCurrentUser() != null ? getCurrentUser().getUserId() : "";
    }


    /**
     * 单例获取用户数据
     *
     * @return UserInfo
     */
    public synchronized UserInfo getCurrentUser() {
        // This shares its lock with saveUserInfo. An empty table returns null and leaves the cache
        // empty. A query failure is logged and returns the cache unchanged.
        if (!ObjectUtils.isEmpty(currentUser)) {
            return currentUser;
        }
        // 从数据库取数据
        try {
            List<UserInfo> userList = DatabaseManager.getInstance().getTable().getUserInfoDao().queryBuilder()
                    .orderDesc(new Property[]{UserInfoDao.Properties.systemTimeProperty})
                    .list();
            if (ObjectUtils.isEmpty(userList)) {
                return null;
            }
            currentUser = userList.get(0);
        } catch (Exception e) {
            logError(e);
        }

        return currentUser;
    }

    /**
     * 是否已经登陆
     *
     * @return
     */
    public boolean isLogin() {
        return !ObjectUtils.isEmpty(getToken2());
    }

    /**
     * 修改用户信息时，保存token
     */
    public void saveUserInfoKeepToken(UserInfo user) {
        if (ObjectUtils.isEmpty(user)) {
            return;
        }
        // An incoming record without a token keeps the current one. If there is no current user,
        // getToken2 gives an empty string and that is stored instead.
        if (ObjectUtils.isEmpty(user.getToken())) {
            user.setToken(getToken2());
        }
        saveUserInfo(user);
    }

    /**
     * 清空UserInfo Token
     */
    public void clearToken() {
        // The row is kept with an empty token. User id and profile stay stored, but isLogin turns
        // false.
        UserInfo userInfo = getCurrentUser();
        if (ObjectUtils.isEmpty(userInfo)) {
            return;
        }
        // 用户信息token清空
        if (!ObjectUtils.isEmpty(userInfo.getToken())) {
            userInfo.setToken("");
        }

        // Saving again re-stamps the time and goes through the same single-row rule as any other
        // save.
        saveUserInfo(userInfo);
    }

    /**
     * token update token
     *
     * @param token 用户令牌
     */
    public void setToken(String token) {
        UserInfo userInfo = getCurrentUser();
        if (ObjectUtils.isEmpty(userInfo)) {
            // With no stored user, a new UserInfo holding only the token is saved. Its user id is
            // empty, so saveUserInfo would delete any rows found before inserting it.
            userInfo = new UserInfo();
        }
        userInfo.setToken(token);
        saveUserInfo(userInfo);
    }


    /**
     * 记录错误
     *
     * @param e Exception
     */
    private void logError(Exception e) {
        // Logs the full stack trace locally and also reports the exception through ErrorReporter
        // with the application context.
        LogUtils.e("操作数据库失败:" + Log.getStackTraceString(e));
        ErrorReporter.report(getContext(), "操作数据库失败", e);
    }
}
