/*
 * Runs the photo browser end to end under Robolectric against the local test server. Each test
 * builds photo JSON with image(), parses it with Gson into a MediaResource and lays it out in an
 * ImageGridView inside a bare host activity. A tap is simulated with
 * BrowsePhotoLauncher.openFromRecyclerView. Robolectric only records the intent that call starts,
 * so the browser activity is then built from that intent. The tests check the page counter, the
 * loading overlay after a failed load, URL signing with cache keys, and the failure callback of a
 * save.
 */
package com.melvabex.joke.browsephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melvabex.joke.baselibrary.utils.AutoPlayState;
import com.melvabex.joke.baselibrary.utils.SavePhotoUtil;
import com.melvabex.joke.baselibrary.utils.image.UrlSigner;
import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseMedia;
import com.melvabex.joke.baselibrary.widget.gridview.ImageGridView;
import com.melvabex.joke.browsephoto.cache.UrlDecryptor;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.module.browsephoto.BrowsePhotoLauncher;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.testmodule.ServerTestBase;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A post's photos full screen, from its photo grid, and swiping through them. (Saving fetches
 * through Fresco's image pipeline, whose native library the JVM can't load: only a failed fetch
 * comes back here.)
 */
@RunWith(RobolectricTestRunner.class)
public class BrowsePhotoJobTest extends ServerTestBase {

    @Before
    public void setUp() throws Exception {
        // Every test starts with the AutoPlayState singleton set active, then pauses a fixed 600
        // ms before the test body runs.
        AutoPlayState.getInstance().setState(AutoPlayState.STATE_ACTIVE);
        Thread.sleep(600);
    }

    /**
     * Builds one photo's JSON. src and every size in urls and urls_webp point at the same server
     * file, so whichever size the browser picks, it fetches the same path. For example,
     * image("a.png", "normal") gives src = server.url() + "files/a.png", w 400 and h 300.
     */
    private String image(String name, String type) {
        String url = server.url() + "files/" + name;
        String urls = "{\"img_origin\":\"" + url + "\",\"img_1080\":\"" + url + "\",\"img_720\":\"" + url
                + "\",\"img_540\":\"" + url + "\",\"img_360\":\"" + url + "\"}";
        // name is pasted in unescaped, so a name with a query such as "head_10001.png?v=2" keeps
        // that query in every URL.
        return "{\"src\":\"" + url + "\",\"w\":400,\"h\":300,\"type\":\"" + type + "\",\"urls\":" + urls + ",\"urls_webp\":" + urls + "}";
    }

    /** Shows the photos in a grid and opens the browser as a tap on the grid's one photo does. */
    private BrowsePhotosActivity openTheOnlyPhoto(MediaResource photos) throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImageGridView grid = new ImageGridView(host);
        host.setContentView(grid);
        grid.setData(MediaConverter.buildMediaItems(photos));
        // The tap needs a laid-out child to act as the tapped view, so this waits until the grid
        // holds exactly its one photo.
        await(() -> grid.recyclerView.getChildCount() == 1);

        BrowsePhotoLauncher.openFromRecyclerView(host, MediaConverter.buildResourceBrowse(photos, 0),
                grid.recyclerView.getChildAt(0), 0, grid.recyclerView);
        // The launcher only records an intent, so the browser is created here from the next
        // started intent, with the full lifecycle run.
        BrowsePhotosActivity browser = Robolectric.buildActivity(BrowsePhotosActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        return browser;
    }

    @Test
    public void photosOpenFullScreenAndSwipe() throws Exception {
        // Two photos, so the grid lays out two children and the counter's total is 2.
        MediaResource photos = new Gson().fromJson("{\"type\":0,\"imgs\":[" + image("head_10001.png", "normal") + ","
                + image("head_10002.png", "normal") + "]}", MediaResource.class);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ImageGridView grid = new ImageGridView(host);
        host.setContentView(grid);
        grid.setData(MediaConverter.buildMediaItems(photos));
        await(() -> grid.recyclerView.getChildCount() == 2);

        // As a tap on the first photo of a grid does.
        assertTrue(BrowsePhotoLauncher.openFromRecyclerView(host, MediaConverter.buildResourceBrowse(photos, 0),
                grid.recyclerView.getChildAt(0), 0, grid.recyclerView));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(BrowsePhotosActivity.class.getName(), intent.getComponent().getClassName());
        BrowsePhotosActivity browser = Robolectric.buildActivity(BrowsePhotosActivity.class, intent).setup().get();
        // Drains tasks posted during setup, so the counter has been written before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView pageNumber = (TextView) browser.findViewById(R.id.tv_pageNumber);
        // The counter is the one-based index over the count: page index 0 of 2 reads "1/2".
        assertEquals("1/2", pageNumber.getText().toString());

        ((ViewPager) browser.findViewById(R.id.vp_browse_photo)).setCurrentItem(1);
        // The page-change callback that updates the counter runs on the main looper, so it is
        // drained before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", pageNumber.getText().toString());
    }

