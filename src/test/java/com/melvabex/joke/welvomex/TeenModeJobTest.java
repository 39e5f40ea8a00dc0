/*
 * Walks the teen-mode screens against the stub server: turning it on and off with a password,
 * wrong entries, the gate before blocked features, the daily limit, the night curfew, login while
 * it is on, and the status query. Time is made controllable in two ways. The RxJava computation
 * scheduler is swapped for a TestScheduler, so timers only move when a test advances it. The
 * default time zone is chosen so that the local hour is the one the test needs. Most tests first
 * call teenOn, which sets password 1234 at the server and the local flag.
 */
package com.melvabex.joke.welvomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;

import com.blankj.utilcode.util.SPUtils;
import com.melvabex.joke.baselibrary.utils.AppPreferences;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.UserModuleTestBase;
import com.melvabex.joke.login.login.view.LoginActivity;
import com.melvabex.joke.streamapp.MyViewPager;
import com.melvabex.joke.welvomex.api.TeenPasswordApi;
import com.melvabex.joke.welvomex.widget.TeenPasswordView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

/** Teen mode on and off with its password, the gate screen, the daily limit and curfew, login while on, status. */
@RunWith(RobolectricTestRunner.class)
public class TeenModeJobTest extends UserModuleTestBase {
    /**
     * Installed as the computation scheduler in daytime, so timed work placed on it waits for
     * advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * The zone in force before setLocalHour changes it; restore puts it back for later tests in
     * the same JVM.
     */
    private TimeZone zone;

    @Before
    public void daytime() {
        zone = TimeZone.getDefault();
        setLocalHour(12);
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Touches the manager before each test, so its instance exists before any screen uses it.
        UserServiceManager.getInstance().isLogin();
    }

    @After
    public void restore() {
        // Stops the manager's work while the test scheduler is still installed, before reset drops
        // it.
        UserServiceManager.getInstance().stopDownLoad();
        RxJavaPlugins.reset();
        TimeZone.setDefault(zone);
    }

