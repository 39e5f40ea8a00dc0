/*
 * Drives the share service, looked up through the component Router, on a plain Robolectric
 * activity, with the stub server from ServerTestBase behind it. Which branch runs depends on the
 * fake packages installed through the shadow package manager: with QQ or WeChat absent the service
 * toasts or returns false, and with them present it starts intents that the shadow application
 * records. Each test reaches the dialog it opened through ShadowDialog.getLatestDialog, and click
 * idles the main looper so that work posted by a button has run before the assertions.
 */
package com.melvabex.joke.testmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.componentservice.database.DatabaseManager;
import com.melvabex.joke.componentservice.db.table.ActionLogDao;
import com.melvabex.joke.componentservice.event.LoginParams;
import com.melvabex.joke.componentservice.module.share.ShareDialogListener;
import com.melvabex.joke.componentservice.module.share.ShareNavigator;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.componentservice.module.share.bean.ShareContent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Share panel, copy-share fallback with a short link, third-party login, QQ group, test page. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest extends ServerTestBase {
    private Activity activity;
    private ShareService share;
    /**
     * JUnit makes a new test instance for each test, so every test starts with a fresh listener
     * whose flags are false.
     */
    private final Listener listener = new Listener();

    /**
     * Records what the share panel reports: favorite follows favorite and cancelFavorite, and
     * shared turns true on shareSuccessed and is never reset.
     */
    static class Listener implements ShareDialogListener {
        boolean favorite, shared;

        public void favorite() { favorite = true; }
        public void cancelFavorite() { favorite = false; }
        public boolean isFavorite() { return favorite; }
        public void onShareWindowDismiss() { }
        public void shareSuccessed() { shared = true; }
        public void onClickDownloadVideo(String downLoadUrl) { }
    }

    @Before
    public void openScreen() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The service is registered under the simple name of ShareService, and the cast fails with
        // ClassCastException if another type is registered there.
        share = (ShareService) Router.getInstance().getService(ShareService.class.getSimpleName());
    }

    /**
     * Only the package name is set, which is enough for lookups of that package to see it
     * installed.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * A web-type share of one article; its link is the text that the copy-link step must put on
     * the clipboard.
     */
    private ShareContent article() {
        ShareContent content = new ShareContent();
        content.setArticleId("1001");
        content.setTitle("A joke");
        content.setLinkUrl("http://example.invalid/a/1001");
        content.setShareType(ShareHelper.SHARE_TYPE_WEB);
        return content;
    }

    /**
     * Clicks the view with that id in the newest dialog and idles the main looper so handlers
     * posted by the click run. It returns the same dialog, so callers can check whether it closed.
     */
    private Dialog click(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void sharePanelFavoritesCopiesAndSharesToQq() {
        install("com.tencent.mobileqq");
        share.showdialog(article(), activity, listener);
        // The favorite button shows this label while listener.isFavorite is false, as it is on a
        // fresh listener.
        assertEquals("收藏", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.favorite)).getText().toString());
        assertFalse(click(R.id.favorite).isShowing());
        assertTrue(listener.favorite);

        share.showdialog(article(), activity, listener);
        // Copy-link closes the panel and puts the article link on the system clipboard unchanged.
        assertFalse(click(R.id.copylink).isShowing());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://example.invalid/a/1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // the QQ share starts (the panel reports success on start), then the absent QQ SDK answers an error
        share.showdialog(article(), activity, listener);
        assertFalse(click(R.id.qq).isShowing());
        assertTrue(listener.shared);
    }

    @Test
    public void sharePanelWithoutWeChatStaysOpen() {
        share.showdialog(article(), activity, listener);
        // com.tencent.mm is not installed in this test, so the WeChat button leaves the panel open
        // and only toasts.
        assertTrue(click(R.id.weixin).isShowing());
        assertEquals("该手机尚未安装微信客户端，暂且无法分享", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatShareFallsBackToCopyingAShortLink() throws Exception {
        install("com.tencent.mm");
        // the config's WeChat options don't allow sharing to WeChat, so the text is copied instead
        share.showShare(article(), activity, 3, listener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.tv_content);
        // The short link comes from the stub server, so the test waits on it. await idles the
        // looper every 20 ms for up to 600 rounds, about 12 s, until the text starts with the
        // server url plus s/.
        await(() -> content.getText().toString().startsWith(server.url() + "s/"));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard text must begin with the whole dialog text, so the short link and title
        // shown are what was copied.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith(content.getText().toString()));
        assertTrue(content.getText().toString().endsWith("A joke"));

        // Paste closes the dialog, reports success to the listener and starts WeChat, and the
        // shadow application records that start.
        assertFalse(click(R.id.tv_paste).isShowing());
        assertTrue(listener.shared);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", opened.getComponent().getPackageName());
    }

    @Test
    public void qqLoginFailureIsTrackedAndNothingIsPosted() throws Exception {
        // QQ is not installed yet, so this attempt ends at the toast and logs nothing.
        share.thirdLogin(activity, LoginParams.QQ_LOGIN_TYPE, 7);
        assertEquals("该手机尚未安装QQ客户端，暂且无法登录", ShadowToast.getTextOfLatestToast());

        install("com.tencent.mobileqq");
        share.thirdLogin(activity, LoginParams.QQ_LOGIN_TYPE, 7);
        // the QQ sign-in SDK can't run here: its error is logged (action 472)
        await(() -> DatabaseManager.getInstance().getTable().getActionLogDao().queryBuilder()
                .where(ActionLogDao.Properties.ActionType.eq(472)).count() == 1);
    }

    @Test
    public void joinQqGroupOpensQqAndTestPageOpensByRoute() {
        // joinQqGroup returns whether it started QQ: false while the package is absent, true once
        // it is installed.
        assertFalse(share.joinQqGroup(activity));
        install("com.tencent.mobileqq");
        assertTrue(share.joinQqGroup(activity));
        // The intent started by the join carries QQ's mqqopensdkapi link.
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().startsWith("mqqopensdkapi://bizAgent/qm/qr?"));

        // launchTestBrowse starts TestActivity from the given activity, so its intent is read from
        // the activity's shadow and not the application's.
        assertTrue(ShareNavigator.launchTestBrowse(activity, article()));
        assertEquals(TestActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
