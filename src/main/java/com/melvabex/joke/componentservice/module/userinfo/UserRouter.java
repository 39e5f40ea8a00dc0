/*
 * Opens screens of the "user" module through RouterUtils.openRoute, one static method per screen
 * path, with a Bundle of extras when the screen needs a user id, tab, source or phone number. Most
 * methods first drop rapid repeat taps via ClickUtils.isFastDoubleClick and return false.
 * Otherwise they return the router's result. Login, the follow and fans lists and the personal
 * homepage first check UserServiceManager's teen-mode flag. When it is on, they open a teen-mode
 * screen instead and report false. The homepage also refuses other users' pages when the config's
 * safe-user flag is set.
 */
package com.melvabex.joke.componentservice.module.userinfo;

import android.content.Context;
import android.os.Bundle;

import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.componentservice.convert.RouterUtils;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;

public class UserRouter {

    /**
     * Module name used in every openRoute call here; it is paired with one of the path constants
     * below to form the route.
     */
    private static final String USER_MODULE = "user";

    private static final String LOGIN_PATH = "/loginActivity";
    private static final String TURN_ON_TEEN_MODE_PATH = "/turnonteenmodeactivity";
    private static final String USER_INFO_PATH = "/userInfoActivity";
    private static final String LOGOUT_PATH = "/logoutActivity";
    private static final String PERSONAL_HOMEPAGE_PATH = "/personalHomepageActivity";
    private static final String ACCOUNT_SECURITY_PATH = "/accountSecurityActivity";
    private static final String CLOSE_TEEN_MODE_PATH = "/closeteenmodeactivity";
    private static final String ATTENTION_PATH = "/attentionActivity";
    private static final String FANS_PATH = "/FansActivity";
    private static final String TEEN_MODE_PATH = "/teenmodeactivity";
    private static final String BIND_PHONE_PATH = "/bindPhoneActivity";
    private static final String FIND_PWD_PATH = "/findPwdActivity";
    private static final String CHANGE_PHONE_PATH = "/changePhoneNumActivity";
    private static final String LOGOUT_WEB_VIEW_PATH = "/logoutWebViewActivity";
    private static final String EXIT_LOGIN_CONFIRM_PATH = "/exitloginbeforeconfirmactivity";//切换账号确认
    private static final String UNLOGIN_TEEN_CONFIRM_PATH = "/unloginopenteenconfirmpass";//游客开青少年确认id验证

    private static final String NICK_NAME_KEY = "nickName";
    private static final String AVATAR_URL_KEY = "avatarUrl";

    /**
     * 携带参数
     */
    public static final String FROM_KEY = "from";
    /**
     * Bundle key holding the target user's id for the follow, fans and homepage screens.
     */
    public static final String USER_ID_KEY = "userId";
    public static final String FROM_MAIN_KEY = "fromMain";
    /**
     * Bundle key for the homepage tab to select; its values are the TAB_* constants below.
     */
    public static final String CHOOSE_TAB_KEY = "chooseTab";
    private static final String FROM_CLICK_MESSAGE_TAB = "fromClickMessageTab";

    /**
     * Tab names sent under CHOOSE_TAB_KEY; openPersonalPosts and openPersonalHomepage both pick
     * TAB_POST.
     */
    public static final String TAB_LIKED = "赞过";
    public static final String TAB_POST = "帖子";
    public static final String TAB_COLLECTION = "合集";
    public static final String TAB_COMMENT = "评论";

    public static final String PHONE_NUM_KEY = "phoneNum";
    /**
     * Same "from" string as FROM_KEY. openBindPhone and openFindPassword store an int under it,
     * while the homepage stores a String under FROM_KEY.
     */
    public static final String FROM_KEY_ALT = "from";
    /**
     * Source codes for the int "from" extra; openBindPhoneDefault sends FROM_OTHER, i.e. 2.
     */
    public static final int FROM_BIND_PHONE = 1;
    public static final int FROM_OTHER = 2;

    /**
     * 打开 登录界面
     */
    public static boolean openLogin(Context context) {
        // In teen mode, the login screen is replaced by the guest teen-confirmation screen, and
        // false is returned whether or not that screen opened. This check runs before the tap
        // throttle.
        if (UserServiceManager.getInstance().hasTeen()) {
            openUnloginTeenConfirm(context);
            return false;
        }
        // A tap that ClickUtils judges too close to the previous one returns false without
        // routing; each method that routes repeats this guard.
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        // Returns whatever RouterUtils reports for opening the route; no extras are sent.
        return RouterUtils.openRoute(context, USER_MODULE, LOGIN_PATH);
    }

    /**
     * 打开开启青少年模式界面
     */
    public static boolean openTurnOnWelvoMex(Context context) {
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        return RouterUtils.openRoute(context, USER_MODULE, TURN_ON_TEEN_MODE_PATH);
    }

    /**
     * 打开登出界面
     */
    public static boolean openLogout(Context context) {
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        return RouterUtils.openRoute(context, USER_MODULE, LOGOUT_PATH);
    }

    /**
     * 打开登出界面webview
     */
    public static boolean openLogoutWebView(Context context) {
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        return RouterUtils.openRoute(context, USER_MODULE, LOGOUT_WEB_VIEW_PATH);
    }

