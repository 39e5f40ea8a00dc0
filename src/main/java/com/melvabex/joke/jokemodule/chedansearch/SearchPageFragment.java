/*
 * Drives the search entry page: it shows saved search history as tags and turns typed text, the
 * keyboard's search key, the search button or a history tag into a search. The listeners are wired
 * in initData, and each is built with this fragment. History is requested from SearchHistoryCache
 * with a SearchHistoryConsumer bound to this fragment, and showSearchHistory renders a loaded
 * list. History is reloaded on every resume and right after each search. The layout is wrapped for
 * swipe-back, and a finished swipe closes the host like the back key.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.utils.EditTextUtils;
import com.melvabex.joke.baselibrary.widget.swipeback.SwipeBackHelper;
import com.melvabex.joke.baselibrary.widget.swipeback.SwipeFragment;
import com.melvabex.joke.componentservice.db.table.HistorySearchBean;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.chedansearch.flowlayout.TagAdapter;
import com.melvabex.joke.jokemodule.chedansearch.flowlayout.TagFlowLayout;
import com.melvabex.joke.jokemodule.chedansearch.search.SearchHistoryCache;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import java.util.List;

public class SearchPageFragment extends PresenterFragment<CdSearchContract.CdSearchPresenter> implements CdSearchContract.View, SwipeFragment {
    @BindView(R2.id.fl_back)
    FrameLayout flBack;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.iv_delete)
    ImageView ivDelete;

    @BindView(R2.id.tv_deleteSearchHistory)
    TextView tv_deleteSearchHistory;
    @BindView(R2.id.tv_search_history_tag)
    TextView tv_search_history_tag;
    @BindView(R2.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;
    @BindView(R2.id.ll_collapseAndunfold)
    LinearLayout ll_collapseAndunfold;
    @BindView(R2.id.unfold)
    TextView unfold;
    @BindView(R2.id.tv_search)
    TextView tvSearch;

    /**
     * Holds the last list shown by showSearchHistory; each load replaces it rather than merging
     * into it.
     */
    public List<HistorySearchBean> dataList; //用于显示搜索历史文本
    TagAdapter tagAdapter;

    int hintColor;
    int textColor;

    public static SearchPageFragment newInstance() {
        SearchPageFragment fragment = new SearchPageFragment();
        return fragment;
    }

    private void initListeners() {
        //展示搜索记录
        loadSearchHistory();
        //搜索框文本变化监听用
        EditTextUtils.addTextCompletedListener(new SearchPageTextWatcher(this), etSearch);
        //软键盘搜索监听
        etSearch.setOnEditorActionListener(new SearchPageEditorActionListener(this));
        //搜索按钮搜索监听
        tvSearch.setOnClickListener(new SearchPageSearchClickListener(this));
        //搜索历史标签点击监听
        tagFlowLayout.setOnTagClickListener(new SearchPageTagClickListener(this));
        //清空搜索历史监听

        tv_deleteSearchHistory.setOnClickListener(new SearchPageClearHistoryClickListener(this));

        unfold.setOnClickListener(new UnfoldClickListener(this));
    }



    @Override
    public Activity getMyActivity() {
        return activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.joke_cdsearch_fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View retView = super.onCreateView(inflater, container, savedInstanceState);
        // Wrapping the inflated view lets a swipe gesture dismiss the page, and the end of that
        // swipe arrives in onSwipeBackFinish.
        SwipeBackHelper swipeBackHelper = new SwipeBackHelper(this);
        return swipeBackHelper.wrap(retView);
    }


    @OnClick(R2.id.fl_back)
    public void onFlBackClicked() {
        activity.finish();
    }

    @Override
    protected String getPageName() {
        return "搜索页";
    }

    @Override
    public void onResume() {
        super.onResume();
        // History is reloaded on each return, so entries recorded elsewhere, such as by
        // SearchResultFragment.search, show up when the user comes back.
        loadSearchHistory();
    }

    @Override
    public void showFailedView() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void onSwipeBackFinish() {
        // Only a SearchPageActivity host is sent back; in any other host a finished swipe does
        // nothing here.
        if (activity instanceof SearchPageActivity) {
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

    public void loadSearchHistory() {

        // The consumer is built with this fragment so the loaded list can reach showSearchHistory.
        SearchHistoryCache.getInstance().loadHistory(new SearchHistoryConsumer(this));
    }

    @Override
    public boolean canAutoPlay() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pauses any video held by the shared GSYVideoManager, since this page has no player and
        // canAutoPlay returns false.
        GSYVideoManager.onPause();

        // 增加监听器
        initListeners();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View rootView) {
        hintColor = getResources().getColor(R.color.search_hint_color);
        textColor = getResources().getColor(R.color.search_text_color);
    }

    @Override
    public void fillData(List<JokeArticle> data, List<JokeArticle> recommendList, boolean hasMore) {

    }

    @Override
    public void finishLoadingAnim(boolean historyEmpty, boolean isRefresh) {

    }

    /**
     * 显示历史搜索记录
     *
     * @param dataList 数据列表
     */
    void showSearchHistory(List<HistorySearchBean> dataList) {
        this.dataList = dataList;
        LogUtils.d("dataList："+"："+dataList.size());
        // With empty history, the tag area, the unfold row and the clear button are hidden, and
        // the heading is dimmed with text_color_4 instead of text_color_3.
        if (ObjectUtils.isEmpty(dataList)) {
            ll_collapseAndunfold.setVisibility(View.GONE);
            tagFlowLayout.setVisibility(View.GONE);
            tv_deleteSearchHistory.setVisibility(View.GONE);
            tv_search_history_tag.setTextColor(tv_search_history_tag.getContext().getResources().getColor(R.color.text_color_4));
            return;
        }
        tv_search_history_tag.setTextColor(tv_search_history_tag.getContext().getResources().getColor(R.color.text_color_3));
        tv_deleteSearchHistory.setVisibility(View.VISIBLE);
        ll_collapseAndunfold.setVisibility(View.VISIBLE);
        tagFlowLayout.setVisibility(View.VISIBLE);

        // A new adapter is built on every call, so the tags always match the list just passed in.
        tagAdapter = new SearchHistoryTagAdapter(this, dataList);
        tagFlowLayout.setAdapter(tagAdapter);
        // Registers the shared preDrawListener so TagLinesPreDrawListener runs after layout and
        // before the tag layout's next draw, when the placed tags can be inspected.
        tagFlowLayout.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    /**
     * This listener is created along with the fragment and reused for every registration, so one
     * object serves all history loads.
     */
    ViewTreeObserver.OnPreDrawListener preDrawListener = new TagLinesPreDrawListener(this);

    @Override
    public void showSearchUserListSuccess(List<UserInfo> uplist, boolean isRefresh) {

    }

    @Override
    public void showSearchUserListFailed(ApiError apiError, boolean isRefresh) {

    }

    /**
     * 执行搜索动作
     *
     */
    void performSearch(String text) {
        // ObjectUtils.isEmpty only catches null or zero length. For example, "" shows the toast
        // and stops, but " " passes and is searched.
        if (ObjectUtils.isEmpty(text)) {
            ToastUtils.showShort("请输入关键字");
            return;
        }
        // The box is cleared, the text recorded, and history reloaded, so the new entry is already
        // among the tags when the user returns from the results page.
        etSearch.setText("");
        SearchHistoryCache.getInstance().recordSearch(text);
        loadSearchHistory();
        //记录搜索内容
        EventReporter.reportSearchContentEvent521(text);
        //展示搜索结果页面
        SearchResultActivity.start(activity, text);
    }
}
