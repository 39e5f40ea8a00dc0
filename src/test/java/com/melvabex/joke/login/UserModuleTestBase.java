package com.melvabex.joke.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.melvabex.joke.DownloadServiceHost;
import com.melvabex.joke.base.commonlibrary.widget.MainBottomTabView.MainBottomTabView;
import com.melvabex.joke.baselibrary.utils.AutoPlayState;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.login.auth.LoginManager;
import com.melvabex.joke.login.auth.UserInfoManager;
import app.welvomex.WelvoMexManager;
import com.melvabex.joke.login.data.engine.DataEngineFactory;
import com.melvabex.joke.login.data.engine.UserDataEngine;
import com.melvabex.joke.streamapp.main.MainActivity;
import com.melvabex.joke.testmodule.ServerTestBase;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/**
 * The app as its own start sets it up, against the server stand-in, past the splash screen; follows the screens
 * the app opens and reads the SMS codes the server prints.
 */
public abstract class UserModuleTestBase extends ServerTestBase {
    private PrintStream out;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    /** The main screen openTab opened, destroyed after the test. */
    protected ActivityController<MainActivity> main;

    @Before
    public void readServerLog() throws Exception {
        out = System.out;
        System.setOut(new PrintStream(new TeeStream(out, log), true));
        // As after the splash screen; otherwise every screen restarts the app at the splash.
        AutoPlayState.getInstance().setState(1);
        pause();
    }

    @After
    public void endProcess() throws Exception {
        System.setOut(out);
        if (main != null) {
            main.pause().stop().destroy();
            DownloadServiceHost.stop();
        }
        // Singletons keep this test's user and teen timer; the next test starts as a fresh process.
        reset(UserInfoManager.class, "instance");
        reset(WelvoMexManager.class, "instance");
    }

    private static void reset(Class<?> cls, String field) throws Exception {
        java.lang.reflect.Field f = cls.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Idles the main looper until the condition holds (network replies arrive from other threads). */
    protected void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the app asked for last and returns it. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A openStarted() throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity was started");
        Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Opens the main screen as the splash leaves it and taps this tab of its bar (MainTabAdapter.TAB_*; home shows
     * from the start); returns the fragment the tab shows.
     */
    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F openTab(int index) {
        DownloadServiceHost.start();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        if (index > 0) click(((MainBottomTabView) main.get().findViewById(R.id.main_tab_view)).bottomContainer.getChildAt(index));
        for (Fragment tab : main.get().getMainFragment().getChildFragmentManager().getFragments()) {
            if (tab.isVisible()) return (F) tab;
        }
        throw new AssertionError("tab " + index + " shows nothing");
    }

    /** Taps the view and idles (ButterKnife re-enables clicks through a posted message). */
    protected void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets ClickUtils' double-click guard (wall clock, 500 ms) pass before the next open. */
    protected void pause() throws InterruptedException {
        Thread.sleep(600);
    }

    /** Logs a seeded account in through the user data engine, as the login screen's callback does. */
    protected UserInfo logIn(String mobile) throws InterruptedException {
        AtomicReference<UserInfo> user = new AtomicReference<>();
        DataEngineFactory.getInstance().createInstance(UserDataEngine.class).requestLogin(LoginManager.MOBILE_PASSWORD_TYPE,
                "{\"mobile\":\"" + mobile + "\",\"password\":\"123456\"}", new ApiServiceManager.NetCallback<UserInfo>() {
                    @Override
                    public void onSucceed(UserInfo userInfo) {
                        user.set(userInfo);
                    }

                    @Override
                    public void onFailed(ApiError apiError) {
                        throw new AssertionError(apiError.getMessage());
                    }
                });
        waitFor(() -> user.get() != null);
        LoginManager.getInstance().saveLoginUser(user.get());
        return user.get();
    }

    /** A list the server stand-in keeps (e.g. "reports"), to see what reached it. */
    @SuppressWarnings("unchecked")
    protected java.util.List<Object> serverList(String name) {
        try {
            java.lang.reflect.Field api = StubServer.class.getDeclaredField("api");
            api.setAccessible(true);
            Object backend = api.get(server);
            java.lang.reflect.Field list = backend.getClass().getDeclaredField(name);
            list.setAccessible(true);
            return (java.util.List<Object>) list.get(backend);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The last SMS code the server stand-in printed for this number. */
    protected String smsCode(String mobile) {
        Matcher m = Pattern.compile("\\[sms\\] to " + mobile + " \\([^)]*\\): (\\d{6})").matcher(log.toString());
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    private static final class TeeStream extends java.io.OutputStream {
        private final java.io.OutputStream a, b;

        TeeStream(java.io.OutputStream a, java.io.OutputStream b) {
            this.a = a;
            this.b = b;
        }

        @Override
        public void write(int c) throws java.io.IOException {
            a.write(c);
            b.write(c);
        }
    }
}