    /** The usage timer reads the hour of the default time zone; pick the zone where it is that hour now. */
    private void setLocalHour(int hour) {
        // The current UTC hour: epoch millis divided by 3,600,000 ms per hour, modulo 24.
        int utc = (int) (System.currentTimeMillis() / 3600000L % 24);
        // Folds the difference into -11..12. Adding 24 keeps Java's % from going negative.
        // Example: hour 23 at UTC 2 gives (21 + 24 + 11) % 24 - 11 = 56 % 24 - 11 = -3, and
        // GMT-03:00 at 02:00 UTC is 23:00.
        int offset = ((hour - utc) % 24 + 24 + 11) % 24 - 11;
        // %+03d always writes a sign and two digits, so -3 becomes GMT-03:00 and 8 becomes
        // GMT+08:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    /** Types the digits (slower than the screens' double-tap guard, as a person does). */
    private void type(Activity activity, int viewId, String password) throws InterruptedException {
        pause();
        ((TeenPasswordView) activity.findViewById(viewId)).setText(password);
        // Idles so that the screen's reaction to the full entry, such as starting the next screen,
        // has run before the caller looks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Teen mode on at the server (this device) and here, as turning it on leaves it. */
    private void teenOn() throws InterruptedException {
        AtomicReference<Integer> status = new AtomicReference<>();
        // Only the arrival of a status is waited on, not its value. A failure throws from the
        // callback and fails the test.
        TeenPasswordApi.openPassword("1234", new ApiServiceManager.NetCallback<Integer>() {
            @Override
            public void onSucceed(Integer s) {
                status.set(s);
            }

            @Override
            public void onFailed(ApiError e) {
                throw new AssertionError(e.getMessage());
            }
        });
        waitFor(() -> status.get() != null);
        // The local flag is set separately, after the server has answered.
        AppPreferences.setTeen(true);
    }

    @Test
    public void turnOnWithAPassword() throws Exception {
        UserRouter.openTurnOnWelvoMex(app);
        TurnOnWelvoMexActivity turnOn = openStarted();
        click(turnOn.findViewById(R.id.tv_turn));
        SettingWelvoMexPasswordActivity setting = openStarted();
        // The same digits on the setting and confirm screens are what let the confirm screen send
        // its request.
        type(setting, R.id.settingpassword, "2580");
        ConfirmPasswordActivity confirm = openStarted();
        type(confirm, R.id.confirm_password, "2580");
        // The flag turns true only after the server answers, so the test waits on it.
        waitFor(AppPreferences::isTeen);
        assertTrue(AppPreferences.isTeen());
        assertEquals(CloseWelvoMexActivity.class, this.<Activity>openStarted().getClass());
        // All three earlier screens have closed once the close screen has opened.
        assertTrue(turnOn.isFinishing() && setting.isFinishing() && confirm.isFinishing());
    }

    @Test
    public void confirmEntryThatDiffersIsRefusedWithoutARequest() throws Exception {
        ConfirmPasswordActivity.start(app, "2580");
        ConfirmPasswordActivity confirm = openStarted();
        type(confirm, R.id.confirm_password, "1111");
        assertEquals("密码错误，请重试", ShadowToast.getTextOfLatestToast());
        // A condition that never holds makes waitFor run its whole wait, giving any stray request
        // time to land before the checks below.
        waitFor(() -> false);
        assertFalse(AppPreferences.isTeen());
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void turnOffWithThePassword() throws Exception {
        teenOn();
        UserRouter.openCloseWelvoMex(app);
        CloseWelvoMexActivity close = openStarted();
        pause();
        click(close.findViewById(R.id.tv_close));
        CloseWelvoMexConfirmPasswordActivity confirm = openStarted();
        type(confirm, R.id.password, "1234");
        waitFor(() -> !AppPreferences.isTeen());
        assertFalse(AppPreferences.isTeen());
        assertEquals(TurnOnWelvoMexActivity.class, this.<Activity>openStarted().getClass());
        assertTrue(close.isFinishing() && confirm.isFinishing());
    }

    @Test
    public void wrongPasswordKeepsTeenModeOn() throws Exception {
        teenOn();
        CloseWelvoMexConfirmPasswordActivity.start(app);
        CloseWelvoMexConfirmPasswordActivity confirm = openStarted();
        type(confirm, R.id.password, "9999");
        // The refusal is waited on because the toast only shows after the server answers.
        waitFor(() -> "密码错误，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("密码错误，请重试", ShadowToast.getTextOfLatestToast());
        assertTrue(AppPreferences.isTeen());
    }

    @Test
    public void gateScreenStandsBeforeBlockedFeatures() throws Exception {
        teenOn();
        // openFans returns false when it sends the user to the gate screen instead of the fans
        // page.
        assertFalse(UserRouter.openFans(app, "10001"));
        WelvoMexActivity gate = openStarted();
        // Carrying on closes only the gate screen.
        click(gate.findViewById(R.id.carry_on));
        assertTrue(gate.isFinishing());
    }

    @Test
    public void gateScreenStandsWhenTheTeenCheckIsTheFirstCall() throws Exception {
        teenOn();
        // As in a fresh process where UserRouter's teen check is the first call to the manager.
        ReflectionHelpers.setStaticField(UserServiceManager.class, "instance", null);
        assertFalse(UserRouter.openFans(app, "10001"));
        assertEquals(WelvoMexActivity.class, this.<Activity>openStarted().getClass());
    }

    @Test
    public void dailyLimitLocksUntilThePasswordIsGiven() throws Exception {
        teenOn();
        UserRouter.openWelvoMex(app);
        openStarted();
        // 3599 seconds already used, stamped with the current time. One more second makes 3599 + 1
        // = 3600.
        SPUtils.getInstance().put("teenagerUseTime", 3599);
        SPUtils.getInstance().put("todayCurrentTimeMillis", System.currentTimeMillis());
        UserServiceManager.getInstance().checkDownLoadNormal();
        pause();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        // advanceTimeBy runs the due tasks on the test thread. Idling then runs what they posted
        // to the main looper, such as starting the limit screen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        SixtyMinuteTeenLimitActivity limit = openStarted();
        type(limit, R.id.password, "1234");
        waitFor(limit::isFinishing);
        assertTrue(limit.isFinishing());
        // The password also resets the stored use time to 0. The -1 default would show up if the
        // key had been removed rather than reset.
        assertEquals(0, SPUtils.getInstance().getInt("teenagerUseTime", -1));
    }

    @Test
    public void nightCurfewLocksUntilThePasswordIsGiven() throws Exception {
        teenOn();
        // Hour 23 is set before checkDownLoadNormal reads the clock, so the curfew screen is
        // started in place of the limit screen.
        setLocalHour(23);
        UserRouter.openWelvoMex(app);
        openStarted();
        pause();
        UserServiceManager.getInstance().checkDownLoadNormal();
        AntiAddictionActivity curfew = openStarted();
        type(curfew, R.id.password, "1234");
        waitFor(curfew::isFinishing);
        assertTrue(curfew.isFinishing());
        UserServiceManager.getInstance().checkDownLoadNormal();
        // A second check after unlocking starts no screen, so the check does not undo the unlock.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void curfewLockStartedAgainWhileShownStillUnlocks() throws Exception {
        teenOn();
        setLocalHour(23);
        UserRouter.openWelvoMex(app);
        openStarted();
        pause();
        UserServiceManager.getInstance().checkDownLoadNormal();
        // The lock intent is taken from the application's started list and driven by hand, so the
        // same intent can be delivered a second time below.
        Intent lock = shadowOf(app).getNextStartedActivity();
        ActivityController<AntiAddictionActivity> curfew = Robolectric.buildActivity(AntiAddictionActivity.class, lock).setup();
        // The lock screen is singleTop: started again while it shows, it gets the new intent.
        curfew.newIntent(lock);
        type(curfew.get(), R.id.password, "1234");
        waitFor(curfew.get()::isFinishing);
        assertTrue(curfew.get().isFinishing());
    }

    @Test
    public void logInWhileTeenModeIsOnAsksForThePasswordFirst() throws Exception {
        teenOn();
        // openLogin returns false and shows the password screen instead of login.
        assertFalse(UserRouter.openLogin(app));
        UnloginOpenTeenConfirmPasswordActivity confirm = openStarted();
        type(confirm, R.id.password, "1234");
        // The correct password turns teen mode off before the login screen opens.
        waitFor(() -> !AppPreferences.isTeen());
        assertFalse(AppPreferences.isTeen());
        assertEquals(LoginActivity.class, this.<Activity>openStarted().getClass());
    }

    @Test
    public void teenStatusComesFromTheServer() throws Exception {
        teenOn();
        AtomicReference<Boolean> state = new AtomicReference<>();
        UserServiceManager.getInstance().getTeenState(new ApiServiceManager.NetCallback<Boolean>() {
            @Override
            public void onSucceed(Boolean on) {
                state.set(on);
            }

            @Override
            public void onFailed(ApiError e) {
                throw new AssertionError(e.getMessage());
            }
        });
        waitFor(() -> state.get() != null);
        // After teenOn the stub server reports teen mode as on for this device.
        assertTrue(state.get());
    }

    @Test
    public void loggedInUserOutsideTeenModeKeepsTheSideSwipeOnTheFirstPage() throws Exception {
        logIn("13800000003");
        // Built with a null attribute set, as a view created in code.
        MyViewPager pager = new MyViewPager(app, null);
        pager.setPosition(1);
        // The down event at (100, 100) gives the pager the start point of the gesture.
        pager.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // A move 200 px across and 5 px down over 20 ms is not intercepted at position 1 for a
        // logged-in user with teen mode off.
        assertFalse(pager.onInterceptTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 300, 105, 0)));
    }
}
