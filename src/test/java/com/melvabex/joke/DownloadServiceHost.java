package com.melvabex.joke;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the system's part for FileDownloader's download service (its own process on a device):
 * Robolectric starts no service on bindService, so this creates it and hands its binder to the app.
 */
public final class DownloadServiceHost {
    private DownloadServiceHost() {
    }

    public static void start() {
        Application app = RuntimeEnvironment.getApplication();
        FileDownloader.setup(app);
        Intent intent = new Intent(app, FileDownloadService.SeparateProcessService.class);
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), service.onBind(intent));
        // Both ends share one process here: the service's messages go to the app's end as they would arrive there.
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    /** Idles the main thread until the condition holds: the library posts to it with a short delay. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /**
     * Lets the library hand its last messages to the main thread (one dropped with the test's looper
     * would stall its message queue for good), then lets the next test's app bind its own service.
     */
    public static void stop() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        FileDownloader.getImpl().unBindService();
    }
}
