/*
 * Checks the behaviour-log pipeline. AnalysisManager stores each recorded action as a row in the
 * ActionLog table. With an activity in the foreground, this also starts ActionLogService, whose
 * timer asks the bound LogService to upload. Uploaded rows are deleted. A failed upload keeps them
 * and adds a log of its own. Each wait ends only when the uploader's normal and diamond flags are
 * both down.
 */
package com.melvabex.joke.dataAnalysis.log;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.melvabex.joke.componentservice.database.DatabaseManager;
import com.melvabex.joke.componentservice.db.table.ActionLog;
import com.melvabex.joke.componentservice.db.table.ActionLogDao;
import com.melvabex.joke.componentservice.module.dataAnalysis.AnalysisManager;
import com.melvabex.joke.testmodule.ServerTestBase;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Record behaviour logs and upload them on the service's timer. */
@RunWith(RobolectricTestRunner.class)
public class ActionLogJobTest extends ServerTestBase {

    /**
     * Row count of the ActionLog table; each test watches this to follow writes and deletions.
     */
    private long storedLogs() {
        return DatabaseManager.getInstance().getTable().getActionLogDao().count();
    }

    @Test
    public void recordedLogIsStoredThenUploadedAndRemoved() throws Exception {
        // the app is in the foreground, so saving a log starts the upload service
        Robolectric.buildActivity(Activity.class).setup();
        // Robolectric does not bind services by itself. LogService's binder is registered so the
        // app's bindService calls connect to this instance.
        IBinder logBinder = Robolectric.setupService(LogService.class).onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LogService.class), logBinder);

        // An action of type 17, so its row can be told apart from the failure log later.
        AnalysisManager.getInstance().recordAction(new ActionLog(17));
        await(() -> storedLogs() == 1);

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ActionLogService.class.getName(), started.getComponent().getClassName());
        // The started service is only recorded; creating it and running startCommand is what
        // starts its timer.
        Robolectric.buildService(ActionLogService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // the config's upload interval (15 s) ends: the timer asks LogService to upload
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        // Both uploading flags must be down too, so the test does not finish while a second upload
        // is still running.
        ActionLogUploader uploader = ActionLogUploader.getInstance();
        await(() -> storedLogs() == 0 && !uploader.normalUploading && !uploader.diamondUploading);
    }

    @Test
    public void failedUploadKeepsTheLogsAndReportsTheError() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        AnalysisManager.getInstance().recordAction(new ActionLog(17));
        await(() -> storedLogs() == 1);
        // With the server down, the upload request fails.
        server.stop();
        ActionLogUploader.getInstance().upload(app);
        // the failed request is itself logged (484), and the unsent log stays for the next upload
        ActionLogUploader uploader = ActionLogUploader.getInstance();
        // Two rows: the unsent type-17 log plus the log the failed request adds.
        await(() -> storedLogs() == 2 && !uploader.normalUploading && !uploader.diamondUploading);
        // The original log is still there exactly once, neither removed nor duplicated.
        assertEquals(1, DatabaseManager.getInstance().getTable().getActionLogDao().queryBuilder()
                .where(ActionLogDao.Properties.ActionType.eq(17)).count());
    }
}
