/*
 * A fragment that lists the user's collected articles on top of the shared joke list fragment.
 * newInstance links a fresh presenter to it in both directions. initData shows loading and
 * requests the first refresh, and pre-load-more requests the next page. Cancelling runs from a row
 * click through a confirm dialog to the presenter, whose success callback comes back here to drop
 * the row. Article events that report an article as no longer collected also remove its row, so
 * articles cancelled on other screens disappear here too.
 */
package com.melvabex.joke.jokemodule.collect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.baselibrary.widget.refresh.MyMaterialHeader;
import com.melvabex.joke.baselibrary.widget.refresh.OnPreLoadMoreListener;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.baselist.JokeListFragment;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.baselist.autoplay.IAutoPlayer;
import com.melvabex.joke.jokemodule.collect.adapter.JokeCollectListAdapter;

public class CollectListFragment extends JokeListFragment<CollectListContract.Presenter>
        implements CollectListContract.View, JokeCollectListAdapter.CollectListItemListener, OnPreLoadMoreListener {

    @BindView(R2.id.ll_root)
    LinearLayout llRoot;
    @BindView(R2.id.fl_gloading_container)
    FrameLayout mFlGloadingContainer;

    /**
     * Both links are needed, because the fragment calls getPresenter() and the presenter calls
     * getView().
     */
    public static CollectListFragment newInstance() {
        CollectListFragment fragment = new CollectListFragment();
        CollectListPresenter presenter = new CollectListPresenter();
        fragment.setPresenter(presenter);
        presenter.setView(fragment);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.joke_fragment_collect;
    }

    private void initRefreshHeader() {
        mSmartRefreshLayout.setRefreshHeader(new MyMaterialHeader(getContext()));
    }

    @Override
    protected String getEventTag() {
        return "我的收藏";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showLoading();
        getPresenter().loadData(true);
        initRefreshHeader();
        EventReporter.reportEvent530();
    }

    @Override
    protected View getEmptyView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.joke_collect_list_empty, null, false);
    }

    @Override
    protected View getLoadingRoot() {
        return mFlGloadingContainer;
    }

    @Override
    public void onCancelCollectClick(JokeListBaseHolder viewHolder, JokeArticle article, int position) {
        // The position is captured now and used unchanged when the request later succeeds.
        DialogUtils.showMessageDialog(getActivity(), "确定取消收藏?", "取消", "确定", new CancelCollectConfirmListener(this, article, position));
    }

    @Override
    public void onCancelCollectSuccess(int position) {
        removeItemAt(position);
        autoPlay();
    }

    @Override
    public void onJokeArticleChangeEvent(ArticleEvent event) {
        // 收藏界面，如果从“文章详情页”或“文章列表页”取消收藏后，需要在列表把item去除
        if (!event.article.isCollected()) {
            // The index comes from the presenter's article list and is -1 when the article is
            // absent, which removeItemAt ignores.
            removeItemAt(getPresenter().getItemPosition(event.article.getArticleId()));
            // 当前列表已空，显示空白页
            if (ObjectUtils.isEmpty(adapter.getDataList())) {
                showEmptyView();
            }
        } else {
            // Events for articles that are still collected go to the base list handling.
            super.onJokeArticleChangeEvent(event);
        }
    }

    @Override
    public void onPreLoadMore() {
        getPresenter().loadData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeHook();
    }

    private void onResumeHook() {
    }

    /**
     * The null guard creates the adapter, sets its listeners and attaches it to the RecyclerView
     * only once. This fragment receives both the item callbacks and the cancel-collect clicks.
     */
    @Override
    protected void initAdapter() {
        if (adapter == null) {
            adapter = new JokeCollectListAdapter(getActivity(), this);
            adapter.setListener(this);
            ((JokeCollectListAdapter) adapter).setCancelCollectListener(this);
            mRecycleView.setAdapter(adapter);
        }
    }

    /**
     * Negative positions are skipped, so a -1 from getItemPosition removes nothing.
     */
    private void removeItemAt(int position) {
        if (position >= 0) {
            // Before removal, the holder for that article is looked up, and if it implements
            // IAutoPlayer its autoStop is called. Any exception there is printed, and the removal
            // still goes ahead.
            try {
                JokeArticle removeArticle = adapter.getDataList().get(position);
                JokeListBaseHolder jokeListBaseHolder = adapter.findHolderByArticleId(mRecycleView, removeArticle.getArticleId());
                if (jokeListBaseHolder instanceof IAutoPlayer) {
                    ((IAutoPlayer) jokeListBaseHolder).autoStop();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            adapter.removeItem(position);
            autoPlay();
        }
    }

}
