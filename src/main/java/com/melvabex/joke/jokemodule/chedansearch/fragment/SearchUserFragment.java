/*
 * Shows users matching the search text, paged through a SmartRefreshLayout whose pull-to-refresh
 * is off and whose load-more goes through SearchUserLoadMoreListener. The refreshing flag picks
 * the mode: setKeyword, reload and becoming visible set it before requestSearchUsers, which
 * restarts at page 0 when the parent's text changed, while the listener clears it so the next page
 * is fetched. Results arrive through showSearchUserListSuccess or showSearchUserListFailed, which
 * end the animation, record lastKeyword and replace or append the adapter's data. The fragment
 * registers with EventBus in initView and unregisters in onDestroy to keep follow states in the
 * list current.
 */
package com.melvabex.joke.jokemodule.chedansearch.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.utils.ListScrollHelper;
import com.melvabex.joke.componentservice.event.FollowEvent;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.chedansearch.CdSearchContract;
import com.melvabex.joke.jokemodule.chedansearch.CdSearchPresenterImpl;
import com.melvabex.joke.jokemodule.chedansearch.SearchResultFragment;
import com.melvabex.joke.jokemodule.chedansearch.adapter.SearchUserAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 搜索的用户列表
 */
public class  SearchUserFragment extends PresenterFragment<CdSearchContract.CdSearchPresenter> implements CdSearchContract.View {


    /**
     * Created in initView with the keyword at that moment; later setKeyword calls do not replace
     * it.
     */
    public SearchUserAdapter adapter;
    @BindView(R2.id.rv_user)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String keyword;
    private boolean viewReady;
    /**
     * Zero-based page sent to the presenter; reset to 0 on a refresh for new text and raised by
     * one for each plain load-more.
     */
    private int page;

    /**
     * Creates the fragment with a new presenter and links each to the other, so presenter
     * callbacks reach this view.
     */
    public static SearchUserFragment newInstance() {
        SearchUserFragment frag = new SearchUserFragment();
        CdSearchPresenterImpl presenter = new CdSearchPresenterImpl();
        frag.setPresenter(presenter);
        presenter.setView(frag);
        return frag;
    }

    /**
     * Stops whichever animation the request started, chosen by the same flag that was passed to
     * the presenter.
     */
    private void finishRefreshOrLoad(boolean refresh) {
        if (refresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    private void reload() {
        startRefresh();
    }

    private void initRecyclerView() {
        adapter = new SearchUserAdapter(keyword);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new SearchUserLoadMoreListener(this));
    }


    /**
     * True for a first-page request, false for load-more; package-private so the listener can
     * clear it before calling requestSearchUsers.
     */
    boolean refreshing = false;

    private void startRefresh() {
        refreshing = true;
        requestSearchUsers();
    }

    private String lastKeyword;

    /**
     * Sends a request (page 0 on a refresh) when the parent's search text is non-empty and differs
     * from the last successful keyword. Otherwise it sends one only on load-more, after advancing
     * the page. A reload with unchanged text therefore sends nothing.
     */
    final void requestSearchUsers() {
        String editSearchContent = "";
        // The cast has no type check, so a parent of another type throws ClassCastException.
        SearchResultFragment parentFragment = (SearchResultFragment) getParentFragment();
        if (null != parentFragment) {
            editSearchContent = parentFragment.getSearchContent();
        }

        LogUtils.d("SearchUserFragment----------editSearchContent=" + editSearchContent + "=====lastSearchContent=" + lastKeyword);

        if (!TextUtils.isEmpty(editSearchContent) && !editSearchContent.equals(lastKeyword)) {
            // On load-more with changed, unsearched text, page is neither reset nor raised; e.g.
            // after page 2 of "cat", typing "dog" and scrolling sends "dog" page 2 with refreshing
            // false.
            if (refreshing) {
                page = 0;
            }
            // Only this branch shows the loading state; a plain next-page request relies on the
            // load-more animation.
            showLoading();
            getPresenter().getSearchUserList(keyword, refreshing, page);
        } else {
            if (!refreshing) {
                page++;
                getPresenter().getSearchUserList(keyword, refreshing, page);
            }
        }
    }

    @Override
    protected View getEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_search_empty_data, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment;
    }


