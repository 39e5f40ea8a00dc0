/*
 * Runs the search screen: it asks the presenter for hot words, shows them in a two-column grid,
 * and opens a results page for a keyword that is typed or tapped. The presenter's reply supplies
 * both the word list and a base url, which search later passes on to WebViewActivity. A search
 * starts from one of three places: the search button, the keyboard's search key or a hot-word tap.
 * All three end in search(keyword), which rejects empty keywords.
 */
package com.melvabex.joke.search.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.utils.EditTextUtils;
import com.melvabex.joke.baselibrary.utils.TypefaceManager;
import com.melvabex.joke.componentservice.module.search.SearchHotWord;
import com.melvabex.joke.componentservice.module.search.SearchHotWordList;
import com.melvabex.joke.search.R;
import com.melvabex.joke.search.R2;
import com.melvabex.joke.search.SearchAnalytics;
import com.melvabex.joke.search.presenter.SearchContract;

import java.util.List;

public class SearchFragment extends PresenterFragment<SearchContract.Presenter> implements SearchContract.View{


    @BindView(R2.id.fl_back)
    FrameLayout flBack;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.iv_delete)
    ImageView ivDelete;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Cached in getLayoutId; initRecyclerView and onFlBackClicked rely on it being set by then.
     */
    private Activity activity;

    HotWordAdapter hotWordAdapter;
    /**
     * Null until onGetSearchHotWordSuccess runs; a search before that passes null, and
     * WebViewActivity then falls back to its fixed search prefix.
     */
    private String url;
    /**
     * Search button text colours, read in initView and chosen by SearchTextCompletedListener.
     */
    int hintColor;
    int textColor;

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public int getLayoutId() {
        activity = getActivity();
        return R.layout.search_fragment_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View view) {
        requestHotWords();
        initRecyclerView();
        TypefaceManager.getInstance().applySavedTypeface(etSearch);
        hintColor = getResources().getColor(R.color.search_hint_color);
        textColor = getResources().getColor(R.color.search_text_color);
        // bindListeners must come after initRecyclerView, since its first step registers on
        // hotWordAdapter.
        bindListeners();
    }

    private void bindListeners() {
        hotWordAdapter.setOnItemClickListener(new SearchItemClickListener(this));

        EditTextUtils.addTextCompletedListener(new SearchTextCompletedListener(this), etSearch);

        etSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    private void initRecyclerView() {
        NoScrollGridLayoutManager layoutManager = new NoScrollGridLayoutManager(this, activity, 2);
        recyclerView.setLayoutManager(layoutManager);
        hotWordAdapter = new HotWordAdapter(activity);
        recyclerView.setAdapter(hotWordAdapter);
    }

    private void requestHotWords() {
        getPresenter().getSearchHotWord();
    }


    void search(String keyword) {
        // When the ObjectUtils.isEmpty check on keyword holds, only a toast appears and no page opens.
        if (ObjectUtils.isEmpty(keyword)) {
            ToastUtils.showShort("请输入关键字");
            return;
        }
        //搜索
        WebViewActivity.start(keyword, url);
    }

    @Override
    public void onGetSearchHotWordSuccess(SearchHotWordList hotWordsList) {
        // An empty reply leaves the current url and list unchanged.
        if (ObjectUtils.isEmpty(hotWordsList))
            return;
        List<SearchHotWord> words = hotWordsList.list;
        url = hotWordsList.url;
        hotWordAdapter.setData(words);
    }

    //-------------------------------------binding views---------------------------------------

    @OnClick(R2.id.fl_back)
    public void onFlBackClicked() {
        // Closes the hosting activity cached in getLayoutId.
        activity.finish();
    }

    @OnClick(R2.id.tv_search)
    public void onTvSearchClicked() {
        // Analytics is reported before search checks the keyword, so an empty keyword is still
        // reported.
        String keyword = etSearch.getText().toString().trim();
        SearchAnalytics.reportSearch(keyword);
        search(keyword);
    }

    @OnClick(R2.id.iv_delete)
    public void onViewClicked() {
        etSearch.setText("");
    }

}
