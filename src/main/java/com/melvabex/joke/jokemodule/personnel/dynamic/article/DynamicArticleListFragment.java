/*
 * Shows a user's article list on the base joke list and loads it lazily. The first refresh runs
 * once the view exists and the page is visible, from either initData or setUserVisibleHint.
 * Pull-to-refresh is off, and paging is started by a preload hook near the last row. The
 * presenter's observers call fillData and finishLoadingAnim. The row menu is kept in popupWindow
 * for PopupActionClickListener to dismiss.
 */
package com.melvabex.joke.jokemodule.personnel.dynamic.article;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.melvabex.joke.baselibrary.base.BaseFragment;
import com.melvabex.joke.baselibrary.utils.ListScrollHelper;
import com.melvabex.joke.baselibrary.utils.PresenterBinder;
import com.melvabex.joke.baselibrary.widget.CommonPopupWindow;
import com.melvabex.joke.baselibrary.widget.headerviewpager.ScrollableContainer;
import com.melvabex.joke.baselibrary.widget.refresh.LastItemPreLoadHook;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.event.EmptyHolderM;
import com.melvabex.joke.componentservice.event.FollowEvent;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.JokeListFragment;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.comment2.SerializablePlaceholder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户动态列表页面<br>
 * 需要在baseList的基础上处理某些业务逻辑
 *
 */
public class DynamicArticleListFragment extends JokeListFragment<DynamicArticleListContract.Presenter> implements DynamicArticleListContract.View, ScrollableContainer, DynamicArticleListAdapter.DynamicArticleListItemListener {


    /**
     * Set after the first refresh, so later visible hints auto-play instead of reloading.
     */
    private boolean initialRefreshDone;

    /**
     * Becomes true at the end of initData; until then setUserVisibleHint neither refreshes nor
     * auto-plays.
     */
    private boolean viewCreated;

    /**
     * Assigned only in getEmptyView, which must have run before showEmpty or showEmptyView set its
     * image.
     */
    private ImageView emptyImage;

    /**
     * Keeps sendShowAttentionUserEvent to one call per fragment instance.
     */
    private boolean attentionEventSent;

    /**
     * The current row menu, dismissed by PopupActionClickListener after any of its clicks.
     */
    PopupWindow popupWindow;

    @Override
    public void onListShown() {
        super.onListShown();
        EventBus.getDefault().post(new EmptyHolderM());
    }

    @Override
    public void clearList() {
        showLoadSuccess();
        if (adapter != null) {
            adapter.clear();
        }
    }

    @Override
    protected View getEmptyView() {
        View inflate = View.inflate(getContext(), R.layout.joke_card_list_empty, null);
        emptyImage = (ImageView) inflate.findViewById(R.id.iv_emptyImg);
        return inflate;
    }

