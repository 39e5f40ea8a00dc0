package com.melvabex.joke.login.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.UserModuleTestBase;
import com.melvabex.joke.login.logout.LogoutActivity;
import com.melvabex.joke.login.logout.LogoutJsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Reset password, account security, account cancellation and undoing it, the identity API other modules use. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest extends UserModuleTestBase {

    @Test
    public void resetPasswordByCodeThenLogInWithIt() throws Exception {
        // from the login screen's "forgot password" link
        UserRouter.openLogin(app);
        // Kept as a controller rather than an activity, so the reset screen's later intent can be
        // handed to this same login screen.
        ActivityController<LoginActivity> loginScreen =
                Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ((EditText) loginScreen.get().findViewById(R.id.et_phone)).setText("13800000003");
        // The login screen was only just opened; the wait lets the double-click guard pass before
        // the link is tapped.
        pause();
        click(loginScreen.get().findViewById(R.id.tv_forget_pwd));
        FindPwdActivity activity = openStarted();
        click(activity.findViewById(R.id.tv_send));
        waitFor(() -> smsCode("13800000003") != null);
        ((EditText) activity.findViewById(R.id.et_verify_code)).setText(smsCode("13800000003"));
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("654321");
        click(activity.findViewById(R.id.tv_confirm));
        // Peeks without consuming the intent, so the next line can still take it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // As the host applies the manifest's launch mode (Robolectric doesn't): singleTask hands the intent
        // to the login screen under FindPwdActivity, otherwise a new login screen is made for it.
        if (app.getPackageManager().getActivityInfo(login.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            loginScreen.newIntent(login);
        } else {
            Robolectric.buildActivity(LoginActivity.class, login).setup();
        }
        // The login after the reset happens only once the login screen has received the intent, so
        // the wait must follow the delivery above.
        waitFor(() -> UserServiceManager.getInstance().isLogin());
        assertEquals("10003", UserServiceManager.getInstance().getUserId());
    }

    @Test
    public void accountSecurityShowsTheBoundPhoneAndOpensChangePhone() throws Exception {
        logIn("13800000001");
        UserRouter.openAccountSecurity(app);
        AccountSecurityActivity activity = openStarted();
        // A containment check, so any text shown around the number does not matter.
        assertTrue(((TextView) activity.findViewById(R.id.tv_phone)).getText().toString().contains("13800000001"));
        pause();
        click(activity.findViewById(R.id.ll_phone));
        // Only the intent is checked; the change-phone screen itself is never built.
        assertEquals(ChangePhoneNumActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelAccountThenTheNextLoginOffersToKeepIt() throws Exception {
        logIn("13800000004");
        UserRouter.openLogout(app);
        LogoutActivity activity = openStarted();
        // The cancel button lives in web content, so the test calls the bridge object the page
        // registers under the name "android", as the page's script would.
        WebView page = (WebView) activity.findViewById(R.id.progressWebView);
        ((LogoutJsBridge) shadowOf(page).getJavascriptInterface("android")).logoutAccount();
        // Cancelling the account logs the user out.
        waitFor(() -> !UserServiceManager.getInstance().isLogin());
        assertFalse(UserServiceManager.getInstance().isLogin());

        // Lets the double-click guard pass before the login screen opens.
        pause();
        UserRouter.openLogin(app);
        LoginActivity login = openStarted();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000004");
        ((android.widget.CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // Switches the screen from SMS code to password entry.
        click(login.findViewById(R.id.ll_pwd_login));
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        click(login.findViewById(R.id.tv_login));
        // The dialog must contain the OK view; the latest dialog can be another one, such as a
        // progress dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
        Dialog keep = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.user_confirm_give_up_logout_account), ((TextView) keep.findViewById(R.id.tv_ok)).getText().toString());
        // While the offer is shown, the login has not finished.
        assertFalse(UserServiceManager.getInstance().isLogin());

        // Keeping the account undoes the cancellation and finishes the login.
        click(keep.findViewById(R.id.tv_ok));
        waitFor(() -> UserServiceManager.getInstance().isLogin());
        assertTrue(UserServiceManager.getInstance().isLogin());
        assertEquals("10004", UserServiceManager.getInstance().getUserId());
        // A fresh engine login after keeping the account reports status 1.
        assertEquals(1, logIn("13800000004").getStatus());
    }

    @Test
    public void identityApiAnswersForTheLoggedInUser() throws Exception {
        // Logged out at the start because the base class cleared the user singleton after the
        // previous test.
        assertFalse(UserServiceManager.getInstance().isLogin());
        logIn("13800000002");
        assertTrue(UserServiceManager.getInstance().isLogin());
        assertEquals("10002", UserServiceManager.getInstance().getUserId());
        assertEquals("搞笑日常", UserServiceManager.getInstance().getUserInfo().getNickName());
        assertFalse(UserServiceManager.getInstance().getToken().isEmpty());
        assertTrue(UserServiceManager.getInstance().isCurrentUser("10002"));
        // Clearing the token alone is enough to make the identity API answer as logged out.
        UserServiceManager.getInstance().clearToken();
        assertFalse(UserServiceManager.getInstance().isLogin());
    }
}
