package com.melvabex.joke.login.userinfo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.attention.AttentionUserCallback;
import com.melvabex.joke.jokemodule.analytics.UserInfoPrefs;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.UserModuleTestBase;
import com.melvabex.joke.login.attention.user.fans.FansActivity;
import com.melvabex.joke.login.auth.NotifyPermissionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Edit profile (nickname, avatar), homepage, follow and recommendations, fans and following lists, report, notification prompt. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest extends UserModuleTestBase {

    /**
     * Logs in as 10003, opens the profile editor, types the nickname and taps the top bar's right
     * button to save it.
     */
    private UserInfoActivity openProfile(String nickName) throws Exception {
        logIn("13800000003");
        UserRouter.openUserInfo(app);
        UserInfoActivity activity = openStarted();
        ((EditText) activity.findViewById(R.id.et_nickName)).setText(nickName);
        click(((Topbar) activity.findViewById(R.id.topBar)).getTv_right());
        return activity;
    }

    /**
     * Waits for a dialog that contains an OK view, since the latest dialog can be one without it.
     */
    private Dialog waitForDialogWithOk() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The status starts at 0, so a non-zero value means the follow service has answered; both log
     * hooks return false.
     */
    private AttentionUserCallback follow(AtomicInteger status) {
        return new AttentionUserCallback() {
            @Override
            public void onResult(int s) {
                status.set(s);
            }

            @Override
            public boolean onAttentionLog(String userId) {
                return false;
            }

            @Override
            public boolean onCancelAttentionLog(String userId) {
                return false;
            }
        };
    }

    @Test
    public void editNicknameIsSavedOnTheServerAndHere() throws Exception {
        UserInfoActivity activity = openProfile("新名字");
        // The editor finishes only once the save has gone through.
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // The nickname is updated in the locally held user info, not only on the server.
        assertEquals("新名字", UserServiceManager.getInstance().getUserInfo().getNickName());
    }

    @Test
    public void pickedAvatarIsCroppedSquareUploadedAndSaved() throws Exception {
        logIn("13800000003");
        // Kept so the new avatar can be told apart from the seeded one.
        String headPic = UserServiceManager.getInstance().getUserInfo().getHeadPic();
        UserRouter.openUserInfo(app);
        UserInfoActivity activity = openStarted();
        // Granted before the tap, so the header opens the picker straight away without a
        // permission request.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(activity.findViewById(R.id.header_view));
        // The picker is never run; the test answers its request itself.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = new File(app.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 30 photo, so the crop has to cut from the wider side.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The picker's crop path is the avatar: a square cut from the middle of the photo.
        String avatarPath = ((UserInfoFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_root)).avatarPath;
        assertNotNull(avatarPath);
        // The crop's side is the shorter edge: min(40, 30) = 30, giving 30 by 30.
        Bitmap avatar = BitmapFactory.decodeFile(avatarPath);
        assertEquals(30, avatar.getWidth());
        assertEquals(30, avatar.getHeight());

        click(((Topbar) activity.findViewById(R.id.topBar)).getTv_right());
        waitFor(activity::isFinishing);
        // Saved only once the upload host has taken the avatar.
        assertTrue(activity.isFinishing());
        // The head picture now differs from the one read before the edit.
        assertFalse(headPic.equals(UserServiceManager.getInstance().getUserInfo().getHeadPic()));
    }

    @Test
    public void emptyNicknameIsRefusedBeforeAnyRequest() throws Exception {
        UserInfoActivity activity = openProfile("");
        // The toast appears at once, while the editor is still open.
        assertEquals(app.getString(R.string.user_nick_name_is_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The seeded nickname of 10003 is unchanged.
        assertEquals("路人甲", UserServiceManager.getInstance().getUserInfo().getNickName());
    }

    @Test
    public void homepageOfAUserOpensThroughTheRoute() throws Exception {
        assertTrue(UserRouter.openPersonalHomepage(app, "10002", "test"));
        PersonalHomepageActivity activity = openStarted();
        PersonalHomepageFragment homepage = activity.getHomepageFragment();
        assertEquals("10002", homepage.userId);
        // The adapter is set only after the user's data arrives, so its tabs are counted after
        // this wait.
        waitFor(() -> homepage.viewPager.getAdapter() != null);
        assertEquals("搞笑日常", homepage.personalInfoView.tvTitle.getText().toString());
        // Tabs of types 3, 2 and 1; this user has no collection, so no type-4 tab.
        assertEquals(3, homepage.viewPager.getAdapter().getCount());
    }

    @Test
    public void authorPageBesideTheFeedShowsTheAuthorOnScreen() throws Exception {
        // Home tab, which the main screen shows from the start.
        openTab(0);
        // As the feed's auto-play does for the video on screen, then the user swipes to its author's page.
        UserInfoPrefs.getInstance().setUserId("10002");
        ((ViewPager) main.get().findViewById(R.id.viewpager)).setCurrentItem(1);
        // Idling lets the page next to the feed be created while the user id is set.
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared after the page has read it; the checks below show the page kept 10002.
        UserInfoPrefs.getInstance().setUserId("");
        PersonalHomepageFragment homepage = null;
        // If several homepage fragments are present, the last one found is used.
        for (Fragment page : main.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof PersonalHomepageFragment) homepage = (PersonalHomepageFragment) page;
        }
        assertEquals("10002", homepage.userId);
        TextView title = homepage.personalInfoView.tvTitle;
        // The title fills in only after the server's reply arrives.
        waitFor(() -> "搞笑日常".contentEquals(title.getText()));
        assertEquals("搞笑日常", title.getText().toString());
    }

    @Test
    public void followThenUnfollowAUser() throws Exception {
        logIn("13800000003");
        // A screen is open while the follow calls run, as it is in the app.
        UserRouter.openWelvoMex(app);
        openStarted();
        AtomicInteger status = new AtomicInteger();
        UserServiceManager.getInstance().attentionUser("10004", follow(status));
        waitFor(() -> status.get() != 0);
        // Either 1 or 2 is accepted as a successful follow.
        assertTrue(status.get() == 1 || status.get() == 2);
        // Reset so the wait below sees only the unfollow's answer.
        status.set(0);
        UserServiceManager.getInstance().cancelAttentionUser("10004", follow(status));
        // Unfollowing first asks for confirmation; the status arrives only after OK.
        click(waitForDialogWithOk().findViewById(R.id.tv_ok));
        waitFor(() -> status.get() != 0);
        // An unfollow reports 3.
        assertEquals(3, status.get());
    }

    @Test
    public void recommendedUsersComeFromTheServer() throws Exception {
        logIn("13800000003");
        AtomicReference<List<UserInfo>> users = new AtomicReference<>();
        UserServiceManager.getInstance().getRecommendUserList("10001", new ApiServiceManager.NetCallback<List<UserInfo>>() {
            @Override
            public void onSucceed(List<UserInfo> list) {
                users.set(list);
            }

            @Override
            public void onFailed(ApiError e) {
                throw new AssertionError(e.getMessage());
            }
        });
        waitFor(() -> users.get() != null);
        assertFalse(users.get().isEmpty());
    }

    @Test
    public void fansListShowsTheUsersFans() throws Exception {
        UserRouter.openFans(app, "10001");
        FansActivity activity = openStarted();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_list);
        // The list fills in only after the server replies.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void followingListShowsTheFollowedUsers() throws Exception {
        assertTrue(UserRouter.openAttention(app, "10003"));
        com.melvabex.joke.login.topicattention.AttentionActivity activity = openStarted();
        // The list sits in the screen's first fragment, not in the activity's own layout.
        RecyclerView list = (RecyclerView) activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        // 10003 follows 10001 and 10004.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void reportAUserReachesTheServer() throws Exception {
        UserInfo user = logIn("13800000003");
        UserRouter.openWelvoMex(app);
        openStarted();
        UserInfo reported = new UserInfo();
        reported.setUserId("10002");
        // Only the user id is set; the dialog needs no other field to send a report.
        UserServiceManager.getInstance().showReportDialogHomePage(reported);
        ReportDialog dialog = (ReportDialog) ShadowDialog.getLatestDialog();
        RecyclerView reasons = (RecyclerView) dialog.findViewById(R.id.recyclerView);
        // A RecyclerView has no view holders until it is measured and laid out, so without this
        // the lookup below would return null.
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        reasons.layout(0, 0, 1080, 1920);
        // Picks the second reason in the list.
        click(reasons.findViewHolderForAdapterPosition(1).itemView);
        click(dialog.findViewById(R.id.tv_complete));
        // The success toast is shown before the server has stored the report, which is why the
        // wait follows it.
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> serverList("reports").size() > 0);
        assertEquals(1, serverList("reports").size());
        // The reported user's id travels in the field named articleId.
        assertTrue(serverList("reports").get(0).toString().contains("\"articleId\":\"10002\""));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void followWithoutNotificationsOffersTheSystemSettings() throws Exception {
        UserRouter.openWelvoMex(app);
        Activity activity = openStarted();
        // With notifications off, following leads through the prompt to the settings.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        UserInfo star = new UserInfo();
        star.setNickName("搞笑日常");
        NotifyPermissionManager.getInstance().checkNotifyAndFollow(activity, star);
        // The first dialog's OK leads to a second dialog, which also has an OK button.
        click(waitForDialogWithOk().findViewById(R.id.tv_ok));
        click(waitForDialogWithOk().findViewById(R.id.tv_ok));
        Intent settings = shadowOf(app).getNextStartedActivity();
        // Only the action's prefix is checked, so any system settings screen passes.
        assertTrue(settings.getAction().startsWith("android.settings."));
    }
}
