/*
 * Shows the my-comments list with pull-to-refresh, paging and automatic video play for rows in
 * view. initView builds the list, refresh layout and click listener, then starts the first full
 * load; requestData sends the current page and the refreshing flag to the presenter, which answers
 * through onGetMyCommentListSuccess or onGetMyCommentListFail. page counts non-empty pages
 * received, and refreshing records whether the pending request replaces or extends the list.
 * Auto-play is stopped and disabled in onPause and re-enabled in onResume.
 */
package com.melvabex.joke.jokemodule.personnel.mycomment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.widget.refresh.MyMaterialHeader;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.model.CommentDetail;
import com.melvabex.joke.componentservice.log.sink.report.ActionLog;
import com.melvabex.joke.componentservice.log.sink.report.ErrorReporter;
import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.componentservice.module.joke.bean.JokeDetailArguments;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.autoplay.BaseAutoPlayHelper;

import java.util.List;

/**
 * 【我的评论】
 */
public class MyCommentFragment<P extends MyCommentContract.Presenter> extends PresenterFragment<P> implements MyCommentContract.View<P> {

  @BindView(R.id.recyclerView) protected RecyclerView recyclerView;
  @BindView(R.id.refreshLayout) protected SmartRefreshLayout refreshLayout;

  protected MyCommentAdapter adapter;
  protected BaseAutoPlayHelper autoPlayHelper;

  /**
   * Next page to request; requestData resets it to 0 on refresh, and it advances only after a
   * non-empty page arrives.
   */
  private int page = 0;
  /**
   * Whether the next requestData call is a full reload; reloadData and loadMore set it just before
   * requesting.
   */
  private boolean refreshing = false;

	/**
	 * Load-more path: page is left as is, so the presenter is asked for the page after the last
	 * one received.
	 */
	void loadMore() {
		refreshing = false;
		requestData();
	}

  public static MyCommentFragment newInstance() {
    return new MyCommentFragment();
  }

  private void initRecyclerView() {
    LinearLayoutManager layoutManager= new LinearLayoutManager(activity);
    recyclerView.setLayoutManager(layoutManager);
    adapter= new MyCommentAdapter(activity);
    recyclerView.setAdapter(adapter);
  }

  private void initRefreshHeader() {
    refreshLayout.setRefreshHeader(new MyMaterialHeader(getContext()));
  }

  private void initCommentListener() {
    MyCommentClickListener listener= new MyCommentClickListener(this);
    adapter.setOnCommentListener(listener);
  }

  private void initRefreshLayout() {
    refreshLayout.setEnableRefresh(true);
    // Load-more stays off until the first non-empty page arrives, which turns it on in
    // onGetMyCommentListSuccess.
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.setOnRefreshListener(new MyCommentRefreshListener(this));
    refreshLayout.setOnLoadMoreListener(new MyCommentLoadMoreListener(this));
  }

  final void reloadData() {
    refreshing= true;
    requestData();
  }

  @Override
  public void autoPlay() {
    recyclerView.postDelayed(new AutoPlayRunnable(this), 500);
  }

  protected void autoRefresh() {
    refreshLayout.autoRefresh();
  }

  @Override
  public int getLayoutId() {
    return R.layout.joke_fragemnt_my_comment;
  }

  @Override
  protected View getLoadingRoot() {
    return refreshLayout;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
  }

  @Override
  protected View getEmptyView() {
    return LayoutInflater.from(activity).inflate(R.layout.user_empty_view, null);
  }

  @Override
  public void initView(@Nullable Bundle saveIntense, View view) {
    initRecyclerView();
    initRefreshLayout();
    initCommentListener();
    // The loading state is shown before reloadData so it covers the first request until the
    // success or fail callback replaces it.
    showLoading();
    reloadData();
    initRefreshHeader();
    // The auto-play helper exists only after initView, which is why onPause and onResume
    // null-check it.
    autoPlayHelper= new BaseAutoPlayHelper();
    autoPlayHelper.attach(recyclerView, adapter);
  }

  @Override
  protected void onReload() {
    super.onReload();
    reloadData();
  }

