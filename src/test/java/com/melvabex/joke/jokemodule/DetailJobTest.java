/*
 * Checks the joke detail page against the test server's data. It can be opened directly with
 * openDetail or by tapping a home-feed row, which shows it as an overlay fragment. The tests cover
 * the article text, author and time, the comment list and opening a thread from a comment. They
 * also cover the related-videos endpoints, the notice for a missing article, and removing a
 * disliked ad row after the rows above it have shifted.
 */
package com.melvabex.joke.jokemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melvabex.joke.baselibrary.widget.rerycleview.HeaderAndFooterRecycleView;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.api.MainApiGroup;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.jokemodule.comment_detail.dialog.CommentDetailDialog;
import com.melvabex.joke.jokemodule.detail.JokeDetailActivity;
import com.melvabex.joke.jokemodule.detail.JokeDetailContainerFragment;
import com.melvabex.joke.jokemodule.detail.comment.DetailCommentAdapter;
import com.melvabex.joke.jokemodule.detail.comment.ad.NativeAdViewHolder;
import com.melvabex.joke.jokemodule.homelist.HomeListFragment;
import com.melvabex.joke.streamapp.main.MainTabAdapter;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A joke's detail page, opened through JokeNavigator, and its comments. */
@RunWith(RobolectricTestRunner.class)
public class DetailJobTest extends JokeTestBase {

    @Test
    public void detailShowsTheArticle() throws Exception {
        JokeDetailActivity activity = openDetail("20001");
        TextView text = (TextView) activity.findViewById(R.id.tv_text_content);
        waitFor(() -> text.getText().length() > 0);
        assertEquals("老师：你为什么迟到？我：因为路上有个牌子写着“学校到了，请慢行”。", text.getText().toString());
        TextView author = (TextView) activity.findViewById(R.id.tv_nick_name);
        assertEquals("段子手小王", author.getText().toString());
        // A missing or zero timestamp would print as the epoch date, so that text marks a time
        // that was not set.
        assertNotEquals("1970-01-01", ((TextView) activity.findViewById(R.id.tv_publishTime)).getText().toString());
    }

