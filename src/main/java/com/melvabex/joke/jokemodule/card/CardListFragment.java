/*
 * Shows the current user's posts in a pull-to-refresh list built on the shared joke list fragment.
 * A refresh starts automatically during setup, and the pre-load callback asks the presenter for
 * the next page. Deleting a post goes through a confirm dialog, then the presenter and the server,
 * and comes back here to drop the row from the adapter.
 */
package com.melvabex.joke.jokemodule.card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.baselibrary.utils.StatusBarHelper;
import com.melvabex.joke.baselibrary.widget.refresh.MyMaterialHeader;
import com.melvabex.joke.baselibrary.widget.refresh.OnPreLoadMoreListener;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.baselist.JokeListFragment;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.card.adapter.JokeCardListAdapter;

/**
 * 描述:我的帖子列表
 */
public class CardListFragment extends JokeListFragment<CardListContract.Presenter> implements CardListContract.View, JokeCardListAdapter.CardListItemListener,
        OnPreLoadMoreListener {
    @BindView(R2.id.ll_root)
    LinearLayout llRoot;
    @BindView(R2.id.fl_gloading_container)
    FrameLayout mFlGloadingContainer;

    public static CardListFragment computeTopOffset() {
        return new CardListFragment();
    }

    /**
     * 设置刷新时的样式
     */
    private void setupRefreshHeader() {
        MyMaterialHeader header = new MyMaterialHeader(getContext());
        mSmartRefreshLayout.setRefreshHeader(header);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Applies the status bar helper's title bar margin to the root layout, which must already
        // be bound.
        StatusBarHelper.getInstance().setTitleBarMargin(llRoot);
        autoPullRefresh();
        setupRefreshHeader();
    }

    @Override
    protected String getPageName() {
        return "我的帖子";
    }

    @Override
    protected View getEmptyView() {
        // With a null parent and attachToRoot false, the empty layout is inflated standalone and
        // its root layout params are not resolved against a parent.
        return LayoutInflater.from(getActivity()).inflate(R.layout.joke_card_list_empty, null, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.joke_fragment_card;
    }

    @Override
    protected View getLoadingRoot() {
        return mFlGloadingContainer;
    }

    @Override
    public void onDeleteCardClick(JokeListBaseHolder baseHolder, JokeArticle card, int position) {
        // Nothing is deleted until the user confirms; DeleteCardCallback then passes the article
        // and its row position to the presenter.
        DialogUtils.showMessageDialog(getActivity(), "确定删除该帖子吗?", "取消", "确定", new DeleteCardCallback(this, card, position));
    }

    @Override
    public void onDeleteCardSuccess(int position) {
        // The position is the one captured when delete was tapped, and the row is removed only
        // after the server call succeeds.
        adapter.removeItem(position);
    }

    @Override
    public void onJokeArticleChangeEvent(ArticleEvent dataEvent) {
        super.onJokeArticleChangeEvent(dataEvent);
    }

    @Override
    public void onPreLoadMore() {
        // false asks the presenter for the next page instead of reloading page 0.
        getPresenter().loadData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeRefresh();
    }

    @Override
    protected void initAdapter() {
        // The null check keeps one adapter across repeated calls, so existing rows and listeners
        // are not replaced.
        if (adapter == null) {
            adapter = new JokeCardListAdapter(getActivity(), this);
            // The fragment registers twice: once as the base list listener and once for card
            // actions such as delete.
            adapter.setListener(this);
            ((JokeCardListAdapter) adapter).setCardListItemListener(this);
            mRecycleView.setAdapter(adapter);
        }
    }

    private void resumeRefresh() {
    }
}
