/*
 * Follows a comment page asking the post service to pick a video. PostNavigator starts
 * PostVideoActivity for a result from a bare fragment, and the picker lists the media store. Its
 * edit button then returns an UploadMediaInfo. MediaStoreWithOneVideo, registered under the
 * MediaStore authority, supplies the one video. setUp registers it, grants storage and marks
 * auto-play active before any activity is built.
 */
package com.melvabex.joke.postedmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.melvabex.joke.baselibrary.utils.AutoPlayState;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;
import com.melvabex.joke.componentservice.module.post.PostNavigator;
import com.melvabex.joke.postedmodule.view.PostVideoActivity;
import com.melvabex.joke.postedmodule.view.PostVideoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Pick a local video for a comment, from the post service to the result handed back. */
@RunWith(RobolectricTestRunner.class)
public class PickVideoJobTest {

    /** The device's media store holding one 12 s video. */
    public static class MediaStoreWithOneVideo extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes its columns from the picker's own projection. MatrixCursor.addRow
            // requires exactly one value per column, so the row's values and their order must
            // match what the picker asks for.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only queries whose path ends in /file get the row; any other URI gets an empty
            // cursor with the same columns.
            if (uri.getPath().endsWith("/file")) {
                cursor.addRow(new Object[]{7L, "/sdcard/DCIM/clip.mp4", "video/mp4", 640, 360, "640x360", 2048L, 12_000});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaStoreWithOneVideo.class, MediaStore.AUTHORITY);
        AutoPlayState.getInstance().setState(AutoPlayState.STATE_ACTIVE);
        // Sleeps 600 ms of real time, not looper time, so wall-clock checks in the app see that
        // much time pass before the first tap.
        Thread.sleep(600);
    }

    /**
     * Advances the main looper in 20 ms steps while sleeping as long in real time, until ms of
     * wall clock have passed. A call with 1500 gives roughly 75 rounds, letting background loading
     * threads finish and post their results.
     */
    private void idleFor(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    @Test
    public void pickedVideoGoesBackToTheCommentPage() throws Exception {
        // A plain AppCompatActivity is enough as host, since only the for-result request is needed
        // from it. commitNow attaches the fragment at once, so it already has an activity when the
        // navigator uses it.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment commentPage = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(commentPage, "comment").commitNow();

        assertTrue(PostNavigator.openPostFromFragment(commentPage));
        // The request is read from the host, because a support fragment's startActivityForResult
        // goes through its activity.
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(PostVideoActivity.class.getName(), request.intent.getComponent().getClassName());

        PostVideoActivity picker = Robolectric.buildActivity(PostVideoActivity.class, request.intent).setup().get();
        // The list loads off the main thread; the first publishable video is then selected.
        idleFor(1500);
        picker.findViewById(R.id.tv_edit).performClick();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        UploadMediaInfo video = (UploadMediaInfo) shadowOf(picker).getResultIntent().getSerializableExtra(PostVideoFragment.MEDIA_EDIT_KEY);
        assertEquals("/sdcard/DCIM/clip.mp4", video.getNativePath());
        // The fake row's 12_000 comes back as 12, so the duration is handed back in whole seconds.
        assertEquals(12, video.getVideoDuration());
    }
}
