/*
 * Robolectric tests of the messages tab, covering the unread count, the list of notices, the web
 * page a notice opens, and the likers dialog with its follow button and load-more footer. The
 * unread count arrives as a MessageEvent on the default EventBus, and onMessageEvent stores the
 * newest event in unread. unreadCount clears that field, asks MessageManager to refresh, and reads
 * the count once an event arrives. Likes are sent through the article API from other accounts
 * before the first account logs in and opens the tab.
 */
package com.melvabex.joke.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.melvabex.joke.baselibrary.base.ApiResult;
import com.melvabex.joke.componentservice.event.MessageEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.InteractMessage;
import com.melvabex.joke.componentservice.module.message.MessageManager;
import com.melvabex.joke.componentservice.module.message.MessageNavigator;
import com.melvabex.joke.login.UserModuleTestBase;
import com.melvabex.joke.message.adapter.MessageAdapter;
import com.melvabex.joke.message.dialog.InteractMessageListDialogFragment;
import com.melvabex.joke.message.view.CommonWebActivity;
import com.melvabex.joke.message.view.MessageFragment;
import com.melvabex.joke.streamapp.main.MainTabAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The messages tab and its unread badge; who liked a post, and following one back. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobTest extends UserModuleTestBase {
    /**
     * Newest MessageEvent from the bus. It stays null from unreadCount's reset until the next
     * event arrives, and that is the condition unreadCount waits on.
     */
    private MessageEvent unread;

    /**
     * EventBus calls this for each posted MessageEvent while this instance is registered, and it
     * keeps only the latest one.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        unread = event;
    }

    @Before
    public void setUpMessages() {
        // Registration must come before any refresh, or an event posted earlier would never reach
        // unread.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDownMessages() {
        // The default bus is shared across the process, so this instance would otherwise keep
        // receiving events posted by later tests.
        EventBus.getDefault().unregister(this);
    }

    private int unreadCount() throws InterruptedException {
        // Reset first so an event left from an earlier refresh cannot satisfy the wait below. The
        // count returned comes from the first event after this call.
        unread = null;
        MessageManager.getInstance().refreshUnreadCount();
        waitFor(() -> unread != null);
        return unread.getMessage().count;
    }

    /** The main screen's message tab; returns its list once loaded. */
    private RecyclerView openMessageTab(int rows) throws InterruptedException {
        Fragment tab = openTab(MainTabAdapter.TAB_MESSAGE);
        assertTrue(tab instanceof MessageFragment);
        // The RecyclerView's child count is compared exactly. Callers pass 2 for a fresh account's
        // two notices, and 3 once one or more likes exist, because the likes share a single row.
        waitFor(() -> list(tab) != null && list(tab).getChildCount() == rows);
        return list(tab);
    }

    /**
     * Looked up anew on each call, so the wait in openMessageTab sees the list as soon as the
     * fragment's view holds it.
     */
    private static RecyclerView list(Fragment tab) {
        return (RecyclerView) tab.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void tabListsTheMessagesClearsTheBadgeAndOpensALink() throws Exception {
        logIn("13800000001");
        // The two notices every account receives.
        assertEquals(2, unreadCount());

        // Two rows, because no likes have been sent to this account.
        RecyclerView list = openMessageTab(2);
        // Loading the list reads the messages, and the tab asks for the count again.
        waitFor(() -> unread.getMessage().count == 0);
        assertEquals(0, unread.getMessage().count);

        // Newest first: the sign-in activity notice, whose link opens in the message web page.
        pause();
        // The click goes to the row's inner layout, not the row view. The intent it starts is
        // taken from the application's shadow and then built into a real activity, so its bar and
        // WebView can be checked.
        list.getChildAt(0).findViewById(R.id.linearLayout).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so the page has loaded its
        // URL before the assertions run.
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
        // The bar's title is the first non-empty TextView under it, which textOf finds, and it
        // must match the notice's text.
        assertEquals("每日签到可领取金币奖励。", textOf(page.findViewById(R.id.topBar)));
        // The expected link sits under the test server's own base URL rather than a fixed host.
        assertEquals(server.url() + "search?keyword=签到",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /**
     * Logs in as the given account and likes the article through ApiServiceManager, returning only
     * once onSucceed has set done. The given account stays logged in, so callers log in again as
     * the account they need next.
     */
    private void like(String mobile, String articleId) throws InterruptedException {
        logIn(mobile);
        AtomicBoolean done = new AtomicBoolean();
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().likeJokeArticle(articleId),
                new ApiServiceManager.NetCallback<Object>() {
                    @Override
                    public void onSucceed(Object o) {
                        done.set(true);
                    }

                    @Override
                    public void onFailed(ApiError apiError) {
                        throw new AssertionError(apiError.getMessage());
                    }
                });
        waitFor(done::get);
    }

    @Test
    public void likersOfAPostAreListedAndOneIsFollowedBack() throws Exception {
        // Two readers like a photo post of 10001; 10003 follows 10001, 10001 not yet 10003.
        like("13800000002", "20004");
        like("13800000003", "20004");
        logIn("13800000001");

        // Three rows: the single likes row, newest first, above the two notices every account has.
        RecyclerView list = openMessageTab(3);
        View likes = list.getChildAt(0);
        assertEquals(View.VISIBLE, likes.findViewById(R.id.ll_multiple_user_container).getVisibility());
        // Two liking accounts give the count 2 in the likes row's text.
        assertEquals("等2人赞了你的作品", ((TextView) likes.findViewById(R.id.tv_multiple_user)).getText().toString());

        // The likers' list, opened for the message as its arrow does.
        InteractMessage message = ((MessageAdapter) list.getAdapter()).getItem(0);
        // The dialog is built directly from the message id and shown on the main activity's
        // fragment manager. Idling the main looper runs the pending transaction, so getDialog()
        // has a view to search.
        InteractMessageListDialogFragment dialog = new InteractMessageListDialogFragment(message.getId());
        dialog.show(main.get().getSupportFragmentManager(), InteractMessageListDialogFragment.TAG_DIALOG);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView likers = (RecyclerView) dialog.getDialog().findViewById(R.id.recyclerView);
        waitFor(() -> likers.getChildCount() == 2);
        // Latest liker first.
        TextView follow = (TextView) likers.getChildAt(0).findViewById(R.id.bt_attention);
        // Before the click the button shows the plain follow label. After the server answers it
        // shows the mutual label, because this liker already follows the account.
        assertEquals(app.getString(R.string.user_attention), follow.getText().toString());
        follow.performClick();
        waitFor(() -> app.getString(R.string.user_mutual_attention).equals(follow.getText().toString()));
        assertEquals(app.getString(R.string.user_mutual_attention), follow.getText().toString());
    }

    @Test
    public void failedLoadMoreOfTheLikersEndsItsSpinner() throws Exception {
        like("13800000002", "20004");
        logIn("13800000001");
        RecyclerView list = openMessageTab(3);
        InteractMessage message = ((MessageAdapter) list.getAdapter()).getItem(0);
        InteractMessageListDialogFragment dialog = new InteractMessageListDialogFragment(message.getId());
        dialog.show(main.get().getSupportFragmentManager(), InteractMessageListDialogFragment.TAG_DIALOG);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView likers = (RecyclerView) dialog.getDialog().findViewById(R.id.recyclerView);
        waitFor(() -> likers.getChildCount() == 1);

        // The network drops, and the user pulls the list up for more.
        server.stop();
        // The pull-up is made of raw touches: down at y 1000, a move to 980, then to 0, then
        // release. That drags the footer up about 1000 pixels, and only action and y vary between
        // the events.
        SmartRefreshLayout refresh = (SmartRefreshLayout) dialog.getDialog().findViewById(R.id.smart_refresh_layout);
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 1000}, {MotionEvent.ACTION_MOVE, 980}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}}) {
            refresh.onTouchEvent(MotionEvent.obtain(0, 0, step[0], 100, step[1], 0));
        }
        // The state becomes Loading on release, before any reply. The request then fails against
        // the stopped server, and the wait covers that failure.
        assertEquals(RefreshState.Loading, refresh.getState());
        waitFor(() -> refresh.getState() != RefreshState.Loading);
        // The footer's finish animation, then the list takes touches again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // None shows the footer finished after the failed load instead of staying in Loading.
        assertEquals(RefreshState.None, refresh.getState());
    }

    /** The text of the first TextView with text under the view. */
    private static String textOf(View view) {
        // Searches depth-first in child order, so the first non-empty TextView wins. It returns
        // null for a subtree with none, and the loop then moves on to the next sibling.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String text = textOf(((android.view.ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}
