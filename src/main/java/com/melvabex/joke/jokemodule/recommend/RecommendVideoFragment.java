/*
 * Shows recommended videos for one article in a RecyclerView and reports which items the user has
 * fully seen. initData reads the article from the arguments, builds the adapter over a shared
 * articles list and installs the scroll and click listeners. Data comes either from setArticles or
 * from onReload through the presenter, and both replace the list contents in place.
 * uploadExposureLog runs on each scroll and shortly after the fragment becomes visible, and
 * loggedArticleIds keeps each article from being reported twice until the list is replaced.
 */
package com.melvabex.joke.jokemodule.recommend;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.utils.ListScrollHelper;
import com.melvabex.joke.baselibrary.widget.headerviewpager.ScrollableContainer;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import java.util.ArrayList;
import java.util.List;

public class RecommendVideoFragment extends PresenterFragment<RecommendVideoContract.Presenter> implements RecommendVideoContract.View,ScrollableContainer {
    @BindView(R2.id.rv_recommend)
    RecyclerView rv_recommend;

    /**
     * The adapter is built over the same list object as articles, so articles must be changed in
     * place (clear/addAll) for the adapter to see new data after notifyDataSetChanged.
     */
    private RecommentVideoAdapter adapter;

    private List<JokeArticle> articles;
    private JokeArticle article;
    @BindView(R2.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * 完成刷新
     */
    private void finishLoading(boolean isRefresh) {
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    private void bindItemClickListener(){
        adapter.setOnClickItemListener(new RecommendItemClickListener(this));
    }

    @Override
    public View getScrollableView() {
        return rv_recommend;
    }

    public interface OnRecommandVideoClickListener{
        void clickRecommandVideoItem(JokeArticle article,int position);
    }

    /**
     * Stays null until setOnRecommandVideoClickListener is called; RecommendItemClickListener
     * reads it on each click.
     */
    OnRecommandVideoClickListener videoClickListener;

    @Override
    public int getLayoutId() {
        return R.layout.joke_recommend_video;
    }



    /**
     * 滚动至顶部
     */
    @Override
    public void moveToTop() {
        // Guards calls made before the views are bound.
        if (rv_recommend == null) { return; }
        ListScrollHelper.scrollToPosition((LinearLayoutManager) rv_recommend.getLayoutManager(),rv_recommend, 0);
    }


    @Override
    protected void onReload() {
        // Requires initData to have set article, otherwise article.articleId throws; it always
        // asks for page 1 with strategy "detail".
        getPresenter().getRecommendVideoList(article.articleId,1,"detail");
    }

    @Override
    public void refresh() {
        onReload();
    }

    @Override
    public void clearList() {
    }


    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void onRecommendVideoListSuccess(List<JokeArticle> articlesBeans) {
        // Results replace the items already in the list.
        if (ObjectUtils.isEmpty(articlesBeans)) {
            // An empty or null result leaves any earlier items in the list and only switches to
            // the empty state.
            showEmpty();
        } else {
            showLoadSuccess();
            articles.clear();
            articles.addAll(articlesBeans);
            adapter.notifyDataSetChanged();
        }

        finishLoading(true);
    }
    @Override
    public void onRecommendVideoListFailed(ApiError apiError) {

        finishLoading(true);
        showLoadFailed();
    }

    public List<JokeArticle> getArticles() {
        return articles;
    }

    /**
     * Ids of articles already reported as seen; initData and setArticles reset it, so a new list
     * is reported again.
     */
    protected List<String> loggedArticleIds ;
    /**
     * Walks the visible rows and reports each fully visible article once. start and end are
     * adapter positions, but only their span is used: the loop indexes layout-manager children
     * 0..range-1. With first 3 and last 6, range is 4 and children 0 to 3 are checked. With no
     * items both are -1, range is 1, and getChildAt(0) is null, so the loop stops at once.
     */
    public void uploadExposureLog() {
        int start = ((LinearLayoutManager) rv_recommend.getLayoutManager()).findFirstVisibleItemPosition();
        int end = ((LinearLayoutManager) rv_recommend.getLayoutManager()).findLastVisibleItemPosition();
        int range = end - start + 1;
        for(int i = 0; i < range;i++){
            // i is a child index, not an adapter position, and the logged "position" text shows
            // this child index.
            View view = rv_recommend.getLayoutManager().getChildAt(i);
            Rect rect = new Rect();
           if(view == null){
               break;
           }
            // A row counts only when the height of its visible rect on screen reaches the view's
            // full height, so a row that is partly clipped is skipped.
            if(view.getGlobalVisibleRect(rect) &&
                    rect.height() >= view.getHeight()){//完全可见了
                LogUtils.d("tryUploadShowRecommendArticleLog","position : " + i + " -- " + "完全可见了");
                RecommentVideoAdapter.RecommendViewHolder recommendViewHolder =
                        (RecommentVideoAdapter.RecommendViewHolder)rv_recommend.getChildViewHolder(view);
                if(loggedArticleIds == null){
                    loggedArticleIds = new ArrayList<String>();
                }

                // Duplicates are checked by articleId with a linear search of the list.
                if(!loggedArticleIds.contains(recommendViewHolder.article.articleId)){
                    LogUtils.d("tryUploadShowRecommendArticleLog","position : " + i + " -- " + "真正上传日志");
                    EventReporter.reportEvent561(recommendViewHolder.article);
                    loggedArticleIds.add(recommendViewHolder.article.articleId);
                }




            }
        }
    }

public void setOnRecommandVideoClickListener(OnRecommandVideoClickListener listener){
    this.videoClickListener = listener;
    }


    @Override
    public void relateRecommendVisibility() {

    }

    /**
     * 更新当前用户id
     */
    @Override
    public void updateUserId(String id) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            if(getParentFragment()!=null && getParentFragment().getUserVisibleHint()){
                // Runs only when both this fragment and its parent are visible; the exposure check
                // is posted 100 ms later, and rv_recommend must already be bound.
                rv_recommend.postDelayed(new RecommendExposureRunnable(this),100);
                EventReporter.reportEvent512(article,articles);
            }
        }

    }


