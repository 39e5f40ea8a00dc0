package com.melvabex.joke.testmodule;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.melvabex.configmodule.ConfigAppLike;
import com.melvabex.joke.componentservice.database.DatabaseManager;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.dataAnalysis.DataAppLike;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/**
 * The server stand-in in-process and the part of the app's start these jobs stand on (until the start
 * compiles, tests run on a plain Application): database, HTTP layer, the AppLikes of this part.
 */
public abstract class ServerTestBase {
    protected StubServer server;
    protected Application app;

    @Before
    public void startApp() throws Exception {
        server = new StubServer(0).start();
        System.setProperty("joke.server", server.url());
        app = RuntimeEnvironment.getApplication();
        Utils.a(app);
        DatabaseManager.getInstance().initDatabase(app);
        ApiServiceManager.getInstance().initApis();
        new DataAppLike().onCreate();
        new ConfigAppLike().onCreate();
        new TestAppLike().onCreate();
    }

    @After
    public void stopServer() {
        System.clearProperty("joke.server");
        server.stop();
    }

    /** Runs the main looper (and lets the io threads work) until done holds. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
