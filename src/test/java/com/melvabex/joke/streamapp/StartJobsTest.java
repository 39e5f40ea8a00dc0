/*
 * Covers app start-up under Robolectric with the server from ServerTestBase. It checks module
 * registration, the splash and its privacy dialog, browser links, and the main shell's tabs and
 * back key. It also covers first-run prompts, push notifications, the ad download dialog and
 * DiamondActivity. Activities are built through open, which records each controller for
 * closeActivities. That teardown also clears process-wide state and stops DownloadServiceHost,
 * which setUp started. idle advances the looper and the wall clock together, because background
 * threads and the server run in real time.
 */
package com.melvabex.joke.streamapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.igexin.sdk.GTIntentService;
import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.DownloadServiceHost;
import com.melvabex.joke.baselibrary.utils.AutoPlayState;
import com.melvabex.joke.baselibrary.utils.SaveTypefaceUtils;
import com.melvabex.joke.baselibrary.widget.dialog.DownloadConfirmDialog;
import com.melvabex.joke.baselibrary.widget.dialog.DownloadDialogUtils;
import com.melvabex.joke.componentservice.database.DatabaseManager;
import com.melvabex.joke.componentservice.db.table.ActionLogDao;
import com.melvabex.joke.componentservice.module.browsephoto.BrowsePhotoService;
import com.melvabex.joke.componentservice.module.config.ConfigService;
import com.melvabex.joke.componentservice.module.dataAnalysis.DataAnalysisService;
import com.melvabex.joke.componentservice.module.discover.DiscoverService;
import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.componentservice.module.joke.JokeService;
import com.melvabex.joke.componentservice.module.message.MessageService;
import com.melvabex.joke.componentservice.module.my.MyService;
import com.melvabex.joke.componentservice.module.post.PostService;
import com.melvabex.joke.componentservice.module.search.SearchService;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.componentservice.module.userinfo.UserService;
import com.melvabex.joke.jokemodule.comment_detail.CommentDetailActivity;
import com.melvabex.joke.postedmodule.publish.PublishManager;
import com.melvabex.joke.streamapp.diamond.DiamondActivity;
import com.melvabex.joke.streamapp.getui.MyIntentService;
import com.melvabex.joke.streamapp.main.MainActivity;
import com.melvabex.joke.streamapp.main.WelvoMexDialog;
import com.melvabex.joke.streamapp.splash.SplashActivity;
import com.melvabex.joke.testmodule.ServerTestBase;
import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The process start, the launch through the splash, browser links, the main shell, its prompts, diamond. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest extends ServerTestBase {
    /**
     * The module services the start must register with the Router, looked up by simple class name.
     * The first test checks each one and the teardown removes each, so a new module service
     * belongs in this list.
     */
    private static final Class<?>[] SERVICES = {UserService.class, JokeService.class, MessageService.class,
            DataAnalysisService.class, DiscoverService.class, ConfigService.class, ShareService.class,
            SearchService.class, MyService.class, BrowsePhotoService.class, PostService.class};
    /**
     * Controllers of every activity built through open or added by hand, kept in build order for
     * closeActivities.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        DownloadServiceHost.start();
    }

    @After
    public void closeActivities() throws Exception {
        for (ActivityController<?> controller : opened) {
            try {
                // Pause, stop and destroy release what each activity set up. An activity the app
                // already finished may throw here, and that is ignored.
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        // What the start registered in process-wide holders goes with this test's process.
        for (Class<?> service : SERVICES) {
            Router.getInstance().removeService(service.getSimpleName());
        }
        // The home list's publish listener is held weakly until collected; the next test's process starts without it.
        Field listeners = PublishManager.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(PublishManager.getInstance())).clear();
        // Marks the typeface holder uninitialised, so a later start does not find it already set.
        SaveTypefaceUtils.getInstance().setInitialized(false);
        DownloadServiceHost.stop();
    }

    private <A extends Activity> A open(Class<A> type, Intent intent) throws InterruptedException {
        // setup() runs create, start, post-create, resume and visible. The 300 ms of idle then
        // lets posted and background work settle before the activity is returned.
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        idle(300);
        return controller.get();
    }

    /** The main screen as the splash leaves it (the splash marks the start; without it BaseActivity restarts there). */
    private MainActivity openMain() throws InterruptedException {
        AutoPlayState.getInstance().setState(1);
        return open(MainActivity.class, new Intent(app, MainActivity.class));
    }

    private Activity openStarted() throws Exception {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", next);
        // The started intent names its class only as a string. The class is loaded by name,
        // narrowed to Activity, and built with that same intent.
        return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Lets time pass on the main thread's clock and in real time (io threads, the server). */
    private static void idle(long ms) throws InterruptedException {
        // With ms = 300 this runs 15 rounds. A value that is not a multiple of 20 rounds up: 310
        // gives 16 rounds, or 320 ms.
        for (long t = 0; t < ms; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    private void grantAll() throws Exception {
        // Grants every permission the app's manifest requests, as read from its own package info.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    private static <D extends Dialog> D shown(Class<D> type) {
        // Returns the first dialog of the type that is still showing, so dismissed dialogs of the
        // same type are skipped; returns null when none is showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    /** The shell's own bar (a page inside fl_container may use the same id). */
    private static ViewGroup tabBar(Activity main) {
        // Only direct children of the tab view's first child are checked, so this returns null if
        // the bar sits any deeper.
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(R.id.main_tab_view)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.ll_bottom_container) {
                return (ViewGroup) root.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void processStartSetsUpEveryModuleAndTheHttpLayer() throws Exception {
        assertTrue(app instanceof SophixStubApplication);
        for (Class<?> service : SERVICES) {
            assertNotNull(service.getSimpleName(), Router.getInstance().getService(service.getSimpleName()));
        }
        assertNotNull(DatabaseManager.getInstance().getTable());
        // the logged-out teen status comes from the server stand-in
        Boolean[] teen = new Boolean[1];
        com.melvabex.joke.componentservice.module.userinfo.UserServiceManager.getInstance().getTeenState(
                new com.melvabex.joke.componentservice.http.ApiServiceManager.NetCallback<Boolean>() {
                    @Override
                    public void onSucceed(Boolean on) {
                        teen[0] = on;
                    }

                    @Override
                    public void onFailed(com.melvabex.joke.componentservice.http.ApiError error) {
                    }
                });
        await(() -> teen[0] != null);
        assertFalse(teen[0]);
    }

    @Test
    public void launchAsksPrivacyConsentThenOpensTheMainScreen() throws Exception {
        grantAll();
        Activity splash = open(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The newest dialog right after the splash starts is taken to be the privacy dialog.
        // Accepting it must start MainActivity and finish the splash.
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.tv_ok).performClick();
        idle(300);

        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(AppPreferences.isPrivacyGuideShown());
        assertFalse(AppPreferences.isFirstOpenApp());
        // the brand fonts come from the server stand-in through FileDownloader's service
        await(() -> SaveTypefaceUtils.getInstance().areFontsReady());
    }

    @Test
    public void decliningPrivacyClosesTheSplashWithoutStarting() throws Exception {
        Activity splash = open(SplashActivity.class, new Intent(app, SplashActivity.class));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        idle(100);

        assertTrue(splash.isFinishing());
        // Declining leaves no started activity and does not record the privacy guide as shown.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(AppPreferences.isPrivacyGuideShown());
    }

    @Test
    public void browserLinkOpensTheArticleItNames() throws Exception {
        // Both first-run flags are set beforehand, so the splash is expected to forward the link
        // straight to main.
        AppPreferences.setPrivacyGuideShown(true);
        AppPreferences.setFirstOpenApp(false);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("melvabexjoke://open?articleId=20001&actionType=goto_detail"));
        // Resolving through the package manager checks that the manifest routes this scheme to the
        // splash. The component is then set explicitly so Robolectric builds that activity with
        // the link's data.
        ComponentName target = link.resolveActivity(app.getPackageManager());
        assertEquals(SplashActivity.class.getName(), target.getClassName());
        open(SplashActivity.class, link.setComponent(target));

        Intent main = shadowOf(app).getNextStartedActivity();
        // The splash must copy the link's articleId into the main intent and tag it from_browser;
        // main then opens the detail screen for it.
        assertEquals("20001", main.getStringExtra("articleId"));
        assertEquals("from_browser", main.getStringExtra("from"));
        open(MainActivity.class, main);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals("com.melvabex.joke.jokemodule.detail.JokeDetailActivity", detail.getComponent().getClassName());
    }

    @Test
    public void mainShellSwitchesTabsAsksLoginForMessagesAndWantsASecondBack() throws Exception {
        MainActivity main = openMain();
        // Umeng common started (without its asms library it toasts "SDK 初始化失败…umeng-asms…" and stops)
        assertTrue(UMConfigure.getInitStatus());
        // and found U-Share new enough (else a thread of its own toasts that it needs U-Share 7.1 or newer)
        assertFalse(ShadowToast.showedToast("基础组件库9.3.x版本仅支持6.2.0及更高版本推送SDK、7.1.0及更高版本分享SDK。"));
        ViewGroup bar = tabBar(main);
        // Five tab entries are expected. Index 4 is treated as the mine tab and index 3 as
        // messages.
        assertEquals(5, bar.getChildCount());

        bar.getChildAt(4).performClick();
        idle(300);
        boolean mineShown = false;
        for (Fragment tab : main.getMainFragment().getChildFragmentManager().getFragments()) {
            // A tab counts as shown when it is visible and its class lives in the my-module
            // package; |= keeps the flag true once any fragment matches.
            mineShown |= tab.isVisible() && tab.getClass().getName().startsWith("com.melvabex.joke.mymodule.");
        }
        assertTrue(mineShown);

        // No login happened in this test, so tapping messages must start LoginActivity.
        bar.getChildAt(3).performClick();
        idle(100);
        assertEquals("com.melvabex.joke.login.login.view.LoginActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Only one back press is sent. It must toast the second-back hint and keep the activity
        // open.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void firstMainScreenPromptsForPushAndTeenMode() throws Exception {
        openMain();
        // The first main screen is expected to show the push prompt and WelvoMexDialog together,
        // with no permission guide yet.
        NotifyDialog notify = shown(NotifyDialog.class);
        assertNotNull(notify);
        assertNotNull(shown(WelvoMexDialog.class));
        assertNull(shown(PermissionGuideDialog.class));

        // allowing opens the system's notification settings of the app
        notify.findViewById(R.id.tv_allow).performClick();
        idle(100);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertFalse(notify.isShowing());
    }

    @Test
    public void permissionGuideShowsWhenThePushPromptIsUsedUp() throws Exception {
        // A stored count of 2 marks the push prompt as used up, so main shows the permission guide
        // instead.
        SPUtils.getInstance().put("showNotifyCount", 2);
        openMain();
        assertNull(shown(NotifyDialog.class));
        assertNotNull(shown(PermissionGuideDialog.class));
        // counted, so it is not shown again
        assertEquals(1, AppPreferences.getPermissionGuideCount());
    }

    @Test
    public void pushBecomesANotificationThatOpensItsComment() throws Exception {
        // The payload's actionType and ids decide where the notification leads. Here commentId
        // 30001 must reach CommentDetailActivity's extra.
        Intent delivery = new Intent(app, MyIntentService.class).putExtra(GTIntentService.EXTRA_PAYLOAD,
                ("{\"title\":\"New reply\",\"content\":\"Someone replied\",\"actionType\":\"browser_comment_detail\","
                        + "\"articleId\":\"20001\",\"commentId\":\"30001\"}").getBytes(StandardCharsets.UTF_8));
        Robolectric.buildService(MyIntentService.class, delivery).create().startCommand(0, 1);
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);

        // tapping it, past the fast-double-click guard (500 ms, wall clock) of an earlier tap
        Thread.sleep(600);
        AutoPlayState.getInstance().setState(1);
        // The intent saved inside the PendingIntent is what a tap would launch, so opening
        // MainActivity with it replays the tap.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        open(MainActivity.class, tap);
        Intent comment = shadowOf(app).getNextStartedActivity();
        assertEquals("com.melvabex.joke.jokemodule.comment_detail.CommentDetailActivity", comment.getComponent().getClassName());
        assertEquals("30001", comment.getSerializableExtra(JokeNavigator.EXTRA_COMMENT_ID));
    }

    @Test
    public void swipeBackScreenReopenedInAFreshProcessRestartsAtTheSplash() throws Exception {
        // a fresh process has not passed the splash yet
        AutoPlayState.getInstance().setState(AutoPlayState.STATE_NONE);
        // With state NONE this screen is expected to send the user to the splash instead of
        // staying.
        open(CommentDetailActivity.class, new Intent(app, CommentDetailActivity.class));
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adDownloadConfirmationShowsTheAppInfoBehindTheSdkAddress() throws Exception {
        Activity main = openMain();
        // Calls the confirmation hook the way the ad SDK would, passing an app-info address. The
        // dialog text must then show the fetched name and version and never the address itself.
        DownloadDialogUtils.downloadConfirmListener.onDownloadConfirm(main, 0, "https://ads.example/ad/appInfo?clickid=1", null);
        TextView desc = shown(DownloadConfirmDialog.class).findViewById(R.id.tv_content);
        await(() -> desc.getText().toString().contains("应用名称：段子大全"));
        assertTrue(desc.getText().toString().contains("版本：3.2.1"));
        assertFalse(desc.getText().toString().contains("ads.example"));
    }

    @Test
    public void diamondClosesWhenTheUserComesBackFromMain() throws Exception {
        ActivityController<DiamondActivity> diamond = Robolectric.buildActivity(DiamondActivity.class,
                new Intent(app, DiamondActivity.class)).setup();
        opened.add(diamond);
        idle(300);
        // main covers it, then the user leaves main
        diamond.pause().stop().restart().resume();
        // Returning to the foreground after being stopped makes the activity finish itself.
        assertTrue(diamond.get().isFinishing());
    }

    @Test
    public void diamondOpensMainAndTheLastBackgroundTimeIsReported() throws Exception {
        Activity diamond = open(DiamondActivity.class, new Intent(app, DiamondActivity.class));
        // DiamondActivity starts MainActivity for a result as soon as it is built.
        assertEquals(MainActivity.class.getName(),
                shadowOf(diamond).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // A stored last background time of 30000 must be reported by main as one action log of
        // type 555, after which the stored time reads 0.
        SPUtils.getInstance().put("sp_key_last_bg_time", 30000L);
        openMain();
        ActionLogDao logs = DatabaseManager.getInstance().getTable().getActionLogDao();
        // Requiring count() == 1 fails on a duplicate report as well as on a missing one.
        await(() -> logs.queryBuilder().where(ActionLogDao.Properties.ActionType.eq(555)).count() == 1);
        assertEquals(0L, SPUtils.getInstance().getLong("sp_key_last_bg_time", -1L));
    }
}
