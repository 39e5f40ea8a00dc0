/*
 * Opens the login screen through the route, types a seeded number and ticks the checkbox, then
 * logs in by SMS code or by password. Success is read from the identity API and from the screen
 * finishing; failure from the server's message shown as a toast.
 */
package com.melvabex.joke.login.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.UserModuleTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in from the login route, by SMS code and by password; the server's refusal. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest extends UserModuleTestBase {

    /**
     * Every test here starts from this helper, so each one has the checkbox ticked before it taps
     * login.
     */
    private LoginActivity openLogin(String mobile) throws Exception {
        UserRouter.openLogin(app);
        LoginActivity activity = openStarted();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(mobile);
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        return activity;
    }

    @Test
    public void phoneAndSmsCodeLogIn() throws Exception {
        LoginActivity activity = openLogin("13800000002");
        // In the default SMS mode, the login button asks the server for a code instead of logging
        // in.
        click(activity.findViewById(R.id.tv_login));
        waitFor(() -> smsCode("13800000002") != null);
        // Filling the code boxes submits the code by itself; no further tap is needed.
        activity.getLoginFragment().verificationCodeView.setText(smsCode("13800000002"));
        waitFor(() -> UserServiceManager.getInstance().isLogin());
        assertEquals("10002", UserServiceManager.getInstance().getUserId());
        // The screen closes itself after a successful login.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterAWrongCodeTheNumberIsTappedAndANewCodeLogsIn() throws Exception {
        LoginActivity activity = openLogin("13800000002");
        click(activity.findViewById(R.id.tv_login));
        waitFor(() -> smsCode("13800000002") != null);
        VerificationCodeView code = activity.getLoginFragment().verificationCodeView;
        // Picks a code certain to be wrong: "111111" if the real code happens to be "000000",
        // otherwise "000000".
        code.setText("000000".equals(smsCode("13800000002")) ? "111111" : "000000");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Back to the number (the boxes are cleared), then a new code.
        click(activity.findViewById(R.id.tv_phone_num));
        // The login button was tapped earlier in this test, so the double-click guard must pass
        // before the second tap counts.
        pause();
        click(activity.findViewById(R.id.tv_login));
        // The code boxes show again once the server has sent the new code.
        waitFor(() -> code.getVisibility() == View.VISIBLE);
        // smsCode returns the last matching log line, so this is the new code and not the one sent
        // first.
        code.setText(smsCode("13800000002"));
        waitFor(() -> UserServiceManager.getInstance().isLogin());
        assertEquals("10002", UserServiceManager.getInstance().getUserId());
    }

    @Test
    public void phoneAndPasswordLogIn() throws Exception {
        LoginActivity activity = openLogin("13800000001");
        // Switches to password mode, so the login button sends the password rather than asking for
        // a code.
        click(activity.findViewById(R.id.ll_pwd_login));
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("123456");
        click(activity.findViewById(R.id.tv_login));
        waitFor(() -> UserServiceManager.getInstance().isLogin());
        assertEquals("10001", UserServiceManager.getInstance().getUserId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordStaysLoggedOutWithTheServersMessage() throws Exception {
        LoginActivity activity = openLogin("13800000001");
        click(activity.findViewById(R.id.ll_pwd_login));
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("000000");
        click(activity.findViewById(R.id.tv_login));
        // The toast text is the message the server sent back, not text from the app.
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserServiceManager.getInstance().isLogin());
        // The screen stays open so the user can try again.
        assertFalse(activity.isFinishing());
    }
}
