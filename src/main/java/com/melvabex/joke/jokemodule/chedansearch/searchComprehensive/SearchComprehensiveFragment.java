/*
 * Shows comprehensive search results as a horizontal header of matching users above a paged
 * article list. A search runs in two steps: searchIfChanged compares the parent's search text with
 * the last rendered keyword and requests users, then the user-list success callback starts the
 * article load through reloadData. fillData then records the keyword as rendered, which stops the
 * same search from running again. The header, its "more users" footer and the empty footer are
 * added or removed as each result arrives.
 */
package com.melvabex.joke.jokemodule.chedansearch.searchComprehensive;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.base.baselibrary.image.ImageManager;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.base.BaseFragment;
import com.melvabex.joke.baselibrary.utils.ListScrollHelper;
import com.melvabex.joke.baselibrary.widget.gridview.RandomColorDrawable;
import com.melvabex.joke.baselibrary.widget.rerycleview.HeaderAndFooterRecycleView;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.JokeListFragment;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.chedansearch.SearchResultFragment;
import com.melvabex.joke.jokemodule.chedansearch.adapter.LookMoreUserAdapter;
import com.melvabex.joke.jokemodule.chedansearch.adapter.SearchJokeAdapter;

import java.util.List;

public class SearchComprehensiveFragment extends JokeListFragment<CdSearchComprehensiveContract.CdSearchComprehensivePresenter>
        implements CdSearchComprehensiveContract.View {

    @BindView(R.id.rv_list)
    HeaderAndFooterRecycleView mRecycleView;

    @BindView(R.id.fl_gloading_container)
    FrameLayout mFlGloadingContainer;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Horizontal list inside headerView that shows at most four users.
     */
    private HeaderAndFooterRecycleView headerRecycleView;
    private LookMoreUserAdapter userAdapter;
    private String searchKeyword;
    /**
     * Inflated once in initHeaderView, then removed from and re-added to mRecycleView as user
     * results change.
     */
    private View headerView;
    /**
     * Set at the end of initData; until then setUserVisibleHint does not search, because the
     * header and list are not built yet.
     */
    private boolean viewCreated;
    /**
     * Updated in fillData; searchIfChanged skips a request while the parent's text equals it.
     */
    private String lastSearchContent = "";
    /**
     * Package-visible so MoreUserClickListener can read it; null until setViewPager is called.
     */
    ViewPager viewPager;


    public SearchComprehensiveFragment() {

    }

    /**
     * Creates the fragment and a SearchComprehensivePresenter and links them both ways; reloadData
     * relies on the presenter being this type when it casts.
     */
    public static SearchComprehensiveFragment computeTopOffset() {
        SearchComprehensiveFragment fragment = new SearchComprehensiveFragment();
        SearchComprehensivePresenter presenter = new SearchComprehensivePresenter();
        fragment.setPresenter(presenter);
        presenter.setView(fragment);
        return fragment;
    }

    @Override
    public boolean canAutoPlay() {
        return false;
    }

    @Override
    public void onListShown() {
        super.onListShown();
        // The download control is shown on the parent only when this fragment is nested in a
        // SearchResultFragment.
        if (getParentFragment() != null && getParentFragment() instanceof SearchResultFragment) {
            SearchResultFragment parentFragment = (SearchResultFragment) getParentFragment();
            parentFragment.showVideoDownload();
        }
    }

    /* 用户列表头 */
    private void initHeaderView() {
        // Inflated with no parent; addHeaderView at the end of this method attaches it.
        headerView = View.inflate(getContext(), R.layout.search_comprehersive_header, null);
        headerRecycleView = (HeaderAndFooterRecycleView) headerView.findViewById(R.id.rv_search_comprehensive_header);
        userAdapter = new LookMoreUserAdapter();
        headerRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        headerRecycleView.setAdapter(userAdapter);
        // The initial keyword is set here, and setSearchKeyword keeps it current afterwards.
        userAdapter.setKeyword(searchKeyword);
        mRecycleView.addHeaderView(headerView);
    }

    @Override
    protected View getEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.layout_search_empty_data, null);
    }

    @Override
    public void fillData(List<JokeArticle> dataList, List<JokeArticle> singlePageList, boolean isRefresh) {
        super.fillData(dataList, singlePageList, isRefresh);
        // Once any articles exist, the footer that showEmptyView added is removed so it does not
        // stay below real results.
        if (ObjectUtils.isNotEmpty(dataList))
            mRecycleView.removeFooterView(mRecycleView.getFooter());
        if (isRefresh) {
            if (mRecycleView != null)
                ListScrollHelper.scrollToPosition((LinearLayoutManager) mRecycleView.getLayoutManager(), mRecycleView, 0);
        }

        // Both an empty and a non-empty refresh reach fillData, so either one marks the keyword as
        // searched.
        lastSearchContent = searchKeyword;
    }

    @Override
    public int getLayoutId() {
        return R.layout.joke_search_comprehensive_fragment;
    }


    @Override
    protected String getFromPage() {
        return "-搜索结果";
    }

    @Override
    protected void onReload() {
        // Reloads only when the parent's search text differs from the last rendered one.
        searchIfChanged();
    }

    @Override
    public void onPreLoadMore() {
        // Asks the presenter for the next page, which it appends.
        getPresenter().loadData(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Searches on becoming visible, so a keyword entered while another page was showing is
        // applied here.
        if (isVisibleToUser && viewCreated) {
            searchIfChanged();
            autoPlay();
        }

    }

    @Override
    public void showEmptyView() {
        // Inflated against mRecycleView for layout parameters but not attached; it is added only
        // when no footer exists, so repeated empty results do not stack footers.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_search_empty_data, mRecycleView, false);
        if (mRecycleView.getFooter() == null)
            mRecycleView.addFooterView(emptyView);
    }


    /**
     * 获取用户列表失败
     */
    @Override
    public void showSearchComprehensiveUserListFail(ApiError error) {
        // Articles are never requested on this path, because only the success callback calls
        // reloadData; the whole screen shows as failed and the user header is dropped.
        showLoadFailed();
        if (mRecycleView.getHeader() != null)
            mRecycleView.removeHeaderView(mRecycleView.getHeader());
    }

    /**
     * 获取用户列表成功
     */
    @Override
    public void showSearchComprehensiveUserListSuccess(List<UserInfo> users) {
        // The article load starts before any header handling and runs whether or not users were
        // found.
        reloadData(); // 请求搜索文章列表
        if (ObjectUtils.isEmpty(users)) {
            if (mRecycleView.getHeader() != null)
                mRecycleView.removeHeaderView(mRecycleView.getHeader());
            return;
        }
        if (mRecycleView.getHeader() == null) //添加用户列表头
            mRecycleView.addHeaderView(headerView);

        int userNum = users.size(); //用户列表中用户个数
        // Example: 7 users puts the first four in the adapter and the fifth user's picture in the
        // footer, and the last two are not shown; 4 users shows all four and removes the footer.
        if (userNum > 4) {
            List<UserInfo> fourUserList = users.subList(0, 4);

            // An existing footer is rebound to the new fifth user instead of adding a second one.
            if (headerRecycleView.getFooter() == null)
                headerRecycleView.addFooterView(createFooterView(users.get(4)));
            else
                bindFooterView(users.get(4), headerRecycleView.getFooter());

            userAdapter.setData(fourUserList);
        } else if (userNum < 5) {
            if (headerRecycleView.getFooter() != null)
                headerRecycleView.removeFooterView(headerRecycleView.getFooter());
            userAdapter.setData(users);
        }
    }

    /**
     *  创建"查看更多用户"视图
     */
    private View createFooterView(final UserInfo userInfo) {
        // Inflated against headerRecycleView only for layout parameters; the caller adds it.
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.item_search_footer, headerRecycleView, false);
        bindFooterView(userInfo, footerView);
        return footerView;
    }

    /**
     * 给"查看更多用户"赋值
     */
    private void bindFooterView(final UserInfo userInfo, View footerView) {
        LinearLayout llLookMoreSearchUser = (LinearLayout) footerView.findViewById(R.id.ll_look_more_search_user);
        MyLoadImageView mivHeaderImg = (MyLoadImageView) footerView.findViewById(R.id.miv_header);
        // Loads the fifth user's avatar as a circle with a random-colour placeholder until it
        // arrives.
        ImageManager.createRequest(footerView.getContext())
                .setUrl(userInfo.getHeadPic())
                .setCircle(true)
                .setPlaceholder(new RandomColorDrawable())
                .setImageView(mivHeaderImg)
                .load();

        // A click switches the pager through MoreUserClickListener.
        llLookMoreSearchUser.setOnClickListener(new MoreUserClickListener(this));
    }


    @Override
    protected void initAdapter() {
        // The adapter is created only once, so later calls keep the current adapter and its data.
        if (adapter == null) {
            adapter = new SearchJokeAdapter(getActivity(), this);
            adapter.setListener(this);
            mRecycleView.setAdapter(adapter);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Pull-to-refresh is off; new results come only from keyword changes.
        mSmartRefreshLayout.setEnableRefresh(false);
        // The header must exist before searchIfChanged, because the user-list success callback
        // uses headerView and headerRecycleView.
        initHeaderView();
        searchIfChanged();

        // Only after this point can setUserVisibleHint start a search.
        viewCreated = true;
    }

    private void reloadData() {
        ((SearchComprehensivePresenter) getPresenter()).setSearchKeyword(searchKeyword);
        getPresenter().loadData(true);// 请求搜索结果的文章列表数据
    }

    /**
     * 请求搜索用户列表数据
     */
    private void requestUserList() {
        getPresenter().getSearchComprehensiveUserList(searchKeyword, true, 0);
    }

    private void searchIfChanged() {
        // The cast expects the parent to be a SearchResultFragment or null; with no parent the
        // text stays empty and nothing is requested.
        SearchResultFragment searchResultFragment = (SearchResultFragment) getParentFragment();
        String editSearchContent = "";
        if (searchResultFragment != null) {
            editSearchContent = searchResultFragment.getSearchContent();
        }
        LogUtils.d("editSearchContent=" + editSearchContent + "=====lastSearchContent=" + lastSearchContent);
        // Example: parent text "dog" after "cat" was rendered shows loading and requests users,
        // while "cat" again does nothing; the request itself sends the searchKeyword field, not
        // this text.
        if (!TextUtils.isEmpty(editSearchContent) && !lastSearchContent.equals(editSearchContent)) {
            showLoading();
            requestUserList();
        }
    }

    /**
     * 设置搜索关键字
     */
    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
        if (userAdapter != null)
            userAdapter.setKeyword(searchKeyword);

        // A fragment that is not on screen waits for setUserVisibleHint to run the search.
        if (isVisible() && getUserVisibleHint()) {
            searchIfChanged();
        }

    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    protected void onItemShown(JokeArticle article) {
        super.onItemShown(article);
    }

    @Override
    protected void showDetail(boolean isAuto, JokeListBaseHolder viewHolder) {
        super.showDetail(isAuto, viewHolder);
        Fragment parentFragment = getParentFragment();
        // The parent is told it is no longer visible when an article detail opens.
        if (parentFragment != null && parentFragment instanceof BaseFragment) {
            ((BaseFragment) parentFragment).notifyInvisible();
        }
    }

}