    /**
     * Makes its own presenter and links it both ways with this fragment.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState, View view) {
        RecommendVideoPresenter presenter = new RecommendVideoPresenter();
        presenter.setView(this);
        setPresenter(presenter);
    }

    @Override
    public void initData(Bundle bundle) {
        // Both pull-to-refresh and load-more are turned off, so the list changes only through
        // onReload or setArticles.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // The bundle must carry the "jokeArticle" entry written by newInstance.
        article = (JokeArticle) bundle.getSerializable("jokeArticle");
        loggedArticleIds = new ArrayList<String>();
        // setArticles may have supplied a list before initData; that list is kept so the adapter
        // shows it.
        if(articles == null){
            articles = new ArrayList<>();
        }
        adapter = new RecommentVideoAdapter(articles,getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rv_recommend.setLayoutManager(manager);
        rv_recommend.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        rv_recommend.addOnScrollListener(new RecommendScrollListener(this));
        bindItemClickListener();

        // The list-shown event is sent here only while the parent fragment is visible.
        if(getParentFragment()!=null && getParentFragment().getUserVisibleHint()){
            EventReporter.reportEvent512(article,articles);
        }
    }

    /**
     * If a list already exists, the new items are copied into it so the adapter keeps seeing the
     * same object; otherwise the caller's list itself is kept and the adapter uses it once built.
     * After an update the view scrolls to the top, and the logged ids are cleared so the new items
     * can be reported.
     */
    public void setArticles(List<JokeArticle> articles) {
        if(this.articles != null){
            this.articles.clear();
            this.articles.addAll(articles);
        }else{
            this.articles = articles;

        }

        if(adapter!=null){
            adapter.notifyDataSetChanged();
            if(rv_recommend!=null){
                ListScrollHelper.scrollToPosition((LinearLayoutManager) rv_recommend.getLayoutManager(),rv_recommend, 0);
            }
        }
        loggedArticleIds = new ArrayList<String>();

    }

    /**
     * The article is put in the arguments under "jokeArticle", the key initData reads.
     */
    public static RecommendVideoFragment newInstance(JokeArticle article){
        RecommendVideoFragment fragment = new RecommendVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("jokeArticle",article);
        fragment.setArguments(bundle);
        return fragment;
    }
}
