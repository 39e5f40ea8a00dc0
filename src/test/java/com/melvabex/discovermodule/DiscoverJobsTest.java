/*
 * Drives the discover module through the ways other modules reach it, DiscoverServiceProxy and the
 * Router-registered DiscoverService. Each fragment is attached to a bare Host activity with
 * show(), and its RecyclerView is laid out by hand so that view holders exist to click. The tests
 * cover following and unfollowing a topic, the login prompt shown to logged-out users, the
 * attentionTopic callback, dropping a page that arrives after its screen is gone, and timing
 * watched live rooms. Where timing matters, RxJava's scheduler handlers are swapped for a
 * TestScheduler and reset in finally, so later tests get real schedulers. logIn, waitFor, click,
 * openTab, openStarted and main come from UserModuleTestBase.
 */
package com.melvabex.discovermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.luojilab.component.componentlib.router.Router;
import com.melvabex.discovermodule.discovercommand.DiscoverCommandFragment;
import com.melvabex.discovermodule.liujianfang.LiujianfangWebDetailActivity;
import com.melvabex.discovermodule.liujianfang.list.LiujianfangListFragment;
import com.melvabex.discovermodule.view.BaseDiscoverFragment;
import com.melvabex.discovermodule.view.DiscoverFragment;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.TopicDetail;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.discover.DiscoverService;
import com.melvabex.joke.componentservice.module.discover.DiscoverServiceProxy;
import com.melvabex.joke.login.UserModuleTestBase;
import com.melvabex.joke.streamapp.main.MainTabAdapter;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Discover topics, live square and a room, the discover service for other modules. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest extends UserModuleTestBase {
    /**
     * Replaced before every test by openHost, so no fragments carry over from one test to the
     * next.
     */
    private Host host;

    /** A screen of the app's kind (BaseActivity) to hold the fragments that are no main-screen tab. */
    public static class Host extends BaseActivity {
        @Override
        protected int getLayoutId() {
            // Any layout will do, because show() adds fragments to android.R.id.content, the
            // window's content frame, not to a view of this layout.
            return com.melvabex.joke.baselibrary.R.layout.activity_base_mvp;
        }

        @Override
        protected void initData(Bundle savedInstanceState) {
        }
    }

    @Before
    public void openHost() {
        // setup() takes the activity through create, start and resume, so fragments added later
        // are resumed right away.
        host = Robolectric.buildActivity(Host.class).setup().get();
    }

    /**
     * commitNow attaches the fragment synchronously, and idling the main looper then runs the work
     * it posts, such as starting its first load. The fragment is returned for chaining.
     */
    private <F extends Fragment> F show(F fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * A RecyclerView binds no view holders until it is measured and laid out. Without this exact
     * 1080x1920 pass, findViewHolderForAdapterPosition returns null.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private BaseDiscoverFragment recommendTab(DiscoverFragment discover) {
        // The pager's pages are child fragments of the discover fragment, so the recommend page is
        // found among them by its type rather than by its position.
        for (Fragment f : discover.getChildFragmentManager().getFragments()) {
            if (f instanceof DiscoverCommandFragment) return (BaseDiscoverFragment) f;
        }
        // Gives a clear failure message where a missing page would otherwise show up as a later
        // null dereference.
        throw new AssertionError("no recommend tab");
    }

    @Test
    public void recommendedTopicsCanBeFollowedAndUnfollowed() throws Exception {
        logIn("13800000001");
        DiscoverFragment discover = show((DiscoverFragment) DiscoverServiceProxy.getInstance().getDiscoverFragment());
        // The discover screen opens on the pager's second page.
        assertEquals(1, discover.viewPager.getCurrentItem());
        BaseDiscoverFragment recommend = recommendTab(discover);
        waitFor(() -> recommend.adapter.getItemCount() == 3);
        // waitFor does not fail on its own when it runs out (the dropped-page test depends on
        // that), so every wait is followed by the assertion that decides the test.
        assertEquals(3, recommend.adapter.getItemCount());

        TextView follow = laidOut(recommend.rvTopic).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_attention);
        assertEquals("关注", follow.getText().toString());
        click(follow);
        waitFor(() -> "已关注".equals(follow.getText().toString()));
        assertEquals("已关注", follow.getText().toString());

        // unfollowing asks first
        click(follow);
        // Clicking "已关注" opens a confirmation dialog instead of unfollowing at once, and tv_ok
        // confirms it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.tv_ok));
        waitFor(() -> "关注".equals(follow.getText().toString()));
        assertEquals("关注", follow.getText().toString());
    }

    @Test
    public void followingTabAsksLoggedOutUsersToLogIn() throws Exception {
        DiscoverFragment discover = show((DiscoverFragment) DiscoverServiceProxy.getInstance().getDiscoverFragment());
        discover.viewPager.setCurrentItem(0);
        // Idling lets the page change run before the wait starts looking for the empty view.
        shadowOf(Looper.getMainLooper()).idle();
        // the logged-out following tab ends on its empty view, which offers the login
        waitFor(() -> discover.getView().findViewById(R.id.tv_topic_unlogin) != null);
        TextView login = discover.getView().findViewById(R.id.tv_topic_unlogin);
        assertEquals("登录", login.getText().toString());
    }

    @Test
    public void serviceFollowsATopicForOtherModulesAndListsTheUsersTopics() throws Exception {
        String userId = logIn("13800000002").getUserId();
        TopicDetail topic = new TopicDetail();
        topic.setTopicTypeId("2");
        AtomicReference<Object> result = new AtomicReference<>();
        // Records either "ok" or the ApiError, so the wait ends on either outcome and a failure
        // prints its error in the assertion.
        DiscoverServiceProxy.getInstance().attentionTopic(topic, new ApiServiceManager.NetCallback<Object>() {
            public void onSucceed(Object o) { result.set("ok"); }
            public void onFailed(ApiError e) { result.set(e); }
        });
        waitFor(() -> result.get() != null);
        assertEquals("ok", result.get());

        // Services are registered in the Router under their interface's simple name, so that name
        // is the key used to look them up.
        DiscoverService service = (DiscoverService) Router.getInstance().getService(DiscoverService.class.getSimpleName());
        Fragment userTopics = show(service.getUserTopicFragment(userId));
        BaseDiscoverFragment list = (BaseDiscoverFragment) userTopics;
        // The list should hold exactly the one topic this user has just followed.
        waitFor(() -> list.adapter.getItemCount() == 1);
        assertEquals("萌宠日常", ((TopicDetail) list.adapter.getItem(0)).getDiscoverTitle());
    }

    @Test
    public void aUsersTopicsPageThatComesAfterTheScreenIsClosedIsDropped() throws Exception {
        String userId = logIn("13800000002").getUserId();
        // the list's requests wait on this clock, so their page comes after the screen is gone
        TestScheduler network = new TestScheduler();
        // Every Schedulers.io() call now returns this TestScheduler, so the request queues up and
        // runs only when triggerActions is called.
        RxJavaPlugins.setIoSchedulerHandler(s -> network);
        try {
            DiscoverService service = (DiscoverService) Router.getInstance().getService(DiscoverService.class.getSimpleName());
            BaseDiscoverFragment list = (BaseDiscoverFragment) show(service.getUserTopicFragment(userId));
            // The list is still on its load state 1 because its request is queued and has not run.
            assertEquals(1, list.getLoadState());
            // The fragment is removed synchronously, before its response can arrive.
            host.getSupportFragmentManager().beginTransaction().remove(list).commitNow();
            // Runs the queued request now, after the screen is gone.
            network.triggerActions();
            waitFor(() -> list.getLoadState() != 1);
            // The wait is meant to run out. A state still at 1 shows that the late page changed
            // nothing.
            assertEquals(1, list.getLoadState());
        } finally {
            // Restores the default io scheduler for the tests that follow.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    @Test
    public void liveSquareListsRoomsAndARoomOpensInAWebPage() throws Exception {
        // the watching timers tick on this clock
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            watchLiveRoom(clock);
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
            // The config is shared through ConfigRouter, so the live switch is turned off again
            // for later tests.
            ConfigRouter.getConfig().setLive(false);
        }
    }

    private void watchLiveRoom(TestScheduler clock) throws Exception {
        // With the config's live switch on, the main screen's second tab is the live square.
        ConfigRouter.getConfig().setLive(true);
        Fragment live = openTab(MainTabAdapter.TAB_DISCOVER);
        // The live tab adds its room list as a child fragment after it loads, so the list is taken
        // only once one exists.
        waitFor(() -> !live.getChildFragmentManager().getFragments().isEmpty());
        LiujianfangListFragment rooms = (LiujianfangListFragment) live.getChildFragmentManager().getFragments().get(0);
        waitFor(() -> rooms.getAdapter().getItemCount() == 2);
        assertEquals(2, rooms.getAdapter().getItemCount());

        RecyclerView.ViewHolder first = laidOut(rooms.getView().findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0);
        click(first.itemView);
        // openStarted builds the activity that the row's click asked to start.
        LiujianfangWebDetailActivity room = openStarted();
        WebView page = (WebView) room.findViewById(R.id.webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/live/7001?src=YOUR_SRC_ID&nap=6"));
        assertEquals("http://m.6.cn", shadowOf(page).getLastAdditionalHttpHeaders().get("Referer"));

        // the live tab is left for the room; each minute watched there adds to today's live time (read by the task list)
        main.pause();
        // Moves the computation clock forward two minutes, and idling delivers the posted work.
        // With one minute added per minute watched, today's live time reads 2.
        clock.advanceTimeBy(2, TimeUnit.MINUTES);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, DiscoverServiceProxy.getInstance().getTodayLiveTime());
    }
}