    @Override
    public void fillData(List<JokeArticle> newItemList, List<JokeArticle> diffItemList, boolean refresh) {
        showLoadSuccess();

        if (refresh) {
            // Load-more is off after initData and is enabled by a refresh that brings data.
            mSmartRefreshLayout.setEnableLoadMore(true);
            adapter.setData(newItemList);
            // Playing videos are stopped only when ActivityUtils.getTopActivity() is this fragment's activity.
            if (ActivityUtils.getTopActivity() == getActivity()) {
                MyVideoManager.completeAll();
            }
            autoPlay();
        } else {
            // The range is counted from the end of the adapter's list, so the new page must
            // already be in it: with 25 rows and 5 new ones, rows 20 to 24 are announced.
            adapter.notifyItemRangeInserted(adapter.getDataList().size() - diffItemList.size(), diffItemList.size());
        }

        // detailList is touched only when non-empty: a refresh drops the helper's references,
        // while a load-more appends the page and posts a SerializablePlaceholder.
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(detailList)) {
            if (refresh) {
                getListHelper().clearReferences();
            } else {
                detailList.addAll(diffItemList);
                EventBus.getDefault().post(new SerializablePlaceholder());
            }
        }
    }

    @Override
    public void finishLoadingAnim(boolean refresh, boolean noMoreItem) {
        if (refresh) {
            // After a refresh the list helper is enabled only below 8 rows (5 enables it, 8
            // disables it); after a load-more it follows noMoreItem.
            int dataCount = adapter.getDataCount();
            getListHelper().setEnabled(dataCount < 8);
        } else {
            getListHelper().setEnabled(noMoreItem);
        }

        if (refresh) {
            // A refresh clears the no-more-data mark; a load-more resets preload, finishes, and
            // sets no-more-data only for an empty page.
            mSmartRefreshLayout.setNoMoreData(false);
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.resetPreLoadMore();
            mSmartRefreshLayout.finishLoadMore();
            if (noMoreItem) {
                mSmartRefreshLayout.setNoMoreData(true);
            }
        }
    }

    @Override
    public View getScrollableView() {
        return mRecycleView;
    }

    @Override
    public String getTitle() {
        return getPresenter().getTitle();
    }

    @Override
    public void loadMore() {
        getPresenter().loadData(false);
    }

    @Override
    public void moveToTop() {
        if (mRecycleView == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecycleView.getLayoutManager();
        ListScrollHelper.scrollToPosition(layoutManager, mRecycleView, 0);
    }

    @Override
    public void onAttentionUserEvent(FollowEvent event) {
        //no behavior
    }

    @Override
    public void onDeleteArticleClick(JokeListBaseHolder holder, JokeArticle article, int position) {
        // The first menu entry reads unpin or pin from getTopArticle() == 1; one
        // PopupActionClickListener serves all four views.
        View contentView = View.inflate(activity, R.layout.joke_dynamic_article_handle_popup, null);
        TextView topArticleTv = (TextView) contentView.findViewById(R.id.tv_top_article);
        if (article.getTopArticle() == 1) {
            topArticleTv.setText("取消置顶");
        } else {
            topArticleTv.setText("置顶帖子");
        }
        PopupActionClickListener listener = new PopupActionClickListener(this, article, holder, position);
        contentView.findViewById(R.id.tv_top_article).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_delete).setOnClickListener(listener);
        contentView.findViewById(R.id.cancel).setOnClickListener(listener);
        contentView.findViewById(R.id.view_outside).setOnClickListener(listener);
        // The popup fills the window and sits at BOTTOM of the decor view; taps on view_outside
        // reach the listener, which dismisses it.
        popupWindow = new CommonPopupWindow.CommonPopupWindowBuilder(activity)
                .setView(contentView)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create();
        //底部
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onDeleteArticleSuccess(int position) {
        // An emptied list switches to the empty view; otherwise auto-play runs again for the
        // shifted rows.
        adapter.removeItem(position);
        if (adapter.getItemCount() == 0) {
            showEmptyView();
        } else {
            autoPlay();
        }
    }

    @Override
    public void refresh() {
        getPresenter().loadData(true);
    }

    @Override
    public void relateRecommendVisibility() {
        if (autoPlayController != null) {
            autoPlayController.autoPlay();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first visible hint after initData refreshes once, later ones auto-play;
        // showActionLog runs on every visible hint, even before the view exists.
        if (isVisibleToUser && viewCreated) {
            if (!initialRefreshDone) {
                refresh();
                initialRefreshDone = true;
            } else {
                autoPlay();
            }
        }
        if (isVisibleToUser) {
            getPresenter().showActionLog();
        }
    }

    @Override
    public void showEmpty() {
        // emptyImage gets the presenter's image before the base empty state shows; showEmptyView
        // below does the same.
        emptyImage.setImageResource(getPresenter().getEmptyImgResourceId());
        super.showEmpty();
    }

    @Override
    public void showEmptyView() {
        emptyImage.setImageResource(getPresenter().getEmptyImgResourceId());
        super.showEmptyView();
    }

    @Override
    public void updateUserId(String userId) {
        getPresenter().updateUserId(userId);
    }

    @Override
    protected void initAdapter() {
        // Built once, so canDeleteArticle is read only here and later changes do not reach the
        // rows.
        if (adapter == null) {
            adapter = new DynamicArticleListAdapter(getActivity(), this, getPresenter().canDeleteArticle());
            ((DynamicArticleListAdapter) adapter).setItemListener(this);
            adapter.setListener(this);
            mRecycleView.setAdapter(adapter);
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View rootView) {
        super.initView(savedInstanceState, rootView);
    }

    @Override
    public void autoPullRefresh() {
        //no behavior
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Covers a page already visible at setup; setUserVisibleHint covers one that becomes
        // visible later.
        if (getUserVisibleHint()) {
            refresh();
            initialRefreshDone = true;
        }
        // Set after the check above, so only later visible hints go through setUserVisibleHint's
        // refresh or auto-play path.
        viewCreated = true;
        // Both are off here; the preload hook below calls loadMore near the last row, and a
        // refresh with data re-enables load-more.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnPreLoadMoreListener(new PreLoadMoreListener(this));
        mSmartRefreshLayout.setPreLoadMoreHook(new LastItemPreLoadHook(mRecycleView));
    }

    /**
     * 跳转入口
     */
    public static DynamicArticleListFragment newInstance(String userId, int pageType) {
        DynamicArticleListFragment fragment = new DynamicArticleListFragment();
        PresenterBinder.bindPresenter(new DynamicArticlePresenter(pageType, userId), fragment);
        return fragment;
    }

    @Override
    protected void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Once scrolling stops with the first visible row at index 10 or more, the attention event
        // is sent once; index 9 sends nothing.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecycleView.getLayoutManager();
            if (!attentionEventSent && layoutManager.findFirstVisibleItemPosition() >= 10) {
                getPresenter().sendShowAttentionUserEvent();
                attentionEventSent = true;
            }
        }
    }

    @Override
    protected void showDetail(boolean now, JokeListBaseHolder holder) {
        super.showDetail(now, holder);
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment instanceof BaseFragment) {
            ((BaseFragment) parentFragment).notifyInvisible();
        }
    }


}