    @Override
    protected void onReload() {
        reload();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View view) {
        // Registered before the list exists; onUpdateAttentionUserEvent guards against a null
        // adapter.
        EventBus.getDefault().register(this);
        viewReady = true;
        initRecyclerView();
        initRefreshLayout();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // Reloads only when shown; otherwise the next setUserVisibleHint(true) does it.
        if (getUserVisibleHint() && isVisible()) {
            reload();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void autoPlay() {

    }

    @Override
    public void autoPullRefresh() {
    }


    @Override
    public boolean canAutoPlay() {
        // The autoplay hooks here are empty and this always returns false.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected String getEventTag() {
        return "";
    }

    @Subscribe
    public void onUpdateAttentionUserEvent(FollowEvent event) {
        if (adapter != null) {

            // Updates holders already bound on screen first, so visible rows change at once.
            List<SearchUserAdapter.Holder> holders = adapter.findHoldersByUserId(recyclerView, event.userId);
            if (ObjectUtils.isNotEmpty(holders)) {
                for (SearchUserAdapter.Holder holder : holders) {
                    holder.updateFollowStatus(event.userInfo, holder);
                }
            }
            // Then patches the stored UserInfo items so rows bound later show the new status;
            // event.userId must be non-null because equals is called on it.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                UserInfo info = adapter.getItem(i);
                if (info != null && event.userId.equals(info.getUserId())) {
                    if (event.followStatus != info.getFollowStatus()) {
                        info.setFollowStatus(event.followStatus);
                    }
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only after initView; each time the fragment becomes visible it reloads, which sends
        // nothing if the text is unchanged.
        if (viewReady && isVisibleToUser) {
            reload();
        }
    }

    /**
     * Article callbacks from the shared contract do not apply to a user list and are ignored.
     */
    @Override
    public void fillData(List<JokeArticle> goodList, List<JokeArticle> jokeList, boolean ref) {
    }

    @Override
    public void finishLoadingAnim( boolean ref, boolean noMore) {

    }

    @Override
    public void showSearchUserListFailed(ApiError error, boolean refresh) {
        // Clears the loading state first; a failed refresh then shows the failure view, while a
        // failed load-more keeps the rows shown. lastKeyword stays unchanged, so a retry re-sends
        // the search.
        showLoadSuccess();
        finishRefreshOrLoad(refresh);
        if (refresh) {
            showLoadFailed();
        }
    }

    @Override
    public void showSearchUserListSuccess(List<UserInfo> list, boolean refresh) {
        showLoadSuccess();
        finishRefreshOrLoad(refresh);
        // Set before the empty check, so an empty result also keeps the same text from being
        // requested again.
        lastKeyword = keyword;
        if (handleEmptyList(list, refresh)) return;

        // A refresh replaces the rows and scrolls to the top; a load-more appends below the
        // current rows.
        if (refresh) {
            adapter.setData(list);
            if (recyclerView != null) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                ListScrollHelper.scrollToPosition(layoutManager, recyclerView, 0);
            }
        } else {
            adapter.addData(list);
        }
    }

    /**
     * The empty view comes from showEmpty in handleEmptyList; these contract hooks do nothing
     * here.
     */
    @Override
    public void showEmptyView() {

    }

    @Override
    public void showFailedView() {

    }

    /**
     * Returns true when ObjectUtils.isEmpty accepts the list, and the caller then adds nothing. A first page
     * clears the no-more-data state; an empty one clears the adapter and shows the empty view. On
     * load-more, an empty page offers no further pages.
     */
    private boolean handleEmptyList(List<UserInfo> list, boolean refresh) {
        if (refresh) {
            refreshLayout.setNoMoreData(false);
        }
        if (ObjectUtils.isEmpty(list)) {
            if (refresh) {
                adapter.setData(list);
                showEmpty();
            } else {
                refreshLayout.setNoMoreData(true);
            }
            return true;
        }
        return false;
    }
}
