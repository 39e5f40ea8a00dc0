package com.melvabex.joke;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;

import server.StubServer;

/**
 * The README's start command (not part of the test run; its name matches no surefire pattern):
 *
 *     mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 *
 * It plays the host only. It starts the server stand-in and points the app at it (joke.server);
 * Robolectric creates the application the manifest names; then it starts the launcher activity the
 * manifest names, answers the privacy dialog as the user, starts each activity the app asks for
 * until the main screen is up, and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class StartApp {
    private static final long WAIT_MS = 20_000;
    private static StubServer server;
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(0);
        server.start();
        System.setProperty("joke.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The device's user has allowed what the manifest asks for.
        String[] asked = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        bindDeclaredServices();

        Activity activity = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        System.out.println("launched " + activity.getClass().getName() + " in " + app.getClass().getName());

        long end = System.currentTimeMillis() + WAIT_MS;
        boolean agreed = false;
        while (!activity.getClass().getSimpleName().equals("MainActivity") && System.currentTimeMillis() < end) {
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            View ok = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id("tv_ok"));
            if (!agreed && ok != null) {
                System.out.println("privacy dialog: " + texts(dialog.getWindow().getDecorView()));
                ok.performClick();
                agreed = true;
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && (next.getComponent() != null || next.resolveActivity(app.getPackageManager()) != null)) {
                activity = launch(next);
                System.out.println("started " + activity.getClass().getName());
            }
        }
        if (!activity.getClass().getSimpleName().equals("MainActivity")) {
            throw new AssertionError("the main screen did not come up; last activity " + activity.getClass().getName());
        }

        RecyclerView feed = null;
        end = System.currentTimeMillis() + WAIT_MS;
        while (feed == null && System.currentTimeMillis() < end) {
            idle();
            feed = firstFilledList(activity.getWindow().getDecorView());
        }

        System.out.println("=== main screen ===");
        // The tab shell's bar, not a bar of the same id inside the page it hosts (fl_container).
        View tabs = find(activity.findViewById(id("main_tab_view")), id("ll_bottom_container"), id("fl_container"));
        List<String> titles = new ArrayList<>();
        if (tabs instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) tabs).getChildCount(); i++) {
                View tab = ((ViewGroup) tabs).getChildAt(i);
                String title = texts(tab);
                titles.add((title.isEmpty() ? "(icon)" : title) + (selected(tab) ? " [selected]" : ""));
            }
        }
        System.out.println("tabs: " + titles);
        if (feed == null) {
            System.out.println("feed: (no items)");
        } else {
            for (int i = 0; i < Math.min(5, feed.getChildCount()); i++) {
                System.out.println("feed " + (i + 1) + ": " + texts(feed.getChildAt(i)));
            }
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("dialog: " + texts(dialog.getWindow().getDecorView()));
            }
        }
    }

    /**
     * Android binds the services the manifest declares; Robolectric needs each one's binder handed to it,
     * for its own intent (one default would answer every bind with the same binder).
     */
    private void bindDeclaredServices() throws Exception {
        ServiceInfo[] services = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
        for (ServiceInfo info : services == null ? new ServiceInfo[0] : services) {
            Intent intent = new Intent().setClassName(app, info.name);
            Class<? extends Service> type = Class.forName(info.name).asSubclass(Service.class);
            IBinder binder = Robolectric.buildService(type, intent).create().get().onBind(intent);
            if (binder != null) {
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), binder);
            }
        }
        // FileDownloader's service has its own process on a device; here the two ends share one, so the
        // service's messages go to the app's end as they would arrive there.
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    private Activity launch(Intent intent) throws ClassNotFoundException {
        ComponentName component = intent.getComponent() != null
                ? intent.getComponent() : intent.resolveActivity(app.getPackageManager());
        Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets 50 ms pass on the main thread's clock and in real time (background work, the server). */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int id(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    private static View find(View view, int wanted, int skipped) {
        if (view.getId() == wanted) {
            return view;
        }
        if (view instanceof ViewGroup && view.getId() != skipped) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), wanted, skipped);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first list on screen (not a pager's page beside it) that shows rows. */
    private static RecyclerView firstFilledList(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstFilledList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean selected(View view) {
        if (view.isSelected()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (selected(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The texts of the shown TextViews under view, in layout order. */
    private static String texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return String.join(" | ", out);
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
