/*
 * Central singleton for the login module. It starts one-key carrier login through the verify SDK,
 * and WeChat or QQ auth through the share service, whose results it receives as LoginParams events
 * on EventBus. These routes all end in requestLogin, which shows a progress dialog and posts to
 * UserDataEngine with a LoginCallback. On success it saves the user, may close the one-key page
 * and posts a LoginStateEvent; on failure it toasts the server message. It also has helpers for
 * the resend countdown, the keyboard resizer and filling the code in from the clipboard.
 */
package com.melvabex.joke.login.auth;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luojilab.component.componentlib.router.Router;
import com.tencent.bugly.crashreport.CrashReport;
import com.melvabex.joke.baselibrary.utils.LoginJumpTo;
import com.melvabex.joke.baselibrary.utils.ProgressDialogUtils;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.event.LoginParams;
import com.melvabex.joke.componentservice.event.LoginStateEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.login.LoginEventTracker;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.data.engine.DataEngineFactory;
import com.melvabex.joke.login.data.engine.UserDataEngine;
import com.melvabex.joke.login.login.view.OtherLoginView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginManager {

    //登录方式   (手机号/密码)
    public static String MOBILE_PASSWORD_TYPE = "MOBILE-PASSWORD";
    //登录方式   (手机号 (一键登录)）
    public static String MOBILE_ONLY_TYPE = "MOBILE-ONLY";
    //登录方式   (手机号/验证码)
    public static String MOBILE_CODE_TYPE = "MOBILE-CODE";
    //登录方式   (微信第三方登录)
    public static String WECHAT_TYPE = "WECHAT";
    //登录方式   (QQ第三方登录)
    public static String QQ_TYPE = "QQ";
    private static LoginManager instance;
    private ShareService shareService;
    private UserDataEngine userDataEngine;
    /**
     * Both agreement URLs are built once from the configured H5 host when the manager is created.
     * They become the two privacy links on the one-key login page.
     */
    private String userAgreementUrl = ConfigRouter.getConfig().getHOST_H5() + "agreement/userAgreement.html";
    private String privacyAgreementUrl = ConfigRouter.getConfig().getHOST_H5() + "agreement/privacyAgreement.html";
    String TAG = LoginManager.class.getSimpleName();
    private boolean authInProgress = true;
    /**
     * 登录体
     */
    final Map<String, String> loginParams = new HashMap<>();

    private LoginManager() {
        // Registering here lets dealThridLogin receive third-party login results. It happens once,
        // because the constructor runs only inside getInstance.
        EventBus.getDefault().register(this);
    }

    private void initShareService() {
        // The share service is looked up from the Router only when first needed, then cached. If
        // the lookup yields nothing, loginWithWechat and loginWithQq do nothing.
        if (ObjectUtils.isEmpty(shareService)) {
            shareService = (ShareService) Router.getInstance().getService(ShareService.class.getSimpleName());
        }
    }

    final void dismissProgress() {
        ProgressDialogUtils.dismiss();
    }

    public void exitLoginFlow() {
        LoginJumpTo.Companion.getInstanceLazy().loginSuccessCall();
    }

    /**
     * Turns a LoginParams event with third-party auth data into a WECHAT or QQ login request,
     * passing the data string on as the request params. Events from the account-security screen
     * are ignored, and other login types are dropped.
     */
    @Subscribe
    public void dealThridLogin(LoginParams fromParams) {
        final int loginType = fromParams.getLoginType();
        final String mapStr = fromParams.getString();
        final int from = fromParams.getFrom();
        if (from == LoginParams.FROM_ACCOUNT_SECURITY) {
            return;
        }
        LogUtils.e("mapStr:::" + mapStr);
        if (loginType == LoginParams.WX_LOGIN_TYPE) {
            requestLogin(WECHAT_TYPE, mapStr, from);
        } else if (loginType == LoginParams.QQ_LOGIN_TYPE) {
            requestLogin(QQ_TYPE, mapStr, from);
        }
    }

    public void resetKeyboardLayout() {
        KeyboardResizer.getInstance().restoreHeight();
    }

    /**
     * Double-checked creation. The first call builds the manager, which also registers it with
     * EventBus.
     */
    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * If the environment cannot use one-key login, it shows a tip toast and returns false so the
     * caller can offer another way. Otherwise it sets up and opens the SDK auth page and returns
     * true. The actual result arrives later in JVerifyResultListener.
     */
    public boolean startOneKeyLogin() {
        authInProgress = true;
        Activity activity = ActivityUtils.getTopActivity();
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(activity);
        com.blankj.utilcode.util.LogUtils.eTag(TAG, "verifyEnable：：" + verifyEnable);
        if (!verifyEnable) {  //检测环境 是否支持一键登录
            ToastUtils.showShort(R.string.user_j_verify_tip);
        } else {
            showOneKeyLoginPage(activity);
        }
        return verifyEnable;
    }

    // lets the separate callback classes reach the private success handler
    static void deliverLoginSuccess(LoginManager loginmanager, UserInfo userinfo, int from) {
        loginmanager.handleLoginSuccess(userinfo, from);
    }

    public void setTextBold(boolean z, EditText edittext) {
        if (z) {
            edittext.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            edittext.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * Disables the view and shows 60 at once. It then emits 60 ticks, one second apart, on the
     * main thread, and CountdownConsumer turns tick n into 59 - n. Disposing the returned
     * Disposable stops the ticks, which leaves the view disabled.
     */
    public Disposable startCountdown(TextView textview) {
        textview.setEnabled(false);
        textview.setText(StringUtils.getString(R.string.user_count_down, Integer.valueOf(60)));
        return io.reactivex.Observable.intervalRange(0L, 60L, 1L, 1L, TimeUnit.SECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CountdownConsumer(this, textview));
    }

    private void showOneKeyLoginPage(Activity activity) {
        setupLoginPageUi(activity);
        // The custom UI config is set just before loginAuth, so the page this call opens uses it.
        // JVerifyResultListener gets the token; AuthPageListener ignores page events.
        JVerificationInterface.loginAuth(activity, false, new JVerifyResultListener(this), new AuthPageListener(this));
    }

    /**
     * Builds the SDK page config: colours from resources, a custom title TextView, a back
     * ImageView used as the privacy page's return button, and links to the two agreement URLs. The
     * privacy checkbox starts unchecked, and a hint toast is set for when it is not ticked.
     */
    private void setupLoginPageUi(Activity activity) {
        int navColor = ColorUtils.getColor(R.color.text_color_2);
        int orangeColor = ColorUtils.getColor(R.color.text_color_3); //登录text
        int whiteColor = ColorUtils.getColor(R.color.text_color_10); //登录文字
        int privacyColor = ColorUtils.getColor(R.color.text_color_5); //用户协议 privacy
        int sloganColor = ColorUtils.getColor(R.color.text_color_4);
        /**
         * 其他登录 微信 qq
         */
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, -2); //width height
        OtherLoginView otherLoginView = new OtherLoginView(activity);
        otherLoginView.setType(OtherLoginView.TYPE_PHONE);
        // The top margin is converted from dp, so the 372 dp offset scales with screen density.
        lp.setMargins(0, SizeUtils.dp2px(372f), 0, 0);  //left, top, right,  bottom 坐标系
        otherLoginView.setOrientation(LinearLayout.VERTICAL);
        otherLoginView.setLayoutParams(lp);

        TextView loginTextView = new TextView(activity);
        RelativeLayout.LayoutParams loginLp = new RelativeLayout.LayoutParams(-2, -2); //width height
        loginLp.setMargins(SizeUtils.dp2px(48f), 0, 0, 0);  //left, top, right,  bottom 坐标系
        loginTextView.setTextSize(24f);
        loginTextView.setText(StringUtils.getString(R.string.user_login));
        loginTextView.setTextColor(orangeColor);
        loginTextView.setLayoutParams(loginLp);

        RelativeLayout.LayoutParams cancelLp = new RelativeLayout.LayoutParams(-2, -2);
        cancelLp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        cancelLp.setMargins(SizeUtils.dp2px(16f), 0, 0, 0);  //left, top, right,  bottom 坐标系
        ImageView targetView = new ImageView(activity);
        targetView.setImageResource(R.drawable.icon_back);

        targetView.setLayoutParams(cancelLp);
        JVerificationInterface.setCustomUIWithConfig(new JVerifyUIConfig.Builder()
                .setStatusBarColorWithNav(true)  //状态栏背景颜色与导航栏背景颜色保持一致
                .setNavColor(navColor) //标题背景颜色
                .setNavText("")  // 标题文字
                .setNavReturnImgPath("login_icon_cancel") //标题返回按钮
                .setLogoHidden(true) //是否隐藏logo
                .setNumberColor(orangeColor)
                .setNumberSize(20) // 号码栏中字体大小
                .setNumFieldOffsetY(97) //相对原点Y轴偏移
                .setLogBtnText(StringUtils.getString(R.string.user_phone_one_key_login)) //登录按钮文字
                .setLogBtnTextColor(whiteColor) //登录按钮文字颜色
                .setLogBtnTextSize(16) //登录按钮文字字体大小
                .setLogBtnWidth(300)//登录按钮宽度
                .setLogBtnHeight(46) //登录按钮高度
                .setLogBtnImgPath("login_btn_bg")  //登录按钮图片
                .setLogBtnOffsetY(137) //相对原点Y轴偏移
                .setSloganHidden(true) //是否隐藏slogan
                .setSloganTextColor(sloganColor)
                .setSloganOffsetY(197) // 相对原点Y轴偏移
                .setPrivacyTextWidth(SizeUtils.px2dp(ScreenUtils.getScreenWidth()) / 5 * 3) //单独设置用户协议水平方向宽度
                .setPrivacyTextCenterGravity(true) // 隐私栏是否居中
                .setAppPrivacyOne(StringUtils.getString(R.string.user_agreement), userAgreementUrl)
                .setAppPrivacyTwo(StringUtils.getString(R.string.privacy_agreement), privacyAgreementUrl)
                .setAppPrivacyColor(privacyColor, ColorUtils.getColor(R.color.text_color_7))
                .setPrivacyTopOffsetY(250)  // 相对原点Y轴偏移
                .setPrivacyText("登录即同意", "及", "和", "")
                .setPrivacyTextSize(12) //协议文字字号
                .setPrivacyState(false)
                .setPrivacyCheckboxHidden(false)
                .enableHintToast(true, Toast.makeText(activity, "勾选同意隐私协议后即可登录", Toast.LENGTH_SHORT))
                .setUncheckedImgPath("login_icon_agree_unsel")
                .setCheckedImgPath("login_icon_agree_sel")
                .setPrivacyCheckboxSize(22)
                .setPrivacyTextCenterGravity(false)
                .setPrivacyNavColor(navColor)
                .setPrivacyNavTitleTextColor(orangeColor)
                .setPrivacyNavTitleTextSize(18)
                .setPrivacyNavReturnBtn(targetView)
                .addCustomView(loginTextView, false, new JVerifyUiClickCallback(this))
                .build());
    }

    /**
     * Starts WeChat auth through the share service. A WeChat-type LoginParams event is what
     * dealThridLogin turns into a WECHAT login request.
     */
    public void loginWithWechat(Activity activity, int from) {
        initShareService();
        if (!ObjectUtils.isEmpty(shareService)) {
            shareService.thirdLogin(activity, LoginParams.WX_LOGIN_TYPE, from);
        }
    }

    public void setAuthInProgress(boolean flag) {
        authInProgress = flag;
    }

    private void finishLoginActivity(Activity activity) {
        if (!ObjectUtils.isEmpty(activity) && !activity.isFinishing()) {
            LoginJumpTo.Companion.getInstanceLazy().reset();
            activity.finish();
        }
    }

    /**
     * Hides the layout and switches keyboard listening through setPrivacyCheckboxVisible. When
     * isLogin is false it also restores the saved content height, undoing any keyboard shrink.
     */
    public void applyPrivacyCheckbox(boolean isLogin, LinearLayout checkboxLayout) {
        LoginManager.this.getInstance().setPrivacyCheckboxVisible(isLogin, checkboxLayout);
        if (!isLogin) {
            this.getInstance().resetKeyboardLayout();
        }
    }


    /**
     * Same as loginWithWechat, but with the QQ login type, which dealThridLogin maps to a QQ
     * request.
     */
    public void loginWithQq(Activity activity, int from) {
        initShareService();
        if (!ObjectUtils.isEmpty(shareService)) {
            shareService.thirdLogin(activity, LoginParams.QQ_LOGIN_TYPE, from);
        }
    }

    /**
     * Creates the user data engine on first use, shows a progress dialog on the top activity and
     * sends the login. LoginCallback or handleLoginFailure closes the dialog. The from value
     * travels inside LoginCallback, and handleLoginSuccess uses it to decide whether to close the
     * one-key page.
     */
    final void requestLogin(String type, String params, int from) {
        if (ObjectUtils.isEmpty(userDataEngine)) {
            userDataEngine = DataEngineFactory.getInstance().createInstance(UserDataEngine.class);
        }
        ProgressDialogUtils.show(ActivityUtils.getTopActivity());
        userDataEngine.requestLogin(type, params, new LoginCallback(this, from));
    }

    private void handleLoginSuccess(UserInfo userInfo, int from) {
        saveLoginUser(userInfo);
        // The one-key page is closed only for these two from values. Any other source leaves its
        // current page as it is.
        if (from == LoginParams.FROM_JVERIFY_LOGIN || from == LoginParams.WX_LOGIN_TYPE) {
            setAuthInProgress(false);
            dismissOneKeyLoginPage();
        }
        // Posted last, after the user has been saved and the progress dialog closed.
        EventBus.getDefault().post(new LoginStateEvent(true, userInfo));
    }

    public void saveLoginUser(UserInfo userInfo) {
        // Clears the virtual user id, stores the real user, records its id for crash reports,
        // reports the event and closes the progress dialog. On the normal success path the dialog
        // is dismissed twice, once in LoginCallback and once here.
        UserPrefs.clearVirtualUserId();
        UserInfoManager.getInstance().saveUserInfo(userInfo);
        CrashReport.setUserId(userInfo.getUserId());
        LoginEventTracker.reportEvent26();
        dismissProgress();
    }

    /**
     * The server message is both reported as the failure reason and shown to the user as a toast.
     */
    public void handleLoginFailure(ApiError error) {
        dismissProgress();
        LoginEventTracker.reportEventWithReason27(error.getMessage());
        ToastUtils.showShort(error.getMessage());
    }

    public void dismissOneKeyLoginPage() {
        JVerificationInterface.dismissLoginAuthActivity();
    }


    /**
     * The layout is hidden whatever visible is; the flag only turns KeyboardResizer listening on
     * or off.
     */
    public void setPrivacyCheckboxVisible(boolean visible, LinearLayout checkboxLayout) {
        checkboxLayout.setVisibility(View.GONE);
        KeyboardResizer.getInstance().setListening(visible);
    }

    /**
     * Reads the first clipboard item and acts only if it is exactly six digits, e.g. 482913. Then
     * it shows the layout, fills in the code field and re-runs the keyboard adjustment. Text such
     * as 48291 or 48a913 leaves the screen unchanged, and a null argument returns at once.
     */
    public void autofillVerifyCode(LinearLayout checkboxLayout, TextView codeEditText) {
        if (checkboxLayout == null || codeEditText == null) {
            return;
        }
        final ClipboardManager clipboard = (ClipboardManager) ActivityUtils.getTopActivity().getSystemService
                (Context.CLIPBOARD_SERVICE);
        ClipData pd = clipboard.getPrimaryClip();
        String verifyCode = "";
        if (pd != null && pd.getItemCount() > 0 && !ObjectUtils.isEmpty(pd.getItemAt(0).getText())) {
            verifyCode = pd.getItemAt(0).getText().toString();
        }
        if (!ObjectUtils.isEmpty(verifyCode) && verifyCode.length() == 6) {
            String regex = "^\\d{6}$";
            if (RegexUtils.isMatch(regex, verifyCode)) {
                checkboxLayout.setVisibility(View.VISIBLE);
                codeEditText.setText(verifyCode);
                KeyboardResizer.getInstance().adjustForKeyboard();
            }
        }

    }

}
