/*
 * Robolectric tests of the reward pages: the sign-in page, the activity page, reward videos and
 * reward claims. openSignIn logs in, opens the sign-in screen, and returns the object its WebView
 * exposes to JavaScript as android. The app answers the page by loading javascript: URLs, so
 * replies are read as the WebView's last loaded URL. Rewards come from three sources: a
 * RewardEvent on the EventBus, a reward-video ad that reports a verified reward when shown, and a
 * saved record retried through reissueReward. With no ad to load, playing a video ends in the
 * app's failure toast.
 */
package com.melvabex.joke.mymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.blankj.utilcode.util.GsonUtils;
import com.melvabex.configmodule.ConfigAppLike;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.melvabex.joke.baselibrary.ad.AdFetcher;
import com.melvabex.joke.baselibrary.ad.AdOption;
import com.melvabex.joke.componentservice.event.RewardEvent;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.my.MyNavigator;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;
import com.melvabex.joke.mymodule.activity.WebH5Activity;
import com.melvabex.joke.mymodule.reward.FetchRewardVideoAd;
import com.melvabex.joke.mymodule.reward.ShowRewardCallback;
import com.melvabex.joke.mymodule.reward.TTRewardAdFetcher;
import com.melvabex.joke.mymodule.view.ScratchTicketActivity;
import com.melvabex.joke.mymodule.view.ScratchTicketJsInterface;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The sign-in and activity pages, the task list, reward videos (no ad here) and reward claims. */
@RunWith(RobolectricTestRunner.class)
public class RewardJobTest extends MyModuleTestBase {

    /**
     * WebView of the screen opened by the latest openSignIn; lastJs reads from it.
     */
    private WebView web;

    private ScratchTicketJsInterface openSignIn() throws Exception {
        logIn("13800000001");
        assertTrue(MyNavigator.openScratchTicket(app));
        ScratchTicketActivity activity = openStarted();
        web = (WebView) activity.findViewById(R.id.progressWebView);
        // The object returned is the one registered on the WebView, so calling its methods acts as
        // the page's script would.
        return (ScratchTicketJsInterface) shadowOf(web).getJavascriptInterface("android");
    }

    private String lastJs() {
        // Both the page's first URL and every javascript: reply land here, and only the most
        // recent is kept.
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void signInPageLoadsAndGetsItsTaskListFromTheServer() throws Exception {
        ScratchTicketJsInterface page = openSignIn();
        assertEquals("https://m.app.example/sign/index.html", lastJs());
        page.getTaskList();
        // The reply calls the page's getTaskList function with JSON that must hold a tasks key.
        waitFor(() -> lastJs().startsWith("javascript:getTaskList("));
        assertTrue(lastJs(), lastJs().contains("\"tasks\""));
    }

    @Test
    public void activityPageOpensWithTheUsersCookies() throws Exception {
        logIn("13800000001");
        String url = "https://m.app.example/v2/task/index.html";
        assertTrue(MyNavigator.openWebH5(app, url));
        WebH5Activity page = openStarted();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.progressWebView)).getLastLoadedUrl());
        // The cookie store must carry the logged-in account's id for the page's URL.
        assertTrue(CookieManager.getInstance().getCookie(url).contains("userId=10001"));
    }

    @Test
    public void rewardVideoWithoutAnAdEndsInTheAppsMessage() throws Exception {
        // The reward slots the server's config names (a Pangle one, a GDT fallback), applied as the splash screen does.
        new ConfigAppLike().onCreate();
        // The config comes from the test server. The wait checks its ad option string holds a
        // non-empty rewardAdList before that string is parsed into the AdFetcher's options.
        ConfigRouter.updateConfigFromNet();
        waitFor(() -> ConfigRouter.getConfig().getAdOptionNew2().contains("rewardAdList\":[{"));
        AdFetcher.getInstance().setAdOption(GsonUtils.fromJson(ConfigRouter.getConfig().getAdOptionNew2(), AdOption.class));
        ScratchTicketJsInterface page = openSignIn();
        // No ad can be loaded for any configured slot, so playVideo ends in the failure message
        // instead of a reward.
        page.playVideo("task1");
        String failed = app.getString(R.string.my_reward_video_failed);
        waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void watchedRewardIsClaimedAndHandedToThePage() throws Exception {
        openSignIn();
        pause();
        // A RewardEvent on the bus makes the screen claim the reward and pass the server's answer
        // to the page's getReward function. That JSON must hold a coin key.
        EventBus.getDefault().post(new RewardEvent());
        waitFor(() -> lastJs().startsWith("javascript:getReward("));
        assertTrue(lastJs(), lastJs().contains("\"coin\""));
    }

    @Test
    public void pangleVideoWatchedToTheEndIsClaimed() throws Exception {
        openSignIn();
        pause();
        Activity activity = (Activity) web.getContext();
        TTRewardAdFetcher fetcher = new TTRewardAdFetcher(activity);
        // The fetcher gets its reward callback before any ad arrives. Calling onRewardVideoAdLoad
        // with an ad then runs the same path a loaded ad would.
        fetcher.loadRewardAd(false, "945000001", new ShowRewardCallback(FetchRewardVideoAd.Companion.getInstanceLazy(), activity));
        // The SDK stand-in has no ad to give; here Pangle fills the request as its load would answer.
        fetcher.onRewardVideoAdLoad(new WatchedRewardVideoAd());
        waitFor(() -> lastJs().startsWith("javascript:getReward("));
        assertTrue(lastJs(), lastJs().contains("\"coin\""));
    }

    /** A Pangle reward video whose screen, opened by show, reports to the listener the ad held then. */
    private static final class WatchedRewardVideoAd implements TTRewardVideoAd {
        /**
         * Set through setRewardAdInteractionListener before the ad is shown; it stays null until
         * then, and show does nothing.
         */
        private RewardAdInteractionListener listener;

        @Override
        public int getRewardVideoAdType() {
            return 0;
        }

        @Override
        public RewardAdInteractionListener getRewardAdInteractionListener() {
            return listener;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            // Posted to the main looper rather than called directly, so the verify callback
            // arrives after showRewardVideoAd returns. It reports a verified reward of 10 named
            // coin.
            RewardAdInteractionListener shown = listener;
            if (shown != null) {
                new Handler(Looper.getMainLooper()).post(() -> shown.onRewardVerify(true, 10, "coin", 0, null));
            }
        }
    }

    @Test
    public void failedClaimsAreReissuedOnce() throws Exception {
        logIn("13800000001");
        // A record for task1 is saved as an unclaimed reward. reissueReward sends it again, and
        // the store ends up empty once the claim succeeds.
        RewardTaskManager.getInstance().saveRewardRecord("task1", 1000L);
        MyServiceManager.getInstance().reissueReward();
        waitFor(() -> RewardTaskManager.getInstance().hasNoRewards());
        assertTrue(RewardTaskManager.getInstance().hasNoRewards());
    }
}
