/*
 * Shows one user's dynamic comments inside a header view pager and loads them lazily the first
 * time the page is visible. The fragment calls loadData on the presenter, and the presenter's
 * observer calls back into fillData, showEmpty, showLoadFailed and finishLoadingAnim.
 * Pull-to-refresh stays off. Load-more is off until the first refresh fills the list. The isReady
 * and hasLoaded flags ensure that only the first visible moment after initData starts a load;
 * later moments only resume video autoplay.
 */
package com.melvabex.joke.jokemodule.personnel.dynamic.comment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.melvabex.joke.baselibrary.utils.ListScrollHelper;
import com.melvabex.joke.baselibrary.utils.PresenterBinder;
import com.melvabex.joke.baselibrary.widget.headerviewpager.ScrollableContainer;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.http.model.CommentDetail;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.personnel.mycomment.MyCommentFragment;
import com.melvabex.joke.jokemodule.widget.video.VideoPreloader;

import java.util.List;

public class DynamicCommentListFragment extends MyCommentFragment<DynamicCommentListContract.Presenter> implements ScrollableContainer, DynamicCommentListContract.View {
    private boolean isReady;

    private boolean hasLoaded;

    private ImageView emptyImage;

    /**
     * The presenter is built with the comment type and user id and bound before the fragment is
     * shown. Its getTitle and empty image come from those values.
     */
    public static DynamicCommentListFragment newInstance(String userId, int commentType) {
        DynamicCommentListFragment fragment = new DynamicCommentListFragment();
        DynamicCommentListPresenter presenter = new DynamicCommentListPresenter(commentType, userId);
        PresenterBinder.bindPresenter(presenter, fragment);
        return fragment;
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState, View view) {
        super.initView(savedInstanceState, view);
        // Both gestures are off at the start. Load-more is turned on in fillData after a refresh
        // returns comments.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new CommentLoadMoreListener(this));

    }

    @Override
    protected void onReload() {
        // Retrying from the failure page reloads from the first page.
        refresh();
    }

    @Override
    public void clearList() {
        // The view leaves any empty or failed state before the adapter is emptied. The adapter may
        // be null before the view is set up.
        showLoadSuccess();
        if (adapter != null) {
            adapter.clear();
        }
    }

    @Override
    protected View getEmptyView() {
        View inflate = View.inflate(getContext(), R.layout.user_dynamic_comment_empty_view, null);
        // The image view is kept so that showEmpty can swap the picture later, for example after a
        // logout status arrives.
        emptyImage = inflate.findViewById(R.id.imageView);
        emptyImage.setImageResource(getPresenter().getEmptyResourceId());
        return inflate;
    }

    @Override
    public void relateRecommendVisibility() {
        if (autoPlayHelper != null) {
            autoPlayHelper.autoPlay();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before the view exists, so autoPlayHelper is checked for
        // null. Hiding the page stops every player and turns autoplay off.
        if (!isVisibleToUser) {
            if (autoPlayHelper != null) {
                autoPlayHelper.stopAllPlayers();
                autoPlayHelper.setEnabled(false);
            }
        } else {
            if (autoPlayHelper != null) {
                autoPlayHelper.setEnabled(true);
            }
            // An event is reported every time the page becomes visible, not only the first time.
            getPresenter().showActionLog();
        }

        // load lazily the first time the page becomes visible after initData
        if (isVisibleToUser && isReady) {
            // Example: a page created off screen runs initData with isReady true and hasLoaded
            // false; the first swipe to it refreshes, and later swipes only call autoPlay.
            if (!hasLoaded) {
                refresh();
                hasLoaded = true;
            } else {
                autoPlay();
            }
        }
    }

    @Override
    public void showLoadFailed() {
        super.showLoadFailed();
        // Videos are stopped only when this fragment is on screen, so a hidden page does not stop
        // playback on another page.
        if (!isHiddenRecursive() && isVisible() && getUserVisibleHint()) {
            MyVideoManager.completeAll();
        }
    }

    @Override
    public void showEmpty() {
        // The image is refreshed before the empty state is shown, because the presenter's status
        // may have changed since the empty view was inflated.
        emptyImage.setImageResource(getPresenter().getEmptyResourceId());
        super.showEmpty();
    }

    @Override
    public void fillData(List<CommentDetail> mComments, List<CommentDetail> comments, boolean refresh) {
        showLoadSuccess();
        // Only the new page is preloaded, not the whole list.
        VideoPreloader.getInstance().preloadFeedItems(comments);
        if (refresh) {
            // The first successful refresh is what turns load-more on.
            refreshLayout.setEnableLoadMore(true);
            adapter.setData(comments);
            autoPlay();
        } else {
            adapter.addData(comments);
        }
    }


    @Override
    public void loadMore() {
        getPresenter().loadData(false);
    }

    @Override
    public void refresh() {
        getPresenter().loadData(true);
    }

    @Override
    public void finishLoadingAnim(boolean refresh, boolean noMore) {
        if (refresh) {
            refreshLayout.finishRefresh();
            // A refresh clears the no-more flag, so load-more works again after an earlier empty
            // page.
            refreshLayout.setNoMoreData(false);
        } else {
            refreshLayout.finishLoadMore();
            // A load-more that is not marked noMore leaves the flag as it was. Only a refresh
            // clears it.
            if (noMore) {
                refreshLayout.setNoMoreData(true);
            }
        }
    }

    @Override
    protected void autoRefresh() {
    }

    @Override
    protected void requestData() {

    }

    @Override
    public void updateUserId(String userId) {

    }

    @Override
    public String getTitle() {
        return getPresenter().getTitle();
    }

    @Override
    public void moveToTop() {
        if (recyclerView == null) {
            return;
        }
        // Requires the RecyclerView to use a LinearLayoutManager, because of the cast. Before the
        // view exists the call does nothing.
        ListScrollHelper.scrollToPosition((LinearLayoutManager) recyclerView.getLayoutManager(), recyclerView, 0);
    }

    @Override
    public View getScrollableView() {
        // The header view pager uses this list to coordinate scrolling.
        return recyclerView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // If the page is already visible at setup, it loads here, and later visible hints only
        // autoplay. isReady is set last, so the visibility hint cannot start a load before setup.
        if (getUserVisibleHint()) {
            refresh();
            hasLoaded = true;
        }
        isReady = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.joke_fragemnt_dynamic_comment;
    }
}
