package com.melvabex.joke.browsephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.melvabex.joke.baselibrary.utils.AutoPlayState;
import com.melvabex.joke.baselibrary.widget.gridview.ImageGridView;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.browsephoto.BrowsePhotoLauncher;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/**
 * J59: a post's photos full screen, from its photo grid, and swiping through them. (Saving fetches
 * through Fresco's image pipeline, whose native library the JVM can't load.)
 */
@RunWith(RobolectricTestRunner.class)
public class BrowsePhotoJobTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(0).start();
        System.setProperty("joke.server", server.url());
        app = RuntimeEnvironment.getApplication();
        Utils.a(app);
        // As the application's image loader does; SoLoader wants the (here empty) native library dir.
        app.getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        Fresco.initialize(app);
        ApiServiceManager.getInstance().initApis();
        new BrowsePhotoAppLike().onCreate();
        AutoPlayState.getInstance().setState(AutoPlayState.STATE_ACTIVE);
        Thread.sleep(600);
    }

    @After
    public void tearDown() {
        System.clearProperty("joke.server");
        server.stop();
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String image(String name, String type) {
        String url = server.url() + "files/" + name;
        String urls = "{\"img_origin\":\"" + url + "\",\"img_1080\":\"" + url + "\",\"img_720\":\"" + url
                + "\",\"img_540\":\"" + url + "\",\"img_360\":\"" + url + "\"}";
        return "{\"src\":\"" + url + "\",\"w\":400,\"h\":300,\"type\":\"" + type + "\",\"urls\":" + urls + ",\"urls_webp\":" + urls + "}";
    }

    @Test
    public void photosOpenFullScreenAndSwipe() throws Exception {
        MediaResource photos = new Gson().fromJson("{\"type\":0,\"imgs\":[" + image("head_10001.png", "normal") + ","
                + image("head_10002.png", "normal") + "]}", MediaResource.class);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImageGridView grid = new ImageGridView(host);
        host.setContentView(grid);
        grid.setData(MediaConverter.buildMediaItems(photos));
        waitFor(() -> grid.recyclerView.getChildCount() == 2);

        // As a tap on the first photo of a grid does.
        assertTrue(BrowsePhotoLauncher.openFromRecyclerView(host, MediaConverter.buildResourceBrowse(photos, 0),
                grid.recyclerView.getChildAt(0), 0, grid.recyclerView));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowsePhotosActivity.class.getName(), intent.getComponent().getClassName());
        BrowsePhotosActivity browser = Robolectric.buildActivity(BrowsePhotosActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView pageNumber = (TextView) browser.findViewById(R.id.tv_pageNumber);
        assertEquals("1/2", pageNumber.getText().toString());

        ((ViewPager) browser.findViewById(R.id.vp_browse_photo)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", pageNumber.getText().toString());
    }
}
