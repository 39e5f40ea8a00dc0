/*
 * Checks the update flow from the settings screen. A tap on the update row must toast the download
 * start. FileDownloader must then finish and show NewVersionDialog, whose update button launches
 * an installer intent. A second test expects MyPreferences.shouldShowUpdateToday to answer true
 * once per version code. The download test calls bindDownloadService and grants the storage
 * permissions before the tap, because the download runs through the library's service.
 */
package com.melvabex.joke.mymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.liulishuo.filedownloader.services.FileDownloadService;

import com.melvabex.joke.componentservice.http.model.VersionInfo;
import com.melvabex.joke.componentservice.module.my.MyNavigator;
import com.melvabex.joke.mymodule.view.SettingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** "Check for updates" in the settings finds the server's newer version, downloads it and installs it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest extends MyModuleTestBase {

    /** The system's part: binding FileDownloader's download service (declared in the library's manifest). */
    private void bindDownloadService() {
        Intent intent = new Intent(app, FileDownloadService.SeparateProcessService.class);
        IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, intent).create().get().onBind(intent);
        // Robolectric does not start services on bindService by itself. Registering the binder of
        // a created service under its component lets the library's bind call get a working
        // interface.
        shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), binder);
    }

    @Test
    public void newerVersionIsDownloadedAndOffered() throws Exception {
        bindDownloadService();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MyNavigator.openSetting(app);
        SettingActivity settings = openStarted();
        click(settings.findViewById(R.id.rl_update));
        waitFor(() -> "新版本开始下载~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("新版本开始下载~", ShadowToast.getTextOfLatestToast());
        // FileDownloader hands its results to the main thread in batches, a few milliseconds later.
        for (int i = 0; i < 250 && !(ShadowDialog.getLatestDialog() instanceof NewVersionDialog); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof NewVersionDialog);

        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_update));
        Intent install = shadowOf(app).getNextStartedActivity();
        // The install intent is identified by the package-archive MIME type rather than by a
        // component, since it targets whichever app handles APK files.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void theUpdatePromptShowsOncePerDayAndVersion() {
        VersionInfo v558 = new VersionInfo();
        v558.setVersionName("2.0.2");
        v558.setVersionCode(558);
        // The first call for code 558 answers true and the immediate second call false. A higher
        // code, 559, is expected to be offered again straight away.
        assertTrue(MyPreferences.shouldShowUpdateToday(v558));
        assertFalse(MyPreferences.shouldShowUpdateToday(v558));
        VersionInfo v559 = new VersionInfo();
        v559.setVersionName("2.0.3");
        v559.setVersionCode(559);
        assertTrue(MyPreferences.shouldShowUpdateToday(v559));
    }
}
