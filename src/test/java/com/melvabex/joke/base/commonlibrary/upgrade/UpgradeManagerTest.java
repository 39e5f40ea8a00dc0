/*
 * Tests UpgradeManager downloads that run through FileDownloader's service, which
 * DownloadServiceHost hosts in-process. The service is started before each test and drained and
 * unbound after it. Each test also clears the manager's singleton by reflection, so a new one is
 * built while this test's activity is up and no downloading flag carries over. builder() attaches
 * a ProgressNotification and a listener that logs "start", "done <path>" or "error" into heard.
 * download() adds a DownloadDialog on top of that. The download URL comes from the app-version API
 * on the test server, and a second test start must be refused with a toast while the first is
 * running.
 */
package com.melvabex.joke.base.commonlibrary.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.melvabex.joke.DownloadServiceHost.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.melvabex.joke.DownloadServiceHost;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.testmodule.ServerTestBase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** An update APK downloads from the server with a progress dialog and notification. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeManagerTest extends ServerTestBase {
    private Activity activity;
    private NotificationManager notifications;
    /**
     * Keeps the listener callbacks in the order they arrive, so the tests can assert on the exact
     * sequence.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        DownloadServiceHost.start();
        // The manager is made while an activity is up, and holds the NotificationManager of that app.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        java.lang.reflect.Field instance = UpgradeManager.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        // Setting the static field to null makes the next builder create a fresh manager, tied to
        // this test's activity.
        instance.set(null, null);
        notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void tearDown() throws Exception {
        // Lets the library's last messages reach the main looper before unbinding, so nothing is
        // left stuck for the next test.
        DownloadServiceHost.stop();
    }

    private String updateUrl() {
        // blockingFirst makes the request synchronous, so the URL is known before any download
        // starts.
        return ApiServiceManager.getInstance().getMyApi().getAppVersionInfo(1).blockingFirst().getData().getDownLoadUrl();
    }

    private String cached(String name) {
        return new File(activity.getCacheDir(), name).getPath();
    }

    private DownloadDialog download(String url, String path) {
        // The dialog exists before start is called, so the test can check right away that start
        // showed it.
        DownloadDialog dialog = new DownloadDialog(activity, false, null);
        builder().setDialog(dialog).start(url, path);
        return dialog;
    }

    private UpgradeBuilder builder() {
        return UpgradeManager.newBuilder()
                .setNotification(new ProgressNotification(activity, "upgrade", "升级", android.R.drawable.stat_sys_download))
                .setListener(new DownloadApkListener() {
                    @Override
                    public void onStart() {
                        heard.add("start");
                    }

                    @Override
                    public void onProgressChanged(int max, int current) {
                    }

                    @Override
                    public void onComplete(String p) {
                        heard.add("done " + p);
                    }

                    @Override
                    public void onError(Throwable e) {
                        heard.add("error");
                    }
                });
    }

    @Test
    public void updateApkDownloadsWithProgressThenCloses() throws Exception {
        String path = cached("upgrade.apk");
        DownloadDialog dialog = download(updateUrl(), path);
        assertTrue(dialog.isShowing());
        // Looks up the progress notification by the id the manager posts it under. Its maximum of
        // 100 shows that progress is counted out of 100.
        Notification shown = shadowOf(notifications).getNotification(1052673);
        assertEquals(100, shown.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        waitFor(() -> heard.contains("done " + path));
        // Progress in between is the library's to give or skip for so small a file.
        assertEquals(Arrays.asList("start", "done " + path), heard);
        // Opening the file as a zip and finding its entry shows that the whole archive was written
        // to the path the test gave.
        try (ZipFile apk = new ZipFile(path)) {
            assertNotNull(apk.getEntry("version.txt"));
        }
        assertFalse(dialog.isShowing());
        // Once the download completes, the dialog is closed and the notification under that id is
        // cancelled.
        assertNull(shadowOf(notifications).getNotification(1052673));
    }

    @Test
    public void secondStartWhileDownloadingIsRefused() throws Exception {
        download(updateUrl(), cached("a.apk"));
        // Starts a second download while the first is still running.
        download(updateUrl(), cached("b.apk"));
        assertEquals("正在下载中...", ShadowToast.getTextOfLatestToast());
        waitFor(() -> heard.contains("done " + cached("a.apk")));
        // Only one "start" was logged, so the second call never began a download.
        assertEquals(Arrays.asList("start", "done " + cached("a.apk")), heard);
    }

    @Test
    public void secondStartWithOnlyANotificationIsRefusedToo() throws Exception {
        // No dialog is attached here, so the refusal cannot depend on a dialog being shown.
        builder().start(updateUrl(), cached("a.apk"));
        builder().start(updateUrl(), cached("b.apk"));
        assertEquals("正在下载中...", ShadowToast.getTextOfLatestToast());
        waitFor(() -> heard.contains("done " + cached("a.apk")));
        assertEquals(Arrays.asList("start", "done " + cached("a.apk")), heard);
    }

    @Test
    public void missingApkReportsAnErrorAndClosesTheDialog() throws Exception {
        // A file path the server does not serve, so the download fails.
        DownloadDialog dialog = download(server.url() + "files/none.bin", cached("x.apk"));
        waitFor(() -> heard.contains("error"));
        assertTrue(heard.contains("error"));
        assertFalse(dialog.isShowing());
        // The flag is cleared after the error, so a later start will not be refused.
        assertFalse(UpgradeManager.getInstance().downloading);
    }
}
