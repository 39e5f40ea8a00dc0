/*
 * Shows search results as a joke list inside a SearchResultFragment parent, loaded through a
 * CdSearchPresenterImpl that the static factory links to it in both directions. A search is
 * requested when the parent's text is non-empty and differs from lastKeyword, triggered by
 * setKeyword, by becoming visible or by a reload. lastKeyword is set once results or the empty
 * view arrive, so repeated triggers with the same text do nothing. Becoming visible also schedules
 * AutoPlayTask half a second later, and load-more goes straight to the presenter without the text
 * check.
 */
package com.melvabex.joke.jokemodule.chedansearch.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.baselibrary.base.BaseFragment;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.baselibrary.utils.ListScrollHelper;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.JokeListFragment;
import com.melvabex.joke.jokemodule.baselist.JokeListItemListener;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.chedansearch.CdSearchContract;
import com.melvabex.joke.jokemodule.chedansearch.CdSearchPresenterImpl;
import com.melvabex.joke.jokemodule.chedansearch.SearchResultFragment;
import com.melvabex.joke.jokemodule.chedansearch.adapter.SearchJokeAdapter;

import java.util.List;

/**
 * 搜索结果的Fragment
 */
public class SearchCardFragment extends JokeListFragment<CdSearchContract.CdSearchPresenter>
        implements  CdSearchContract.View {

    /**
     * The same object as getPresenter(), cast to its concrete type in initView so the keyword can
     * be set on it; null until initView runs.
     */
    private CdSearchPresenterImpl searchPresenter;

    /**
     * Keyword handed to the presenter; set by setKeyword, not read from the parent's edit text.
     */
    private String keyword;
    /**
     * Keyword of the last finished search; null at first, so the first non-empty text always
     * passes the check in requestSearch.
     */
    private String lastKeyword;

    /**
     * Set once initView runs; visibility changes before that request no search.
     */
    private boolean viewReady;
    private boolean dataLoaded;


    private boolean pendingRefresh = false;

    /**
     * Creates the fragment with a new presenter and links each to the other, so presenter
     * callbacks reach this view.
     */
    public static SearchCardFragment computeTopOffset() {
        SearchCardFragment frag = new SearchCardFragment();
        CdSearchPresenterImpl presenter = new CdSearchPresenterImpl();
        frag.setPresenter(presenter);
        presenter.setView(frag);
        return frag;
    }

        private void requestSearch() {
        String editSearchContent = "";
        // The cast has no type check, so a parent of another type throws ClassCastException.
        SearchResultFragment parentFragment = (SearchResultFragment) getParentFragment();
        if (null != parentFragment) {
            editSearchContent = parentFragment.getSearchContent();
        }

        LogUtils.d("SearchCardFragment----------editSearchContent=" + editSearchContent + "=====lastSearchContent=" + lastKeyword);

        // Compares the parent's text with lastKeyword but sends the keyword field; e.g. text "cat"
        // after a finished search for "cat" sends nothing, while "dog" shows loading and starts a
        // refreshing load.
        if (!TextUtils.isEmpty(editSearchContent) && !editSearchContent.equals(lastKeyword)) {
            showLoading();
            searchPresenter.setSearchKeyword(keyword);
            getPresenter().loadData(true);
        }
    }
    @Override
    public void onListShown() {
        super.onListShown();
        // Calls the parent's showVideoDownload once the list is shown, only when the parent is a
        // SearchResultFragment.
        if(getParentFragment()!=null&&getParentFragment() instanceof SearchResultFragment){
            SearchResultFragment parentFragment = (SearchResultFragment) getParentFragment();
            parentFragment.showVideoDownload();
        }
    }

    @Override
    public void autoPlay() {
        // Waits 500 ms; AutoPlayTask re-checks visibility, permission and screen lock when it
        // runs, and keeps this fragment until then.
        mRecycleView.postDelayed(new AutoPlayTask(this), 500);
    }

    /**
     * Plays the most visible video now; AutoPlayTask calls it after its checks.
     */
    void tryAutoPlay() {
        autoPlayController.autoPlay();
    }

    @Override
    protected View getEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_search_empty_data, null);
    }

    @Override
    public void fillData(List<JokeArticle> goodList, List<JokeArticle> jokeList, boolean ref) {
        super.fillData(goodList, jokeList, ref);
        // Recording the keyword here stops the next visibility change or reload from repeating
        // this search.
        lastKeyword = keyword;
        // A refresh scrolls back to position 0 so new results start at the top; appended pages
        // keep the scroll position.
        if (ref && mRecycleView != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecycleView.getLayoutManager();
            ListScrollHelper.scrollToPosition(layoutManager, mRecycleView, 0);
        }
    }

    @Override
    public void finishLoadingAnim( boolean ref, boolean noMore) {
        // A refresh resets no-more-data so load-more works for the new results; a load-more marks
        // the end only when the presenter reports no more.
        if (ref) {
            mSmartRefreshLayout.setNoMoreData(false);
            mSmartRefreshLayout.finishRefresh();

        } else {
            mSmartRefreshLayout.resetPreLoadMore();
            mSmartRefreshLayout.finishLoadMore();
            if (noMore) {
                mSmartRefreshLayout.setNoMoreData(true);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_card_fragment;
    }


    @Override
    protected void onReload() {
        // Skips the reload while a load is in flight, so no second request overlaps it.
        if (!getPresenter().isLoading()) {
            requestSearch();
        }
    }

    @Override
    public void onPreLoadMore() {
        // Fetches the next page without the text check in requestSearch.
        getPresenter().loadData(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only after initView; becoming visible both re-checks the search and schedules autoplay.
        if (viewReady && isVisibleToUser) {
            requestSearch();
            autoPlay();
        }
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        // An empty result also counts as a finished search, so the same text is not requested
        // again.
        lastKeyword = keyword;
    }

    @Override
    public void showFailedView() {
        super.showFailedView();
    }

    @Override
    protected void initAdapter() {
        if (null == adapter) {
            // Created once; later calls keep the existing adapter and its data.
            adapter = new SearchJokeAdapter(getActivity(), this);
            adapter.setListener((JokeListItemListener) this);
            mRecycleView.setAdapter(adapter);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View mRootView) {
        super.initView(savedInstanceState, mRootView);
        // Pull-to-refresh is off, so new searches come only through requestSearch.
        mSmartRefreshLayout.setEnableRefresh(false);
        searchPresenter = (CdSearchPresenterImpl) getPresenter();
        viewReady = true;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Searches at once only when shown; otherwise the keyword waits for
        // setUserVisibleHint(true).
        if (getUserVisibleHint() && isVisible()) {
            requestSearch();
        }
    }

    @Override
    protected void onItemShown(JokeArticle article) {
        super.onItemShown(article);

    }

    @Override
    protected String getFromPage() {
        return "" + "-搜索结果";
    }

    @Override
    protected void showDetail(boolean showLiked, JokeListBaseHolder holder) {
        super.showDetail(showLiked, holder);
        Fragment fragment = getParentFragment();
        // Opening a detail calls notifyInvisible on a BaseFragment parent; instanceof is false for
        // null, so the null check is extra.
        if (null != fragment && fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).notifyInvisible();
        }
    }

    /**
     * User-list callbacks come from the shared contract; this fragment lists only articles and
     * ignores them.
     */
    @Override
    public void showSearchUserListFailed(ApiError error, boolean refresh) {

    }

    @Override
    public void showSearchUserListSuccess(List<UserInfo> resultData, boolean pullToRefresh) {

    }
}