    @Test
    public void tappingAFeedRowOpensItsDetailPage() throws Exception {
        ViewPager pager = openTab(MainTabAdapter.TAB_HOME).getView().findViewById(R.id.vp);
        // The home pager's five pages must exist before one is selected.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        // The text tab, as in HomeFeedJobTest.
        pager.setCurrentItem(4);
        // Page 4 is the text feed; its adapter loads from the server, hence the wait.
        HomeListFragment feed = (HomeListFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(4);
        // Waits until the first article's row is actually bound, so there is a view to click.
        waitFor(() -> feed.adapter != null && feed.adapter.getItemCount() > 0
                && feed.adapter.findHolderByArticleId(feed.mRecycleView, feed.adapter.getItem(0).getArticleId()) != null);
        JokeArticle article = feed.adapter.getItem(0);
        // Pauses for DETAIL_OPEN_INTERVAL before the tap; the test counts on that pause for the
        // click to open the overlay.
        Thread.sleep(JokeDetailContainerFragment.DETAIL_OPEN_INTERVAL);
        feed.adapter.findHolderByArticleId(feed.mRecycleView, article.getArticleId()).itemView.performClick();
        // The overlay's pager shows the tapped article's page, not only its placeholder page.
        java.util.function.Supplier<TextView> text = () -> {
            android.support.v4.app.Fragment overlay = main.get().getSupportFragmentManager()
                    .findFragmentByTag(JokeDetailContainerFragment.class.getName());
            return overlay == null || overlay.getView() == null ? null
                    : (TextView) overlay.getView().findViewById(R.id.tv_text_content);
        };
        waitFor(() -> text.get() != null && text.get().getText().length() > 0);
        // The text must be the tapped article's own, which rules out a placeholder page.
        assertEquals(article.textContent, text.get() == null ? null : text.get().getText().toString());
    }

    /** Waits until the detail page's comments page is built (when the pager lays out) and holds comments. */
    private HeaderAndFooterRecycleView waitForComments(JokeDetailActivity activity) throws InterruptedException {
        // The comments list only exists once the detail pager has laid out its comments page, so
        // it is looked up on every poll.
        waitFor(() -> {
            RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_freshComment);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        return (HeaderAndFooterRecycleView) activity.findViewById(R.id.rv_freshComment);
    }

    @Test
    public void detailListsTheArticlesComments() throws Exception {
        JokeDetailActivity activity = openDetail("20001");
        HeaderAndFooterRecycleView comments = waitForComments(activity);
        DetailCommentAdapter adapter = (DetailCommentAdapter) comments.mAdapter.getInnerAdapter();
        boolean found = false;
        // Every listed comment must belong to article 20001, and comment 30001 must be among them.
        for (JokeComment comment : adapter.comments) {
            assertEquals("20001", comment.getBelongArticleId());
            found |= "30001".equals(comment.commentId);
        }
        assertTrue(found);
    }

    @Test
    public void tappingACommentOfAVideoPostOpensItsThreadSheet() throws Exception {
        // Article 20006 is a video post whose comment 30005 is a picture comment.
        JokeDetailActivity activity = openDetail("20006");
        HeaderAndFooterRecycleView comments = waitForComments(activity);
        DetailCommentAdapter adapter = (DetailCommentAdapter) comments.mAdapter.getInnerAdapter();
        waitFor(() -> adapter.findHolderByCommentId(comments, "30005") != null);
        // A picture comment under a video opens the thread as a bottom sheet over the detail page.
        adapter.findHolderByCommentId(comments, "30005").tv_content.performClick();
        // The sheet is added under its class's simple name.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(CommentDetailDialog.class.getSimpleName()) != null);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(CommentDetailDialog.class.getSimpleName()));
    }

    @Test
    public void relatedVideosOfAPostWithoutVideoAreVideosOnly() {
        // What the detail page's related-videos tab (and its older list) receives; its rows bind each video.
        MainApiGroup.ArticleApiService api = ApiServiceManager.getInstance().getArticleApi();
        // Both the newer and the older related-videos endpoints are checked the same way:
        // non-empty, and every entry carries a video.
        for (List<JokeArticle> related : Arrays.asList(api.getRecommendVideoListNew("20001", "ARTICLE_DETAIL").blockingFirst().getData(),
                api.getRecommendVideoList("20001", 0, "").blockingFirst().getData())) {
            assertFalse(related.isEmpty());
            for (JokeArticle article : related) assertNotNull(article.getResource().getVideo());
        }
    }

    @Test
    public void articleTheServerNoLongerHasShowsTheDeletedNotice() throws Exception {
        // The server has no article 29999.
        JokeDetailActivity activity = openDetail("29999");
        android.view.View deleted = activity.findViewById(R.id.deleted_layout);
        waitFor(() -> deleted.getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, deleted.getVisibility());
    }

    @Test
    public void dislikedCommentAdIsTheRowRemovedAfterACommentAboveItIsDeleted() throws Exception {
        JokeDetailActivity activity = openDetail("20001");
        HeaderAndFooterRecycleView comments = waitForComments(activity);
        DetailCommentAdapter adapter = (DetailCommentAdapter) comments.mAdapter.getInnerAdapter();
        // An ad row is a JokeComment flagged as an ad and wrapping a native ad view.
        JokeComment ad = new JokeComment();
        ad.setAd(true);
        ad.setNativeAd(new NativeExpressADView(activity));
        adapter.comments.add(1, ad);
        adapter.notifyItemInserted(1);
        // Adapter positions count the wrapper's header rows, so inner index 1 sits at header count
        // + 1.
        int row = comments.mAdapter.getHeaderCount() + 1;
        waitFor(() -> comments.findViewHolderForAdapterPosition(row) instanceof NativeAdViewHolder);
        // The ad as shown when the user opens its dislike dialog.
        NativeAdViewHolder shown = (NativeAdViewHolder) comments.findViewHolderForAdapterPosition(row);
        // Expected list: everything after index 0, minus the ad.
        List<JokeComment> others = new java.util.ArrayList<>(adapter.comments.subList(1, adapter.comments.size()));
        others.remove(ad);
        // The comment above it is deleted, then the user picks a reason in that dialog.
        adapter.removeItemAt(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The dislike must remove the ad itself, not whichever comment now sits at the position
        // the holder had when it was bound.
        shown.getDislikeListener().adDislike();
        assertEquals(others, adapter.comments);
    }
}