    /**
     * 打开 个人信息界面
     */
    public static boolean openUserInfo(Context context) {
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        return RouterUtils.openRoute(context, USER_MODULE, USER_INFO_PATH);
    }

    /**
     * 打开 关注界面
     */
    public static boolean openAttention(Context context, String userID) {
        // Teen mode sends the user to the teen-mode settings screen instead, and the caller gets
        // false.
        if (UserServiceManager.getInstance().hasTeen()) {
            openWelvoMex(context);
            return false;
        }
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        // The id is stored as given; a null userID is simply put in the bundle.
        Bundle bundle = new Bundle();
        bundle.putString(USER_ID_KEY, userID);
        return RouterUtils.openRoute(context, USER_MODULE, ATTENTION_PATH, bundle);
    }

    /**
     * 打开 粉丝界面
     */
    public static boolean openFans(Context context, String userId) {
        if (UserServiceManager.getInstance().hasTeen()) {
            openWelvoMex(context);
            return false;
        }
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putString(USER_ID_KEY, userId);
        return RouterUtils.openRoute(context, USER_MODULE, FANS_PATH, bundle);
    }

    /**
     * 打开 个人主页界面 帖子tab
     */
    public static boolean openPersonalPosts(Context context, String userID) {
        // Empty string as the source, so the homepage gets "" rather than null under FROM_KEY.
        return openPersonalHomepageWithTab(context, userID, TAB_POST, "");
    }

    /**
     * 打开个人主页界面 帖子tab，并传入来源
     */
    public static boolean openPersonalHomepage(Context context, String userID, String from) {
        return openPersonalHomepageWithTab(context, userID, TAB_POST, from);
    }

    /**
     * 打开 个人主页界面
     */
    public static boolean openPersonalHomepageWithTab(Context context, String userID, String tabName, String from) {
        // Checks run in order: teen mode, then the safe-user rule, then the tap throttle; any
        // failure returns false.
        if (UserServiceManager.getInstance().hasTeen()) {
            openWelvoMex(context);
            return false;
        }
        // With the config's safe-user flag on, only the current user's own id may be opened; e.g.
        // userID "42" against current id "7" returns false. userID is dereferenced only when the
        // flag is on, so it must be non-null then.
        if (ConfigRouter.getConfig().getIsSafeUser() && !userID.equals(UserServiceManager.getInstance().getUserId())) {
            return false;
        }
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putString(USER_ID_KEY, userID);
        bundle.putString(CHOOSE_TAB_KEY, tabName);
        bundle.putString(FROM_KEY, from);
        return RouterUtils.openRoute(context, USER_MODULE, PERSONAL_HOMEPAGE_PATH, bundle);
    }

    /**
     * 打开青少年设置界面
     */
    public static boolean openWelvoMex(Context context) {
        // Also the fallback target of openAttention, openFans and openPersonalHomepageWithTab in
        // teen mode, where its own result is ignored.
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        return RouterUtils.openRoute(context, USER_MODULE, TEEN_MODE_PATH);
    }

    /**
     * 打开 账户安全界面
     */
    public static boolean openAccountSecurity(Context context) {
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        return RouterUtils.openRoute(context, USER_MODULE, ACCOUNT_SECURITY_PATH);
    }

    /**
     * 打开关闭青少年模式界面
     */
    public static boolean openCloseWelvoMex(Context context) {
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        return RouterUtils.openRoute(context, USER_MODULE, CLOSE_TEEN_MODE_PATH);
    }

    /**
     * 打开绑定手机界面
     */
    public static boolean openBindPhone(Context context, int from) {
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        Bundle bundle = new Bundle();
        // The source travels as an int under "from"; FROM_BIND_PHONE and FROM_OTHER are the values
        // defined here for it.
        bundle.putInt(FROM_KEY_ALT, from);
        return RouterUtils.openRoute(context, USER_MODULE, BIND_PHONE_PATH, bundle);
    }

    /**
     * Opens binding with FROM_OTHER (2) as the source and returns openBindPhone's result.
     */
    public static boolean openBindPhoneDefault(Context context) {
        return openBindPhone(context, FROM_OTHER);
    }

    /**
     * 打开 找回密码界面
     */
    public static boolean openFindPassword(Context context, String phoneNum, int from) {
        // Sends the phone number as a String and the source as an int in one bundle.
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putString(PHONE_NUM_KEY, phoneNum);
        bundle.putInt(FROM_KEY_ALT, from);
        return RouterUtils.openRoute(context, USER_MODULE, FIND_PWD_PATH, bundle);
    }

    /**
     * 打开换绑手机界面
     */
    public static boolean openChangePhone(Context context) {
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        return RouterUtils.openRoute(context, USER_MODULE, CHANGE_PHONE_PATH);
    }

    public static boolean openExitLoginConfirm(Context context) {
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        return RouterUtils.openRoute(context, USER_MODULE, EXIT_LOGIN_CONFIRM_PATH);
    }

    /**
     * Target of openLogin in teen mode. It runs its own throttle check, so that fallback can also
     * be skipped here.
     */
    public static boolean openUnloginTeenConfirm(Context context) {
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        return RouterUtils.openRoute(context, USER_MODULE, UNLOGIN_TEEN_CONFIRM_PATH);
    }

}
