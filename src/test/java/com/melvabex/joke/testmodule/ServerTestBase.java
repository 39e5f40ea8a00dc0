package com.melvabex.joke.testmodule;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/**
 * The host's part of a test: the server stand-in in-process, started before Robolectric creates the manifest's
 * application (whose start builds the HTTP layer against joke.server), and handed to each test fresh.
 */
public abstract class ServerTestBase {
    protected static StubServer server;
    protected Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(0).start();
        System.setProperty("joke.server", server.url());
    }

    @Before
    public void takeApp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** The next test's process meets the seeded state again, at the address its HTTP layer is built with. */
    @After
    public void restartServer() throws Exception {
        int port = server.port();
        server.stop();
        server = new StubServer(port).start();
    }

    @AfterClass
    public static void stopServer() {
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
