/*
 * Shows results for one keyword in three tabbed pages (comprehensive, video and user) and lets the
 * user search again from the same box. initData reads the keyword and builds the child fragments,
 * then the tab strip and pager, then the listeners, and finally puts the keyword in the box. The
 * tabs need the fragment list to exist, so that order matters. A new search records the text in
 * SearchHistoryCache and pushes it to all three children. The entry page picks up the new history
 * when it resumes. Like the entry page, the view is wrapped for swipe-back.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.base.a.SimpleFragmentPagerAdapter;
import com.melvabex.joke.baselibrary.utils.EditTextUtils;
import com.melvabex.joke.baselibrary.utils.StatusBarHelper;
import com.melvabex.joke.baselibrary.widget.swipeback.SwipeBackHelper;
import com.melvabex.joke.baselibrary.widget.swipeback.SwipeFragment;
import com.melvabex.joke.baselibrary.widget.video.VideoDownloadView;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.baselist.JokeListFragment;
import com.melvabex.joke.jokemodule.chedansearch.adapter.SearchTitleAdapter;
import com.melvabex.joke.jokemodule.chedansearch.fragment.SearchCardFragment;
import com.melvabex.joke.jokemodule.chedansearch.fragment.SearchUserFragment;
import com.melvabex.joke.jokemodule.chedansearch.search.SearchHistoryCache;
import com.melvabex.joke.jokemodule.chedansearch.searchComprehensive.SearchComprehensiveFragment;
import com.melvabex.joke.jokemodule.chedansearch.view.SearchViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class SearchResultFragment extends PresenterFragment<CdSearchContract.CdSearchPresenter>
implements CdSearchContract.View,SwipeFragment{
    @BindView(R2.id.fl_back)
    FrameLayout flBack;
    @BindView(R2.id.ll_root)
    LinearLayout ll_root;

    @BindView(R2.id.et_search)
    public EditText etSearch;
    @BindView(R2.id.iv_delete)
    ImageView ivDelete;

    /**
     * The host activity is captured in initView, and the back button finishes it through this
     * field.
     */
    Activity activity3;

    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.videoDownloadView)
    VideoDownloadView videoDownloadView;

    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.viewPager)
    SearchViewPager viewPager;
    private SearchTitleAdapter titleAdapter;
    /**
     * Tab labels, in the same order as the pages in fragments, so label i names page i.
     */
    private String[] titles = new String[]{"综合", "视频", "用户"};
    private List<Fragment> fragments;

    SearchComprehensiveFragment comprehensiveFragment;
    SearchCardFragment videoFragment;
    SearchUserFragment userFragment;

    int hintColor;
    int textColor;
    /**
     * Keyword for this page; initData sets it and getSearchContent returns it.
     */
    String searchContent;

    private void fillSearchText() {
        etSearch.setText(searchContent);
        // Moves the cursor past the last character, so after "abc" it sits at 3 and further typing
        // appends.
        etSearch.setSelection(etSearch.length());
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        videoFragment = SearchCardFragment.computeTopOffset();
        userFragment = SearchUserFragment.newInstance();
        comprehensiveFragment = SearchComprehensiveFragment.computeTopOffset();

        // Each child gets the keyword before it is added, and the comprehensive page also receives
        // the pager.
        videoFragment.setKeyword(searchContent);
        userFragment.setKeyword(searchContent);
        comprehensiveFragment.setSearchKeyword(searchContent);
        comprehensiveFragment.setViewPager(viewPager);

        // Added in the same order as titles: comprehensive, video, user.
        fragments.add(comprehensiveFragment);
        fragments.add(videoFragment);
        fragments.add(userFragment);

    }

    private void initListeners() {
        //搜索框文本变化监听用
        EditTextUtils.addTextCompletedListener(new SearchResultTextWatcher(this), etSearch);
        //软键盘搜索监听
        etSearch.setOnEditorActionListener(new SearchResultEditorActionListener(this));
        //搜索按钮搜索监听
        tvSearch.setOnClickListener(new SearchResultSearchClickListener(this));
    }

    private void initTabs() {
        FragmentActivity context = getActivity();
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Left padding of 10dp, which UIUtil.dip2px converts to pixels for the current screen
        // density.
        commonNavigator.setLeftPadding(UIUtil.dip2px(
                context, 10.0));
        commonNavigator.setEnablePivotScroll(false);//禁止滚动后判断布局中心位置
        // With adjust mode off, tabs keep their own widths and the strip can scroll instead of
        // splitting the width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setSmoothScroll(false);//关闭手动点击后的滑动过度
        titleAdapter = new SearchTitleAdapter(context, titles);
        commonNavigator.setAdapter(titleAdapter);
        // 点击tab的监听
        titleAdapter.setOnTitleViewClickListener(new SearchResultTitleClickListener(this));

        magicIndicator.setNavigator(commonNavigator);

        // The child fragment manager ties the pages' lifetime to this fragment rather than to the
        // activity.
        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getChildFragmentManager(), fragments);

        viewPager.setAdapter(adapter);

        SearchResultPageChangeListener pageChangeListener = new SearchResultPageChangeListener(this);
        // 页面滑动监听
        viewPager.addOnPageChangeListener(pageChangeListener);
    }


    @Override
    public Activity getMyActivity() {
        return activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.joke_search_result_fragment;
    }

    @Override
    public boolean isHiddenRecursive() {
        // While JokeListFragment reports a detail view showing in this activity, the page counts
        // as hidden. The null check covers a fragment that is not attached.
        if (getActivity() != null && JokeListFragment.isDetailShowing(getActivity())) {
            return true;
        }
        return super.isHiddenRecursive();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View retView = super.onCreateView(inflater, container, savedInstanceState);
        SwipeBackHelper swipeBackHelper = new SwipeBackHelper(this);
        return swipeBackHelper.wrap(retView);
    }


    @OnClick(R2.id.fl_back)
    public void onFlBackClicked() {
        activity3.finish();
    }

    @Override
    protected String getPageName() {
        return "搜索结果页";
    }


    @Override
    public void showFailedView() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void onSwipeBackFinish() {
        // Only a SearchResultActivity host is sent back; in any other host a completed swipe has
        // no effect here.
        if (activity instanceof SearchResultActivity) {
            activity.onBackPressed();
        }
    }

    @OnClick(R2.id.iv_delete)
    public void onViewClicked() {
        etSearch.setText("");
    }

    @Override
    public void autoPlay() {

    }

    @Override
    public void autoPullRefresh() {

    }

    @Override
    public boolean canAutoPlay() {
        return false;
    }


    @Override
    public void fillData(List<JokeArticle> data, List<JokeArticle> recommendList, boolean hasMore) {
    }

    @Override
    public void finishLoadingAnim(boolean historyEmpty, boolean isRefresh) {

    }

    public String getSearchContent() {
        return searchContent;
    }

    /***
     * 展示视频下载控件
     */
    public void showVideoDownload(){
        // The null check covers calls made while no view is bound, such as before binding or after
        // it is cleared.
        if (videoDownloadView != null) {
            videoDownloadView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSearchUserListSuccess(List<UserInfo> uplist, boolean isRefresh) {

    }

    @Override
    public void showSearchUserListFailed(ApiError apiError, boolean isRefresh) {

    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState, View rootView) {
        activity3=getActivity();
        hintColor = getResources().getColor(R.color.search_hint_color);
        textColor = getResources().getColor(R.color.search_text_color);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarHelper.getInstance().setTitleBarMargin(ll_root);
        // A missing key yields "" rather than null, because the default given to getString also
        // replaces a stored null.
        searchContent = savedInstanceState.getString(SearchResultActivity.searchContentKey,"");
        // There are three pages, so an off-screen limit of 3 keeps every page alive while tabs are
        // switched.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);
        // initFragments must run before initTabs, which hands the fragments list to the pager
        // adapter.
        initFragments();
        initTabs();
        initListeners();
        fillSearchText();
    }

    /***
     * 触发搜索动作
     */
    void search(String text) {
        // 重新记录历史记录
        SearchHistoryCache.getInstance().recordSearch(text);
        // After the text goes into the shared history, which the entry page shows on resume, each
        // child page gets the new keyword; the comprehensive page takes it through
        // setSearchKeyword.
        comprehensiveFragment.setSearchKeyword(text);
        videoFragment.setKeyword(text);
        userFragment.setKeyword(text);
    }

    public boolean isSameText(String left, String right) {
        // Compares by content with equals, so case matters ("Cat" differs from "cat"), and left
        // must not be null.
        return left.equals(right);
    }

}