  @Override
  public void onDeleteCommentSuccess(int position, String commentId) {
    // Any exception while removing the row falls back to a full auto-refresh and is reported
    // together with the comment id.
    try {
      adapter.removeItem(position);
      if (ObjectUtils.isEmpty(adapter.getDataList())) {
        showEmpty();
      } else {
        autoPlay();
      }
    } catch (Exception e) {
      autoRefresh();
      e.printStackTrace();
      ActionLog actionLog = new ActionLog(activity, "删除我的评论时失败", e);
      actionLog.setCommentId(commentId);
      ErrorReporter.report(activity, actionLog);
    }
  }

  @Override
  public void onGetMyCommentListFail(boolean isPullDownToRefresh) {
    finishRefreshing(isPullDownToRefresh);
    // Only a failed refresh replaces the screen with the failed view; a failed load-more keeps the
    // rows already shown.
    if (isPullDownToRefresh) {
      showLoadFailed();
    }
  }

  @Override
  public void onGetMyCommentListSuccess(List<CommentDetail> comments, boolean isPullDownToRefresh) {
    showLoadSuccess();
    finishRefreshing(isPullDownToRefresh);
    // An empty page returns here, so page does not advance and load-more is not enabled.
    if (checkEmptyResult(comments, isPullDownToRefresh)) return;
    refreshLayout.setEnableLoadMore(true);
    // Example: a refresh requests page 0 and its success sets page to 1; loadMore then requests 1
    // and success sets 2; a later refresh resets page to 0 in requestData before sending.
    page++;
    if (isPullDownToRefresh) {
      adapter.setData(comments);
      autoPlay();
    } else {
      adapter.addData(comments);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // While a fullscreen video shows, playback is only paused; otherwise all list players stop and
    // auto-play stays disabled until onResume.
    if (MyVideoManager.isFullscreenShowing(getActivity())) {
      MyVideoManager.pauseAll();
    } else if (autoPlayHelper != null) {
      autoPlayHelper.stopAllPlayers();
      autoPlayHelper.setEnabled(false);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (autoPlayHelper != null) {
      autoPlayHelper.setEnabled(true);
    }
    // Auto-play runs again only when the user-visible hint is set and the fragment is not hidden.
    if (getUserVisibleHint() && !isHidden()) {
      autoPlay();
    }
  }

  protected void requestData() {
    if (refreshing) {
      page = 0;
    }
    getPresenter().getMyCommentList(page, refreshing);
  }

  private void finishRefreshing(boolean isPullDownToRefresh) {
    if (isPullDownToRefresh) {
      refreshLayout.finishRefresh();
    } else {
      refreshLayout.finishLoadMore();
    }
  }

  private boolean isArticleDeleted(JokeArticle article) {
    // A missing article is treated like a deleted one: a toast is shown and true is returned, so
    // openArticleDetail stops.
    if (ObjectUtils.isEmpty(article) || article.deleted) {
      ToastUtils.showShort(StringUtils.getString(R.string.joke_my_comment_article_deleted));
      return true;
    }
    return false;
  }

  void openArticleDetail(CommentDetail comment) {
    if (ObjectUtils.isEmpty(comment)) return;
    String articleId= comment.articleId;
    if (isArticleDeleted(comment.article)) return;
    // A first-level comment opens the detail page with its comment id as well; any other level
    // opens the article alone.
    if ("first".equals(comment.commentLevel)) {
      JokeDetailArguments args= new JokeDetailArguments().setJokeId(articleId).setCommentId(comment.commentId);
			JokeNavigator.openJokeDetail(activity, args);
    } else {
      JokeDetailArguments args= new JokeDetailArguments().setJokeId(articleId);
			JokeNavigator.openJokeDetail(activity, args);
    }
  }

  void deleteComment(String commentId, int position) {
    getPresenter().deleteCommentById(position, commentId);
  }

  private boolean checkEmptyResult(List<CommentDetail> list, boolean isPullDownToRefresh) {
    if (ObjectUtils.isEmpty(list)) {
      if (isPullDownToRefresh) {
        // On an empty refresh the adapter's data is replaced with the empty list before the empty
        // view shows.
        adapter.setData(list);
        showEmpty();
      } else {
        // An empty load-more means the end was reached, so the layout is told there is no more
        // data.
        refreshLayout.setNoMoreData(true);
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean dispatchKeyEvent(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
      // Back first leaves fullscreen video if one is showing and consumes the key; otherwise the
      // base class handles it.
      if (MyVideoManager.backFromFullscreen(getActivity())) {
        return true;
      }
      return super.dispatchKeyEvent(keyCode, event);
    } else {
      return super.dispatchKeyEvent(keyCode, event);
    }
  }

}
