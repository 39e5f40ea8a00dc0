/*
 * Publishes posts through the "+" popup. openEditor logs in, registers a listener on the routed
 * PostService, opens the popup from a bare activity, taps an entry and returns the started
 * EditArticleActivity. publish fills the title and taps the publish button. A successful result
 * lands in the published field, which the tests poll with waitFor. The photo case must feed a
 * picked image back to the editor before publishing.
 */
package com.melvabex.joke.postedmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;
import com.melvabex.joke.componentservice.module.post.OnPublishListener;
import com.melvabex.joke.componentservice.module.post.PostService;
import com.melvabex.joke.login.UserModuleTestBase;
import com.melvabex.joke.postedmodule.view.EditArticleActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Publish a post from the "+" tab's popup. */
@RunWith(RobolectricTestRunner.class)
public class PublishJobTest extends UserModuleTestBase {
    /**
     * Set only by onPublishSuccess. It stays null while no publish has finished, which the refusal
     * test relies on.
     */
    private JokeArticle published;

    /** Listens as the home list's publish header does. */
    private final OnPublishListener header = new OnPublishListener() {
        @Override
        public void onPublishStart(String path, String type, List<UploadMediaInfo> mediaList, String content) {
        }

        @Override
        public void onProgressChanged(float progress) {
        }

        @Override
        public void onPublishCancel() {
        }

        @Override
        public void onPublishSuccess(JokeArticle article) {
            published = article;
        }

        @Override
        public void onPublishError(Throwable e) {
            // An error is turned into an AssertionError thrown on the thread that reports it.
            throw new AssertionError(e);
        }
    };

    /** Logs in, taps "+" and the popup's entry; returns the editor it opens. */
    private EditArticleActivity openEditor(int entry) throws Exception {
        logIn("13800000001");
        PostService post = (PostService) Router.getInstance().getService(PostService.class.getSimpleName());
        // The listener is registered before the editor exists, so it is in place for every
        // callback of the publish that follows.
        post.registPublishListener(header);
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        post.postDialog(main);
        // The popup is found as the app's latest PopupWindow; entry is the id of the row to tap
        // inside its content view.
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(entry));
        return openStarted();
    }

    private void publish(EditArticleActivity editor, String text) throws Exception {
        ((EditText) editor.findViewById(R.id.et_title)).setText(text);
        pause();
        click(editor.findViewById(R.id.tv_publish));
    }

    @Test
    public void textPostIsPublished() throws Exception {
        EditArticleActivity editor = openEditor(R.id.tv_postText);
        publish(editor, "猫坐在键盘上，写完了今天的代码");
        waitFor(() -> published != null);
        assertEquals("猫坐在键盘上，写完了今天的代码", published.textContent);
        assertEquals("TEXT", published.getCategoryCode());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void tooShortTextIsRefused() throws Exception {
        EditArticleActivity editor = openEditor(R.id.tv_postText);
        // Two characters padded with spaces, four in all, still fall short of the five-character
        // minimum named in the expected toast.
        publish(editor, " 哈哈 ");
        assertEquals("标题至少需要5个字哦~", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertNull(published);
    }

    @Test
    public void photoPostUploadsThePhotoThenPublishes() throws Exception {
        EditArticleActivity editor = openEditor(R.id.tv_postPic);
        // The editor opens the system picker at once; the user picks a photo.
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // A real 40×30 PNG is written to the cache directory, so the editor has an actual image to
        // decode from the returned Uri.
        File photo = new File(app.getCacheDir(), "cat.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The media view turning visible shows the editor accepted the picked file.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.publish_media_view).getVisibility());

        publish(editor, "这只猫会写代码，真的");
        waitFor(() -> published != null);
        assertEquals("PIC", published.getCategoryCode());
        // Exactly one picked photo must appear as exactly one image in the published resource.
        assertEquals(1, published.resource.getImgs().size());
    }
}
