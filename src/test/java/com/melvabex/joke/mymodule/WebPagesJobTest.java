/*
 * Opens the web pages reached through MyNavigator and reads the last URL each page loaded through
 * Robolectric's WebView shadow. In the first test the pages open one after another, with pause()
 * between them. Each time, openStarted() builds the activity the navigator just started. The badge
 * route is also checked for refusing addresses outside the app's site and handing them to another
 * activity.
 */
package com.melvabex.joke.mymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.melvabex.joke.componentservice.module.my.MyNavigator;
import com.melvabex.joke.login.login.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Agreements, badge page and user verification open through the my-module routes. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesJobTest extends MyModuleTestBase {

    /**
     * Returns null when the WebView was never given a URL, which is what the off-site badge case
     * asserts.
     */
    private String loaded(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.progressWebView)).getLastLoadedUrl();
    }

    @Test
    public void agreementBadgeAndVerificationPagesLoad() throws Exception {
        assertTrue(MyNavigator.openWebView(app, MyNavigator.TYPE_MODE_TWO));
        assertEquals("https://m.app.example/agreement/privacyAgreement.html", loaded(openStarted()));
        pause();
        assertTrue(MyNavigator.openBadgeWebView(app, "https://m.app.example/badge?id=3"));
        assertEquals("https://m.app.example/badge?id=3", loaded(openStarted()));
        pause();
        // The verification URL carries the user id, so the login must happen before this route is
        // opened.
        logIn("13800000001");
        assertTrue(MyNavigator.openUserAuth(app));
        assertEquals("https://m.app.example/vip/apply?userId=10001", loaded(openStarted()));
    }

    @Test
    public void badgePageOpensOnlyTheAppSiteAndSendsOtherLinksOutside() throws Exception {
        assertTrue(MyNavigator.openBadgeWebView(app, "http://badge.test/badge?id=3"));
        assertNull(loaded(openStarted()));
        pause();
        MyNavigator.openBadgeWebView(app, "https://m.app.example/badge?id=3");
        Activity page = openStarted();
        WebView view = page.findViewById(R.id.progressWebView);
        // Calling the client directly imitates a link tap inside the page. The page must keep its
        // own URL and instead start an outside activity carrying the link as data.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://badge.test/other");
        assertEquals("https://m.app.example/badge?id=3", loaded(page));
        assertEquals("http://badge.test/other", shadowOf(page).getNextStartedActivity().getDataString());
    }

    @Test
    public void verificationAsksALoggedOutUserToLogIn() throws Exception {
        MyNavigator.openUserAuth(app);
        assertEquals(LoginActivity.class, openStarted().getClass());
    }
}
