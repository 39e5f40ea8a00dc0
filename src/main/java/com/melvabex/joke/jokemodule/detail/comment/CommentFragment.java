/*
 * Shows the paged comment list for one article and exposes its RecyclerView through
 * ScrollableContainer. initData reads the article and an optional comment id from the arguments
 * and starts the first request through DetailCommentPresenter. It then hands commentList to a
 * DetailCommentAdAdapter. The presenter answers through the show callbacks, which append pages,
 * switch the loading and empty layouts, and end the refresh or the load-more. Parents drive the
 * list through refreshArticle, addNewComment, updateReplyComment and the header and spacer
 * methods. Like changes are broadcast as JokeCommentHolder events.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.utils.ListScrollHelper;
import com.melvabex.joke.baselibrary.widget.NormalTextView;
import com.melvabex.joke.baselibrary.widget.headerviewpager.ScrollableContainer;
import com.melvabex.joke.baselibrary.widget.rerycleview.HeaderAndFooterRecycleView;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.module.joke.bean.DetailReply;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.comment_detail.CommentDetailActivity;
import com.melvabex.joke.jokemodule.comment_detail.JokeCommentHolder;
import com.melvabex.joke.jokemodule.comment_detail.dialog.CommentDetailDialog;
import com.melvabex.joke.jokemodule.detail.comment.ad.DetailCommentAdAdapter;
import com.melvabex.joke.jokemodule.widget.video.resize.VideoLayoutUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentFragment extends PresenterFragment<JokeCommentContract.Presenter> implements JokeCommentContract.View, ScrollableContainer {
    public interface OnCommentReplyListener {
        void replyComment(JokeComment comment, int position);
    }

    private DetailCommentAdapter adapter;
    /**
     * Passed to the adapter's constructor. Every change made to it here is followed by an adapter
     * notify call, so the rows match the list.
     */
    List<JokeComment> commentList;
    /**
     * Row index and reply saved by updateReplyComment, and read by refreshReplyCount.
     */
    private int commentPosition;
    String commentId;
    public String tag;
    JokeArticle article;
    ProgressDrawable progressDrawable;
    static final String KEY_IS_TO_COMMENT_PLACE = "intent_key_is_to_comment_place";
    static final String KEY_COMMENT_ID = "intent_key_comment_id";
    private boolean hasPendingLoad;
    private NormalTextView headerTextView;
    private JokeComment pendingComment;
    @BindView(R.id.ll_comment_container)
    LinearLayout mLlCommentContainer;
    @BindView(R.id.rv_freshComment)
    HeaderAndFooterRecycleView mRvComment;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_emptyComment)
    LinearLayout mLlEmptyComment;
    @BindView(R.id.rl_loading)
    RelativeLayout mRlCommentLoading;
    @BindView(R.id.iv_progress)
    ImageView mIvCommentProgress;
    private View spacerView;
    /**
     * Records that a spacer is wanted even before mRvComment is bound. initData re-adds the spacer
     * when this is true.
     */
    private boolean spacerShown;
    private DetailReply replyComment;
    OnCommentReplyListener replyListener;
    private boolean presenterAttached;

    public CommentFragment() {
        super();
        this.tag = "CommentFragment";
    }

    /**
     * Called at the end of initData, after the adapter exists. The adapter must be non-null here.
     */
    private void bindListeners() {
        this.refreshLayout.setOnLoadMoreListener(new CommentLoadMoreListener(this));
        this.adapter.setOnClickCommentListener(new CommentActionListener(this));
        this.adapter.setOnReplyCommentListener(new CommentReplyListener(this));
        this.mRvComment.addOnScrollListener(new CommentScrollListener(this));
    }

    /**
     * Attaches the new reply to the comment at commentPosition and notifies that row. It then
     * bumps replyCount, for example from 3 to 4, and lets refreshComment redraw the row with the
     * new count. Nothing happens before initData has created the adapter.
     */
    private void refreshReplyCount(){
        if(this.adapter != null) {
            JokeComment comment = this.adapter.getComment(this.commentPosition);
            comment.setDetailReplyFirstLevelComment(this.replyComment);

            this.adapter.notifyItemChanged(this.commentPosition);
            comment.setReplyCount(comment.replyCount + 1);
            this.adapter.refreshComment(this.mRvComment, comment);
        }
    }

    /**
     * Always asks for the first page (cursor 0). The manyComments flag is true once the article
     * has at least 10 comments: 9 gives false, 10 gives true. The current commentId is passed
     * along with it.
     */
    private void requestCommentList() {
        long cursor = 0;
        boolean manyComments = this.article.commentCount >= 10 ? true : false;
        this.getPresenter().getCommentList(cursor, this.article.articleId, this.commentId, true, manyComments);
    }

    @Override  // com.melvabex.joke.baselibrary.widget.headerviewpager.ScrollableContainer
    public View getScrollableView() {
        return ((View)this.mRvComment);
    }

    public List<JokeComment> getComments() {
        return this.commentList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.joke_comment_layout;
    }

    @Override  // com.melvabex.joke.baselibrary.widget.headerviewpager.ScrollableContainer
    public void moveToTop() {
        if(this.mRvComment != null) {
            ListScrollHelper.scrollToPosition(((LinearLayoutManager)this.mRvComment.getLayoutManager()), this.mRvComment, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.d(this.tag + "=======", Boolean.valueOf(hidden));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJokeCommentSuccessEvent(JokeCommentHolder event) {
        this.adapter.refreshComment(this.mRvComment, event.jokeComment);
    }

    public void removeSpacerView() {
        // The flag is cleared even when no spacer view exists, so a later initData will not add
        // one.
        this.spacerShown = false;
        if((this.mRvComment != null) && (this.spacerView != null)) {
            this.mRvComment.removeHeaderView(this.spacerView);
            this.spacerView = null;
        }
    }

    public void scrollToTop() {
        if(this.mRvComment != null) {
            ListScrollHelper.scrollToPosition(((LinearLayoutManager)this.mRvComment.getLayoutManager()), this.mRvComment, 0);
        }
    }

    public void setOnReplyCommentListener(OnCommentReplyListener listener) {
        this.replyListener = listener;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.d(this.tag + "=======", Boolean.valueOf(isVisibleToUser));
    }

    @Override
    public void clearList() {
    }

    @Override
    public void relateRecommendVisibility() {
    }

    @Override  // com.melvabex.joke.jokemodule.detail.comment.JokeCommentContract$View
    public void showCaneclDiggCommentSuccess(JokeComment comment, ImageView likeView, TextView likeCountView) {
        comment.setLiked(false);
        likeView.setSelected(false);
        comment.setLikeCount(comment.likeCount - 1);
        likeCountView.setText(String.valueOf(comment.likeCount));
        likeCountView.setSelected(false);
        EventBus.getDefault().post(new JokeCommentHolder(comment));
        EventReporter.reportEvent651(comment);
    }

    @Override  // com.melvabex.joke.jokemodule.detail.comment.JokeCommentContract$View
    public void showCommentListFailed(ApiError error) {
        this.mRlCommentLoading.setVisibility(View.GONE);
        this.refreshLayout.finishLoadMore();
        if(org.apache.commons.collections4.CollectionUtils.isEmpty(this.commentList)) {
            this.mLlEmptyComment.setVisibility(View.VISIBLE);
            this.showEmptyView();
        }
        else {
            this.mLlEmptyComment.setVisibility(View.GONE);
        }
    }

    @Override  // com.melvabex.joke.jokemodule.detail.comment.JokeCommentContract$View
    public void showCommentListSuccessed(List<JokeComment> comments, boolean isRefresh) {
        // The overlay is visible only until the first answer arrives, so the spinner animation is
        // stopped only once.
        if(this.mRlCommentLoading.getVisibility() == View.VISIBLE) {
            this.mRlCommentLoading.setVisibility(View.GONE);
            this.progressDrawable.stop();
        }

        // An empty page marks the end of the list, so load-more stops asking for more.
        if(ObjectUtils.isEmpty(comments)) {
            this.refreshLayout.setNoMoreData(true);
            this.adapter.notifyDataSetChanged();
        }
        else {
            // New rows are inserted after the existing ones. With 20 comments shown and 10
            // arriving, the insert starts at position 20 with a count of 10.
            int start = this.commentList.size();
            this.commentList.addAll(comments);
            this.adapter.notifyItemRangeInserted(start, comments.size());
        }

        // On a refresh the empty layout is checked after appending, and the refresh gesture is
        // closed. Otherwise the load-more footer is closed.
        if(isRefresh) {
            if(org.apache.commons.collections4.CollectionUtils.isEmpty(this.commentList)) {
                this.mLlEmptyComment.setVisibility(View.VISIBLE);
                this.showEmptyView();
            }

            this.refreshLayout.finishRefresh();
        }
        else {
            this.refreshLayout.finishLoadMore();
        }
    }

    @Override  // com.melvabex.joke.jokemodule.detail.comment.JokeCommentContract$View
    public void showDiggCommentSuccess(JokeComment comment, ImageView likeView, TextView likeCountView) {
        comment.setLiked(true);
        likeView.setSelected(true);
        comment.setLikeCount(comment.likeCount + 1);
        likeCountView.setText(String.valueOf(comment.likeCount));
        likeCountView.setSelected(true);
        EventBus.getDefault().post(new JokeCommentHolder(comment));
        EventReporter.reportEvent650(comment);
    }

    @Override  // com.melvabex.joke.jokemodule.detail.comment.JokeCommentContract$View
    public void showdeleteCommentFailed(ApiError error) {
        ToastUtils.showShort("删除评论失败");
    }

    @Override  // com.melvabex.joke.jokemodule.detail.comment.JokeCommentContract$View
    public void showdeleteCommentSuccess(int position) {
        this.adapter.removeItemAt(position);
        if(ObjectUtils.isEmpty(this.adapter.comments)) {
            this.mLlEmptyComment.setVisibility(View.VISIBLE);
            this.showEmptyView();
        }
        else {
            this.mLlEmptyComment.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateUserId(String userId) {
    }

    /**
     * Replaces any previous header text view, so at most one is added. It is created with full
     * width and wrapped height, and it shows the article's text content. It does nothing when
     * article is null.
     */
    public void addHeaderText() {
        if(this.article != null) {
            if(this.headerTextView != null) {
                this.mRvComment.removeHeaderView(this.headerTextView);
                this.headerTextView = null;
            }

            this.headerTextView = new NormalTextView(this.getContext());
            this.headerTextView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            this.headerTextView.setTextSize(16f);
            // The color is passed as a packed ARGB int, not as a resource id.
            this.headerTextView.setTextColor(-13421773);
            this.headerTextView.setIncludeFontPadding(false);
            this.headerTextView.setPadding(this.getResources().getDimensionPixelSize(R.dimen.joke_detail_common_padding_left_right), this.getResources().getDimensionPixelSize(R.dimen.joke_article_content_margin_top), this.getResources().getDimensionPixelSize(R.dimen.joke_detail_common_padding_left_right), SizeUtils.dp2px(12f));
            this.headerTextView.setText(this.article.getTextContent());
            this.mRvComment.addHeaderView(this.headerTextView);
        }
    }

    /**
     * The flag is set before the null check. If mRvComment is not bound yet, the spacer is added
     * later in initData.
     */
    public void addSpacerView() {
        this.spacerShown = true;
        if(this.mRvComment == null) {
            return;
        }

        // An existing spacer is removed first, so repeated calls leave a single 8dp spacer in the
        // header.
        if(this.spacerView != null) {
            this.mRvComment.removeHeaderView(this.spacerView);
            this.spacerView = null;
        }

        this.spacerView = new View(this.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, SizeUtils.dp2px(8f));
        this.spacerView.setLayoutParams(params);
        this.spacerView.setBackgroundColor(this.getContext().getResources().getColor(R.color.app_bg_color1));
        this.mRvComment.addHeaderView(this.spacerView);
    }

    /**
     * initData reads both values back under these same keys. commentId may be null, and in that
     * case no comment id is carried.
     */
    public static CommentFragment newInstance(JokeArticle article, String commentId) {
        CommentFragment fragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("jokeArticle", article);
        bundle.putSerializable("intent_key_comment_id", commentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View view) {
        DetailCommentPresenter presenter = new DetailCommentPresenter();
        presenter.setView(this);
        this.setPresenter(presenter);
        this.presenterAttached = true;
    }

    /**
     * The article argument and its author must be present. A missing article or author fails at
     * requestCommentList or at setCurrentUserId.
     */
    @Override
    public void initData(Bundle arguments) {
        this.article = (JokeArticle) arguments.getSerializable("jokeArticle");
        this.commentId = arguments.getString("intent_key_comment_id");
        // The request is sent before commentList and the adapter exist. showCommentListSuccessed
        // appends to commentList, so its answer must arrive after this method returns.
        this.requestCommentList();
        this.commentList = new ArrayList<>();
        this.adapter = new DetailCommentAdAdapter(this.commentList, this.getContext(), this.article);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        this.mRvComment.setLayoutManager(layoutManager);
        this.mRvComment.setAdapter(this.adapter);
        // Applies an addSpacerView call that was made before the list view was bound.
        if(this.spacerShown) {
            this.addSpacerView();
        }

        this.adapter.setCurrentUserId(this.article.getAuthor().getUserId());
        this.adapter.setSelectedCommentId(this.article.textContent);

        this.progressDrawable = new ProgressDrawable();
        this.mIvCommentProgress.setImageDrawable(progressDrawable);
        this.progressDrawable.start();
        this.bindListeners();
    }

    public void addNewComment(JokeComment comment) {
        // The comment is stored first. If the adapter is not created yet, it is only kept in
        // pendingComment.
        this.pendingComment = comment;
        this.insertPendingComment();
    }

    /**
     * Clears the current rows, re-enables load-more after an earlier end of data, and requests the
     * first page again with the current article.
     */
    private void reloadComments() {
        if(ObjectUtils.isNotEmpty(this.commentList)) {
            this.commentList.clear();
            this.adapter.notifyDataSetChanged();
        }

        this.refreshLayout.setNoMoreData(false);
        if(this.adapter != null) {
            this.adapter.setCurrentUserId(this.article.getAuthor().getUserId());
            this.adapter.setSelectedCommentId(this.article.textContent);
        }

        this.requestCommentList();
    }

    public void refreshArticle(JokeArticle article) {
        this.article = article;
        this.reloadComments();
        // The commentId is cleared after reloadComments, so the request made here still carries
        // the previous id. Only later requests send the empty one.
        this.commentId = "";
    }

    public void showEmptyView() {
    }

    public void updateReplyComment(DetailReply detailReply, int commentPosition){
        this.replyComment = detailReply;
        this.commentPosition = commentPosition;
        this.refreshReplyCount();
    }

    private void insertPendingComment() {
        if(this.adapter != null) {
            // The new comment goes to the top of the list and the article's comment count goes up
            // by one. The list is then scrolled to the top so the comment can be seen.
            this.commentList.add(0, this.pendingComment);
            this.adapter.notifyDataSetChanged();
            this.article.setCommentCount(this.article.getCommentCount() + 1);
            this.mLlEmptyComment.setVisibility(View.GONE);
            this.scrollToTop();
        }
    }

    /**
     * Chooses how a comment is opened. If the article has a video and the comment does not, a
     * dialog opens, shifted by offset. In every other case the full CommentDetailActivity opens.
     */
    public static void openCommentDetail(Context context, JokeArticle article, JokeComment comment) {
        int offset = 0;
        if((article.getResource() != null) && (article.getResource().getVideo() != null)) {
            if((comment.getResource() != null) && (comment.getResource().getVideo() != null)) {
                CommentDetailActivity.start(context, comment.getCommentId(), comment.getBelongArticleId(), null);
            }
            else {
                if((article != null) && ((article.getResource() != null) && (article.getResource().getVideo() != null))) {
                    MediaResource.VideoItem video = article.getResource().getVideo();
                    // The offset is the maximum video height minus the smallest height for this
                    // video's width and height. For example, 800 minus 600 gives a 200-pixel
                    // offset.
                    offset = VideoLayoutUtils.getMaxVideoHeight(ActivityUtils.getTopActivity()) - VideoLayoutUtils.getMinHeight(video.getW(), video.getH());
                }

                CommentDetailDialog.show(context, comment.getCommentId(), comment.getBelongArticleId(), null, offset, true);
            }
        }
        else {
            CommentDetailActivity.start(context, comment.getCommentId(), comment.getBelongArticleId(), null);
        }
    }

	@Override
	public String getTitle() {
		return null;
	}

	/**
	 * Left empty. Reloading in this fragment goes through refreshArticle and reloadComments
	 * instead.
	 */
	@Override
	public void refresh() {
		
	}

	@Override
	public void loadMore() {
	}
}
