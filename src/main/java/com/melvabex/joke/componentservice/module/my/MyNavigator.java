/*
 * Opens screens of the "mymodule" module through RouterUtils, each addressed by a path constant
 * and, where needed, a Bundle whose keys the target screen must read back. Every method that
 * navigates asks ClickUtils.isFastDoubleClick() and returns false without navigating when it
 * reports true. openUserAuth, openWebH5 and the four-argument openScratchTicket check login first.
 * If the user is logged out, openWebH5 and openScratchTicket store a LoginJumpTo callback that
 * repeats the same call, then open the login screen; openUserAuth opens login with no callback.
 * Because the login branch runs before the double-click check, it returns UserRouter.openLogin's
 * result without consulting ClickUtils.
 */
package com.melvabex.joke.componentservice.module.my;

import android.content.Context;
import android.os.Bundle;

import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.baselibrary.utils.LoginJumpTo;
import com.melvabex.joke.componentservice.convert.RouterUtils;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

public class MyNavigator {
    private static final String MODULE_NAME = "mymodule";
    /**
     * 我的主界面
     */
    private static final String ACTIVITY_MY = "/myActivity";
    private static final String ACTIVITY_WEB_VIEW = "/webViewActivity";
    private static final String ACTIVITY_SETTING = "/settingActivity";

    /**
     * KEY_TYPE and KEY_TYPE_ARG are both "type" but serve different screens: openWebView uses
     * KEY_TYPE and openScratchTicket uses KEY_TYPE_ARG.
     */
    private final static String KEY_TYPE = "type";
    /**
     * TYPE_TICKET_ONE is the type filled in by the openScratchTicket overloads that take no type.
     */
    public final static int TYPE_TICKET_ONE = 1;
    public final static int TYPE_TICKET_TWO = 2;

    private static final String ACTIVITY_BADGE_WEB_VIEW = "/badgeWebViewActivity";
    public static final String KEY_BADGER_URL = "badgerUrl";

    /**
     * 反馈列表界面
     */
    private static final String ACTIVITY_FEEDBACK_LIST = "/feedBackListActivity";


    /**
     * 用户认证界面
     */
    private static final String ACTIVITY_USER_AUTH = "/UserAuthActivity";

    /**
     * 刮刮卡界面
     */
    private static final String ACTIVITY_SCRATCH_TICKET = "/scratchTicketActivity";
    public static final String KEY_TYPE_ARG = "type";
    public static final String KEY_CHOOSE_USE = "chooseUse";
    public static final String KEY_LUCKY_TICKET = "luckyTicket";


    /**
     * 客户端内h5界面
     */
    private static final String ACTIVITY_WEB_H5 = "/WebH5Activity";
    public static final String KEY_WEB_URL = "webUrl";

    public static final int TYPE_MODE_ONE = 1;
    public static final int TYPE_MODE_TWO = 2;
    public static final int TYPE_MODE_THREE = 3;
    public static final int TYPE_MODE_FOUR = 4;
    public static final int TYPE_MODE_FIVE = 5;
    public static final int TYPE_MODE_SIX = 6;

    public static boolean openBadgeWebView(Context context, String badgerUrl) {
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putString(KEY_BADGER_URL, badgerUrl);
        return RouterUtils.openRoute(context,
                MODULE_NAME, ACTIVITY_BADGE_WEB_VIEW, bundle);
    }

    /**
     * The type goes into the Bundle under KEY_TYPE unchecked, so any int reaches the web view
     * screen.
     */
    public static boolean openWebView(Context context, int type) {
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        return RouterUtils.openRoute(context,
                MODULE_NAME, ACTIVITY_WEB_VIEW, bundle);
    }

    public static boolean openMyActivity(Context context) {
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        return RouterUtils.openRoute(context,
                MODULE_NAME, ACTIVITY_MY);
    }

    /**
     * ACTIVITY_PUSH_SETTING is declared further down; as a static constant it can be referenced
     * here regardless of declaration order.
     */
    public static boolean openPushSetting(Context context) {
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        return RouterUtils.openRoute(context,
                MODULE_NAME, ACTIVITY_PUSH_SETTING);
    }

    private static final String ACTIVITY_PUSH_SETTING = "/pushSettingActivity";

    public static boolean openSetting(Context context) {
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        return RouterUtils.openRoute(context,
                MODULE_NAME, ACTIVITY_SETTING);
    }

    /**
     * A logged-out user is sent to login without a stored callback, so nothing reopens this screen
     * after login; the double-click guard only applies once the user is logged in.
     */
    public static boolean openUserAuth(Context context) {
        if (!UserServiceManager.getInstance().isLogin()) {
            return UserRouter.openLogin(context);
        }
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        return RouterUtils.openRoute(context,
                MODULE_NAME, ACTIVITY_USER_AUTH);
    }

    /**
     * Every openScratchTicket overload ends in the four-argument one, defaulting type to
     * TYPE_TICKET_ONE, chooseUse to false and luckyTicket to false; for example,
     * openScratchTicket(ctx, true) becomes (ctx, 1, false, true).
     */
    public static boolean openScratchTicket(Context context) {
        return openScratchTicket(context, TYPE_TICKET_ONE, false);
    }

    /**
     * 反馈列表
     */
    public static boolean openFeedBackList(Context context) {
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        return RouterUtils.openRoute(context,
                MODULE_NAME, ACTIVITY_FEEDBACK_LIST);
    }

    public static boolean openScratchTicket(Context context, boolean luckyTicket) {
        return openScratchTicket(context, TYPE_TICKET_ONE, false, luckyTicket);
    }

    public static boolean openScratchTicket(Context context, int type) {
        return openScratchTicket(context, type, false);
    }


    /**
     * When logged out, a WebLoginCallback holding context and webUrl is stored with LoginJumpTo
     * before the login screen opens; its loginSuccess calls this method again with the same
     * arguments.
     */
    public static boolean openWebH5(Context context, String webUrl) {
        if (!UserServiceManager.getInstance().isLogin()) {
            LoginJumpTo.Companion.getInstanceLazy().setLoginCall(new WebLoginCallback(context,webUrl));
            return UserRouter.openLogin(context);

        }
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }

        Bundle bundle = new Bundle();
        bundle.putString(KEY_WEB_URL, webUrl);
        return RouterUtils.openRoute(context,
                MODULE_NAME, ACTIVITY_WEB_H5, bundle);
    }

    public static boolean openScratchTicket(Context context, int type, boolean chooseUse) {
        return openScratchTicket(context, type, chooseUse, false);
    }

    /**
     * Builds the Bundle that the scratch ticket screen reads under KEY_TYPE_ARG, KEY_CHOOSE_USE
     * and KEY_LUCKY_TICKET. When logged out, it instead stores a ScratchTicketLoginCallback
     * carrying all four arguments, so loginSuccess can replay the identical request.
     */
    public static boolean openScratchTicket(Context context, int type, boolean chooseUse, boolean luckyTicket) {
        if (!UserServiceManager.getInstance().isLogin()) {
            LoginJumpTo.Companion.getInstanceLazy().setLoginCall(new ScratchTicketLoginCallback(context, type, chooseUse, luckyTicket));
            return UserRouter.openLogin(context);

        }
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE_ARG, type);
        bundle.putBoolean(KEY_CHOOSE_USE, chooseUse);
        bundle.putBoolean(KEY_LUCKY_TICKET, luckyTicket);
        return RouterUtils.openRoute(context,
                MODULE_NAME, ACTIVITY_SCRATCH_TICKET, bundle);
    }
}
