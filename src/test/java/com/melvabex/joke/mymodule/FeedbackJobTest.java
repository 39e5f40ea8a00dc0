/*
 * Robolectric tests of the feedback flow. The Mine tab's feedback row opens the list screen, and
 * that screen opens the form whose submit sends the text. openFeedback keeps the list activity in
 * list, so tests can read its RecyclerView after submitting. Server state is read through
 * serverList("feedback"), and pull-to-refresh is driven either by autoRefresh or by raw touch
 * events.
 */
package com.melvabex.joke.mymodule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.EditText;

import com.melvabex.joke.mymodule.view.FeedBackActivity;
import com.melvabex.joke.mymodule.view.FeedBackListActivity;
import com.melvabex.joke.streamapp.main.MainTabAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** From the Mine tab to the feedback list, send feedback and read the reply. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest extends MyModuleTestBase {

    /**
     * List screen opened by openFeedback, or directly by a test; it must be set before any row
     * assertion.
     */
    private FeedBackListActivity list;

    private FeedBackActivity openFeedback() throws Exception {
        logIn("13800000001");
        click(openTab(MainTabAdapter.TAB_MINE).getView().findViewById(R.id.rl_feedback));
        list = openStarted();
        pause();
        click(list.findViewById(R.id.ll_feed_back));
        return openStarted();
    }

    @Test
    public void sentFeedbackAndTheServersReplyShowInTheList() throws Exception {
        FeedBackActivity feedback = openFeedback();
        ((EditText) feedback.findViewById(R.id.edt_advise)).setText("视频播放卡顿");
        click(feedback.findViewById(R.id.tv_submit));

        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        // Two rows after one submission: the feedback sent and the server's reply to it.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Halving the server's feedback entries matches the two rows of one submission, so exactly
        // one feedback was sent.
        assertEquals(1, serverList("feedback").size() / 2);
    }

    @Test
    public void pullingTheListDownReloadsItWithoutRepeats() throws Exception {
        FeedBackActivity feedback = openFeedback();
        ((EditText) feedback.findViewById(R.id.edt_advise)).setText("视频播放卡顿");
        click(feedback.findViewById(R.id.tv_submit));
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);

        SmartRefreshLayout refresh = (SmartRefreshLayout) list.findViewById(R.id.refreshLayout);
        // autoRefresh passes through Refreshing and back to None. Both waits are needed, because
        // waiting for None alone could pass before the refresh has started.
        refresh.autoRefresh();
        waitFor(() -> refresh.getState() == RefreshState.Refreshing);
        waitFor(() -> refresh.getState() == RefreshState.None);
        // Still 2 rows after the reload, so the list was replaced rather than appended to.
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void feedbackTypedAfterThePageIsBuiltAgainIsSent() throws Exception {
        FeedBackActivity feedback = openFeedback();
        // Its view taken down and made again, as for a page that comes back.
        FragmentManager fragments = feedback.getSupportFragmentManager();
        // Detaching and reattaching the page fragment destroys and recreates its view. The text
        // below therefore goes into a new EditText, and the submit must pick it up from there.
        Fragment page = fragments.findFragmentById(R.id.fl_root);
        fragments.beginTransaction().detach(page).commitNow();
        fragments.beginTransaction().attach(page).commitNow();
        ((EditText) feedback.findViewById(R.id.edt_advise)).setText("视频播放卡顿");
        click(feedback.findViewById(R.id.tv_submit));

        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // One feedback sent, counted the same way as in the first test.
        assertEquals(1, serverList("feedback").size() / 2);
    }

    @Test
    public void pulledDownListStopsItsSpinnerOnceReloaded() throws Exception {
        logIn("13800000001");
        click(openTab(MainTabAdapter.TAB_MINE).getView().findViewById(R.id.rl_feedback));
        list = openStarted();
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.findViewById(R.id.refreshLayout);
        // The pull-down is made of raw touches: down at y 0, a move to 20, then to 1000, then
        // release at 1000. That drags the header far past its refresh trigger.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 20}, {MotionEvent.ACTION_MOVE, 1000}, {MotionEvent.ACTION_UP, 1000}}) {
            refresh.onTouchEvent(MotionEvent.obtain(0, 0, step[0], 100, step[1], 0));
        }
        // Refreshing is set on release. After the reload answers, one second of main-looper time
        // lets the header's finish animation reach None.
        assertEquals(RefreshState.Refreshing, refresh.getState());
        waitFor(() -> refresh.getState() != RefreshState.Refreshing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(RefreshState.None, refresh.getState());
    }

    @Test
    public void emptyFeedbackIsRefusedHere() throws Exception {
        FeedBackActivity feedback = openFeedback();
        click(feedback.findViewById(R.id.tv_submit));
        // Checked right after the click with no wait, and the server holds no feedback entries, so
        // empty text is refused before any request is made.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, serverList("feedback").size());
    }
}