    @Test
    public void photoThatFailsToLoadLeavesNoSpinner() throws Exception {
        // A photo the server no longer has (it answers 404).
        MediaResource photos = new Gson().fromJson("{\"type\":0,\"imgs\":[" + image("removed_photo", "normal") + "]}",
                MediaResource.class);
        BrowsePhotosActivity browser = openTheOnlyPhoto(photos);
        // The first page fragment belongs to the only photo; its views fill in asynchronously,
        // hence the null check in the wait.
        BrowsePhotosFragment page = browser.fragments.get(0);
        // The failed load turns zoom off; the loading overlay must be gone by then.
        await(() -> page.largeImageView != null && !page.largeImageView.isZoomEnabled());
        // Checked only after zoom is off, which marks that the failure has been handled.
        assertEquals(View.GONE, page.loadingLayout.getVisibility());
    }

    @Test
    public void signedPhotoUrlKeepsItsQueryAndCachesUnderTheOriginal() throws Exception {
        // Anti-leech signing on, as the remote config's qiniu_theft_enable 2 turns it on.
        UrlSigner.getInstance().configure(true, 3600 * 1000L);
        // UrlSigner is a shared singleton, so the finally block turns signing off even when an
        // assertion fails; otherwise later tests would see signed URLs.
        try {
            MediaResource photos = new Gson().fromJson("{\"type\":0,\"imgs\":[" + image("head_10001.png?v=2", "normal") + "]}",
                    MediaResource.class);
            // The page's imageUrl is the URL after signing.
            Uri signed = Uri.parse(openTheOnlyPhoto(photos).fragments.get(0).imageUrl);
            // Signing appends its parameters and keeps the photo's own v=2 query.
            assertEquals("2", signed.getQueryParameter("v"));
            // sign must be exactly 32 lowercase hex characters; t only has to be non-empty hex.
            assertTrue(signed.getQueryParameter("sign").matches("[0-9a-f]{32}"));
            assertTrue(signed.getQueryParameter("t").matches("[0-9a-f]+"));
            // The browser's caches key the photo by its original URL.
            assertEquals(server.url() + "files/head_10001.png?v=2", UrlDecryptor.decrypt(signed.toString()));
        } finally {
            // Turns signing off with a zero lifetime, the state the other tests expect.
            UrlSigner.getInstance().configure(false, 0);
        }
    }

    @Test
    public void savingAPhotoTheServerNoLongerHasReportsTheFailure() throws Exception {
        // A photo the server no longer has (it answers 404).
        MediaResource photos = new Gson().fromJson("{\"type\":0,\"imgs\":[" + image("removed_photo", "normal") + "]}",
                MediaResource.class);
        // Uses the same BrowseMedia the browser would get for page 0, so getDownLoadUrl is the URL
        // the save button would use.
        BrowseMedia photo = MediaConverter.buildResourceBrowse(photos, 0).getBrowseMediaList().get(0);
        // The listener can be called off the test thread, so the error is handed over through an
        // AtomicReference that await polls.
        AtomicReference<Error> failure = new AtomicReference<>();
        // As the browser's save button does for a photo (type other than GIF).
        SavePhotoUtil.loadAndSavePhoto(photo.getDownLoadUrl(), app, "jpg", new SavePhotoUtil.OperationResultListener() {
            @Override
            public void onSuccess(Object... objects) {
            }

            @Override
            public void onFail(Error error) {
                failure.set(error);
            }
        });
        // Only onFail sets the reference; a success would leave it null and the wait would not
        // end.
        await(() -> failure.get() != null);
    }
}
