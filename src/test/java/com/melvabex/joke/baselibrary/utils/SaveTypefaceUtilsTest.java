/*
 * Checks that the brand fonts take two inits to be used. The first init downloads the files, but
 * the AppPreferences flags stay off and TypefaceManager keeps Typeface.DEFAULT. The second init
 * finds the files, sets all three flags and loads faces that differ from the system ones. setUp
 * clears SaveTypefaceUtils' initialized flag and TypefaceManager's cached instance by reflection,
 * so no face from an earlier test is reused, and it hosts the download service that
 * DownloadServiceHost.stop drains afterwards.
 */
package com.melvabex.joke.baselibrary.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;

import com.melvabex.joke.DownloadServiceHost;
import com.melvabex.joke.testmodule.ServerTestBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The brand fonts download on the first start and are used from the next. */
@RunWith(RobolectricTestRunner.class)
public class SaveTypefaceUtilsTest extends ServerTestBase {

    @Before
    public void setUp() throws Exception {
        DownloadServiceHost.start();
        // Without this reset, init would see it has already run and do nothing.
        SaveTypefaceUtils.getInstance().setInitialized(false);
        java.lang.reflect.Field cache = TypefaceManager.class.getDeclaredField("instance");
        cache.setAccessible(true);
        cache.set(null, null);
    }

    @After
    public void tearDown() throws Exception {
        DownloadServiceHost.stop();
    }

    @Test
    public void fontsDownloadOnTheFirstStartAndLoadOnTheNext() throws Exception {
        SaveTypefaceUtils fonts = SaveTypefaceUtils.getInstance();
        fonts.init();
        // The wait covers both the ready flag and the 75 font file on disk, so the next step is
        // not judged before the download finishes.
        DownloadServiceHost.waitFor(() -> fonts.areFontsReady() && fonts.isFileExists(fonts.getFont75Path()));
        assertTrue(fonts.areFontsReady() && fonts.isFileExists(fonts.getFont75Path()));
        // This start found no fonts: the flags stay off and text keeps the system faces.
        assertFalse(AppPreferences.isHyqihei55sDownloaded());
        assertSame(Typeface.DEFAULT, TypefaceManager.getInstance().getSavedTypeface());

        // Clearing the flag lets the second init run again, now with the files in place.
        fonts.setInitialized(false);
        fonts.init();
        assertTrue(AppPreferences.isHyqihei55sDownloaded() && AppPreferences.isHyqihei65sDownloaded()
                && AppPreferences.isHyqihei75sDownloaded());
        // A face other than the default shows the downloaded font was loaded.
        assertNotSame(Typeface.DEFAULT, TypefaceManager.getInstance().getSavedTypeface());
        assertNotSame(Typeface.DEFAULT_BOLD, TypefaceManager.getInstance().getBoldTypeface());
    }
}
