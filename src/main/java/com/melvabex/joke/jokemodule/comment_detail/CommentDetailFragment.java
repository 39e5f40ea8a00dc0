/*
 * Shows one comment with its author, media, like state, the post it belongs to and a list of
 * replies, and lets the user reply, like, share and follow. Loading runs in a chain of presenter
 * callbacks: initData asks for the comment, showCommentDetailSuccess stores it and asks for the
 * post, and fillArticleData stores the post and asks for the first page of replies. Posting a
 * reply inserts a local placeholder at the top of replyList before PublishCommentHelper sends it.
 * The fragment is registered on EventBus from initData until onDestroy, so follow and login events
 * can update it while it lives.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luojilab.component.componentlib.router.Router;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.scwang.smartrefresh.layout.internal.c_2;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.melvabex.joke.base.baselibrary.image.ImageManager;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.utils.PhotoPickUtils;
import com.melvabex.joke.baselibrary.widget.gridview.ImageGridView;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.event.FollowEvent;
import com.melvabex.joke.componentservice.event.LoginResultEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.module.config.ConfigService;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.componentservice.module.joke.bean.ReplyComment;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.componentservice.module.share.bean.ShareContent;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.comment.PublishCommentDialog;
import com.melvabex.joke.jokemodule.comment.PublishCommentHelper;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.widget.video.CommentVideoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the presenter's view and as the listener for PublishCommentDialog; every dialog made
 * in showPublishDialog is pointed back here with setListener.
 */
public class CommentDetailFragment extends PresenterFragment<CommentDetailContract.Presenter>
        implements CommentDetailContract.View, PublishCommentDialog.OnPublishCommentDialogListener {

    @BindView(2131427597)
    FrameLayout fl_root;
    @BindView(2131428084)
    HeaderView headerView;
    @BindView(2131427624)
    HeaderView headerViewTop;
    @BindView(2131427903)
    LinearLayout ll_title;
    @BindView(2131427904)
    LinearLayout llTopAuthor;
    @BindView(2131428019)
    SmartRefreshLayout refreshLayout;
    @BindView(2131427739)
    ImageView iv_close;
    @BindView(2131428150)
    NestedScrollView scrollView;
    @BindView(2131428056)
    ImageGridView rv_comment_detail_photo;
    @BindView(2131427879)
    LinearLayout mLlEmptyComment;
    @BindView(2131428064)
    RecyclerView rv_replyComment;
    @BindView(2131427853)
    LinearLayout llAuthor;
    @BindView(2131428446)
    TextView tvCommenterNickname;
    @BindView(2131428447)
    TextView tvContent;
    @BindView(2131428551)
    TextView tvNicknameTop;
    @BindView(2131428550)
    TextView tvAttentionTop;
    @BindView(2131428444)
    TextView tvDetailAttention;
    @BindView(2131428476)
    TextView tv_logout;
    @BindView(2131428522)
    TextView tv_replyCount;
    @BindView(2131427863)
    LinearLayout mLlCommentAuthorDigg;
    @BindView(2131427742)
    ImageView mIvCommentAuthorDigg;
    @BindView(2131428442)
    TextView mTvCommentAuthorDigg;
    @BindView(2131428574)
    CommentVideoPlayer videoPlayer;
    @BindView(2131427898)
    LinearLayout mllRoot;
    @BindView(2131427793)
    ImageView mIvShare;
    @BindView(2131427339)
    RelativeLayout mRlLookOriginal;
    @BindView(2131428496)
    TextView mTvOriginalContent;
    @BindView(2131427596)
    FrameLayout mFlRightOriginal;
    @BindView(2131427803)
    ImageView mIvVideoOriginal;
    @BindView(2131428152)
    MyLoadImageView mSvOriginal;
    @BindView(2131428513)
    TextView mTvPublishComment;
    @BindView(2131427747)
    ImageView mIvCover;
    @BindView(2131427745)
    ImageView iv_commentdetailauthorTag;
    @BindView(2131428038)
    RelativeLayout mRlCommentLoading;
    @BindView(2131427783)
    ImageView mIvCommentProgress;

    /*初始值*/
    private final int defaultIndex = -1;
    int selectedIndex = defaultIndex;
    /**
     * Set only when the loaded comment carries a type 1 resource; onPause, onResume and onDestroy
     * touch videoPlayer only when it is true.
     */
    boolean hasVideo;
    boolean canReply = true;
    /**
     * Read from the arguments and reused unchanged by onReload and by the reading report.
     */
    String articleId;
    /**
     * Sent with the first reply request when non-empty; an empty or absent value is sent as null.
     */
    String currentCommentId;
    /**
     * Read only to decide whether an empty reply page shows the empty placeholder, which happens
     * only when it is 0.
     */
    int replyPage;

    /**
     * Null until showCommentDetailSuccess, so methods that read it before the detail arrives
     * either check for null or must run after that callback.
     */
    JokeComment comment;
    private MediaResource commentResource;
    private JokeArticle article;
    private CommentAdapter replyAdapter;

    private PublishCommentHelper publishHelper;
    /**
     * The same list instance is handed to CommentAdapter, so adding to it and then calling
     * notifyDataSetChanged is how the reply list on screen changes.
     */
    List<JokeComment> replyList;
    /**
     * Holds the dialog most recently built by showPublishDialog; its text and picked media are
     * read back to carry a draft into the next dialog.
     */
    PublishCommentDialog publishDialog;
    private static final int REQUEST_CODE_SELECT_PHOTO = 10001;

    private String commentId;
    /**
     * Created lazily by getUuid and then kept for the life of this fragment instance.
     */
    private String uuid;

    private boolean isFromMsgOrComment;

    /**
     * Written by measureTitleBottom as the on-screen y of the title's bottom edge.
     */
    int titleBottom;

    /**
     * Started in initView and stopped by either reply-list callback, so the spinner runs until the
     * first reply request ends.
     */
    c_2 loadingDrawable;

    @Override
    protected String getEventTag() {
        return "评论详情页";
    }

    @Override
    public int getLayoutId() {
        return R.layout.joke_fragment_comment_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View inflaterView) {
        // The drawable is attached and started before any data request, so the progress view
        // animates from the first frame.
        loadingDrawable = new c_2();
        mIvCommentProgress.setImageDrawable(loadingDrawable);
        loadingDrawable.start();
        setupScrollListener();
        refreshLayout.setEnableNestedScroll(false);
        ll_title.setOnTouchListener(new TitleTouchListener(this));
    }

    @Override
    public void initData(Bundle arguments) {
        // Registration lets the @Subscribe methods receive follow and login events; onDestroy
        // unregisters, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        // Bundle.getString returns null for a missing key, so commentId, articleId and
        // currentCommentId may be null here.
        commentId = arguments.getString("intent_key_comment_id");
        articleId = arguments.getString("is_from_msg_or_comment_articleid");
        isFromMsgOrComment = arguments.getBoolean("is_from_msg_or_comment", false);
        currentCommentId = arguments.getString("is_from_msg_or_current_commentid");

        publishHelper = new PublishCommentHelper();
        replyList = new ArrayList<>();


        ScrollableLinearLayoutManager linearLayoutManager = new ScrollableLinearLayoutManager(this, getContext());
        // Nested scrolling is off because the list sits inside scrollView and moves with the whole
        // page rather than scrolling by itself.
        rv_replyComment.setNestedScrollingEnabled(false);
        rv_replyComment.setLayoutManager(linearLayoutManager);

        replyAdapter = new CommentAdapter(replyList, getContext());
        rv_replyComment.setAdapter(replyAdapter);

        if (getPresenter() != null) {
            getPresenter().start();
        }

        // The page loading state is cleared by showLoadSuccess or showLoadFailed in the detail
        // callbacks.
        showLoading();
        requestCommentDetail(articleId, commentId);

        refreshLayout.setOnLoadMoreListener(new ReplyLoadMoreListener(this));

        replyAdapter.setOnClickReplyListener(new ReplyActionListener(this));

        iv_close.setOnClickListener(new CloseClickListener(this));


        mRlLookOriginal.setOnClickListener(new JokeDetailClickListener(this));

        tvContent.setHapticFeedbackEnabled(false);
        tvContent.setOnLongClickListener(new CopyCommentLongClickListener(this));

        mLlCommentAuthorDigg.setOnClickListener(new DiggClickListener(this));

        videoPlayer.setPlayerClickListener(new VideoPlayerClickAdapter(this));
        videoPlayer.setShareViewClickListener(new VideoShareClickBridge(this));

        mIvShare.setOnClickListener(new ShareButtonClickListener(this));
        llAuthor.setOnClickListener(new AuthorProfileClickListener(this));

        EventReporter.reportReadingCommentThrottled(articleId);
    }

    /**
     * Does nothing when no presenter is attached, so the screen keeps its loading state in that
     * case.
     */
    private void requestCommentDetail(String articleId, String commentId) {
        if (getPresenter() != null) {
            getPresenter().loadCommentDetail(articleId, commentId);
        }
    }

    @Override
    protected void onReload() {
        // A retry sends the same ids taken from the arguments.
        requestCommentDetail(articleId, commentId);
    }

    @Override
    public void setPresenter(CommentDetailContract.Presenter presenter) {
        super.setPresenter(presenter);
    }

    @Override
    public void showDeleteCommentSuccess(int position) {
        // After removing the item by adapter position, the empty placeholder and the list swap
        // visibility depending on whether any reply is left.
        replyAdapter.removeItem(position);
        if (ObjectUtils.isEmpty(replyAdapter.comments)) {
            mLlEmptyComment.setVisibility(View.VISIBLE);
            rv_replyComment.setVisibility(View.GONE);
        } else {
            mLlEmptyComment.setVisibility(View.GONE);
            rv_replyComment.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDeleteCommentFailed(ApiError error) {
        ToastUtils.showShort("删除评论失败");
    }

    @Override
    public void showCommentDetailSuccess(JokeComment jokeComment) {
        showLoadSuccess();
        comment = jokeComment;
        replyAdapter.setCurrentComment(jokeComment);
        // Binding comes before the article request, since fillArticleData reads comment and its
        // author when the article arrives.
        bindCommentData();
        getPresenter().loadJokeDetail(jokeComment.belongArticleId);

    }

    @Override
    public void showCommentDetailFail() {
        showLoadFailed();
        LogUtils.i("加载评论详情失败");

    }

    @Override
    public void showReplyCommnetListSuccess(List<JokeComment> jokeComments, boolean isRefreshAction) {
        mRlCommentLoading.setVisibility(View.GONE);
        loadingDrawable.stop();

        // A non-empty page is appended after the replies already shown; an empty page tells
        // refreshLayout there is nothing more to load.
        if (!ObjectUtils.isEmpty(jokeComments)) {
            replyList.addAll(jokeComments);
            replyAdapter.notifyDataSetChanged();
        } else {
            refreshLayout.setNoMoreData(true);
        }

        // For example, a first page with no replies while replyPage is 0 shows the empty
        // placeholder, while an empty later page leaves the replies already shown visible.
        if (CollectionUtils.isEmpty(jokeComments)) {
            if (replyPage == 0) {
                mLlEmptyComment.setVisibility(View.VISIBLE);
                rv_replyComment.setVisibility(View.GONE);
            }
        } else {
            mLlEmptyComment.setVisibility(View.GONE);
            rv_replyComment.setVisibility(View.VISIBLE);
        }

        // Ends whichever indicator started this request, a pull refresh or a load more.
        if (isRefreshAction) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showReplyCommnetListFail() {
        // On failure the empty placeholder replaces the list, and both indicators are finished
        // because the caller does not say which one started.
        mRlCommentLoading.setVisibility(View.GONE);
        loadingDrawable.stop();
        mLlEmptyComment.setVisibility(View.VISIBLE);
        rv_replyComment.setVisibility(View.GONE);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        LogUtils.i("加载回复列表失败");
    }

    /*绑定评论数据*/
    private void bindCommentData() {

        if (comment == null)
            return;

        commentResource = comment.getResource();
        int replyCount = comment.replyCount;
        if (replyCount == 0) {
            tv_replyCount.setText("0条回复");
        } else {
            tv_replyCount.setText(replyCount + "条回复");
        }

        UserInfo authorUserInfo = comment.getAuthor();
        if (authorUserInfo != null && !TextUtils.isEmpty(authorUserInfo.getNickName())) {
            tvCommenterNickname.setText(authorUserInfo.getNickName());
            headerView.bindUserInfo(authorUserInfo);
            headerView.setSexVisibility(View.GONE);
            // A status value of 3 shows the tv_logout label next to the author; any other value
            // hides it.
            tv_logout.setVisibility(authorUserInfo.getStatus() == 3 ? View.VISIBLE : View.GONE);
            headerViewTop.bindUserInfo(authorUserInfo);
            tvNicknameTop.setText(authorUserInfo.getNickName());
            // Both follow labels, the one in the collapsing title and the one in the body, are
            // refreshed from the same user so they stay in sync; onAttentionUserEvent repeats this
            // pair.
            UserServiceManager.getInstance().refreshAttentionUser(authorUserInfo, tvAttentionTop, null);
            UserServiceManager.getInstance().refreshAttentionUser(authorUserInfo, tvDetailAttention, null);
        }

        if (!TextUtils.isEmpty(comment.getContent())) {
            // Line breaks are stripped, so multi-line text shows as one run.
            tvContent.setText(comment.getContent().replace("\n", ""));
        } else {
            tvContent.setVisibility(View.GONE);
        }

        boolean isLiked = comment.isLiked();

        // The icon and the count share one selected state so both reflect whether the current user
        // liked the comment.
        mIvCommentAuthorDigg.setSelected(isLiked);
        mTvCommentAuthorDigg.setSelected(isLiked);
        mTvCommentAuthorDigg.setText(String.valueOf(comment.likeCount));

        // The row that opens the original post is shown only when the arguments set the
        // is_from_msg_or_comment flag.
        if (isFromMsgOrComment) {
            mRlLookOriginal.setVisibility(View.VISIBLE);
        } else {
            mRlLookOriginal.setVisibility(View.GONE);
        }

        MediaResource resource = comment.resource;
        if (resource != null) {
            // A type 1 resource plays its video in videoPlayer; any other type is shown as an
            // image grid built from the resource.
            if (resource.getType() == 1) {
                rv_comment_detail_photo.setVisibility(View.GONE);
                videoPlayer.setVisibility(View.VISIBLE);
                videoPlayer.playVideo(resource.getVideo());
                hasVideo = true;
            } else {
                videoPlayer.setVisibility(View.GONE);
                rv_comment_detail_photo.setGridViewLayoutType(1);
                rv_comment_detail_photo.setGridViewLayoutFactory(new DetailGridFactory(this));
                rv_comment_detail_photo.setData(MediaConverter.buildMediaItems(resource));
                rv_comment_detail_photo.setGridViewListener(new DetailPhotoClickListener(this));
                rv_comment_detail_photo.setVisibility(View.VISIBLE);
                // pendingGridRefresh is read only here, so setPendingGridRefresh must run before
                // the detail arrives; the scroll is posted so it runs after layout.
                if (pendingGridRefresh)
                    refreshLayout.post(new ScrollToTopRunnable(this));
            }
        }
    }

    /*测量标题布局的底部距离屏幕顶端的距离*/
    final void measureTitleBottom() {
        // For example, a title whose top is at y 72 with height 120 gives titleBottom 192.
        int location[] = new int[2];
        ll_title.getLocationOnScreen(location);
        titleBottom = location[1] + ll_title.getHeight();
        LogUtils.d("Y::" + location[1] + ",,height::" + ll_title.getHeight() + "buttom::" + titleBottom);
    }

    /**
     * 滚动画标题相应处理
     */
    private void setupScrollListener() {
        scrollView.setOnScrollChangeListener(new CommentScrollListener(this));
    }

    public void setOnCommentDetailListener(OnCommentDetailListener listener) {
        commentDetailListener = listener;
    }

    public OnCommentDetailListener commentDetailListener;

    @Override
    public void onSelectPhotoClick(PublishCommentDialog dialog) {
        // The dialog is closed before the picker opens, and its current picks are passed along so
        // the picker starts with them.
        if (publishDialog != null) {
            publishDialog.dismiss();
        }
        ConfigService configService = (ConfigService) Router.getInstance().getService(ConfigService.class.getSimpleName());
        if (configService != null) {
            // When the remote config forbids picture comments, only a toast is shown; when no
            // config service is registered, the picker opens anyway.
            if (configService.getConfig().getComment_prohibit_pic()) {
                ToastUtils.showShort("暂不支持图片评论");
                return;
            }
            PhotoPickUtils.pickPhotos(this, REQUEST_CODE_SELECT_PHOTO, publishDialog != null ? publishDialog.selectedMedia : null);
        } else {
            PhotoPickUtils.pickPhotos(this, REQUEST_CODE_SELECT_PHOTO, publishDialog != null ? publishDialog.selectedMedia : null);
        }

    }

    @Override
    public void onSelectVideoClick(PublishCommentDialog dialog) {
        // Only closes the dialog; no video picker is started.
        if (publishDialog != null) {
            publishDialog.dismiss();
        }

    }

    @Override
    public void onPublishClick(String content, List<LocalMedia> selectedMedia, String replyNickName, String commentId, boolean hideVideoSelect, JokeComment replyComment, boolean isPublishComment) {
        // Checks run in order: login, then network, then length, and each failure stops before
        // anything is added locally.
        if (!UserServiceManager.getInstance().isLogin()) {
            UserRouter.openLogin(getContext());
            return;
        }
        if (!NetworkUtils.isAvailable(getContext())) {
            ToastUtils.showShort("评论失败网络连接失败");
            return;
        }

        // The limit counts Java chars, so 999 chars are accepted and 1000 are rejected.
        if(content.length() >= 1000){
            ToastUtils.showShort("评论失败，字数要小于1000");
            return;
        }
        // The placeholder is added before the network call so the reply appears at once; it is
        // handed to PublishListener together with the request.
        JokeComment localComment = addLocalReply(content, selectedMedia, replyNickName, commentId, replyComment, isPublishComment);
        publishHelper.publishComment(getActivity(), comment.getBelongArticleId(), content, selectedMedia, commentId, replyNickName, new PublishListener(this, localComment));
    }

    public String getUuid() {
        // Generated on the first call and then returned unchanged for this instance.
        if (ObjectUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID() + "";
        }
        return uuid;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for the photo request is used; posting to rv_replyComment runs
        // SendCommentRunnable on a later pass of the UI thread.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_PHOTO) {
                List<LocalMedia> selectedImages = PictureSelector.obtainMultipleResult(data);
                rv_replyComment.post(new SendCommentRunnable(this, selectedImages));
            }
        }
    }

    @OnClick(2131428513)
    void onEditCommentClick() {
        ConfigService configService = (ConfigService) Router.getInstance().getService(ConfigService.class.getSimpleName());
        if (configService != null) {
            if (configService.getConfig().getComment_prohibit_text()) {
                ToastUtils.showShort("暂不支持评论");
                return;
            }
        }
        List<LocalMedia> selectedMedia = null;
        String content = null;
        // Text and media left in the previous dialog become the draft of the new one.
        if (publishDialog != null) {
            selectedMedia = publishDialog.selectedMedia;
            EditText editText = publishDialog.mEtComment;
            if (editText != null) {
                content = editText.getText().toString();
            }
        }

        // Nothing opens until the comment is loaded and has an author; the comment's own id is
        // passed as both the target comment and the reply target.
        if (comment != null) {
            UserInfo author = comment.getAuthor();
            if (author == null) return;
            String authorNickName = author.getNickName();
            showPublishDialog(selectedMedia, content, comment.commentId, comment.commentId, authorNickName, true, comment, true);
            //带评论统计埋点
            EventReporter.reportJokeEvent148(comment);
        }
    }

    @Subscribe
    public void onAttentionUserEvent(FollowEvent event) {
        // Events that arrive before the comment and its author are loaded are ignored.
        if (comment == null
                || comment.getAuthor() == null) return;

        // The event's userId must be non-null, as equals is called on it; a match updates the
        // stored follow status and both follow labels.
        if (event.userId.equals(comment.getAuthor().getUserId())) {
            comment.getAuthor().setFollowStatus(event.followStatus);
            UserServiceManager.getInstance().refreshAttentionUser(comment.getAuthor(), tvAttentionTop, null);
            UserServiceManager.getInstance().refreshAttentionUser(comment.getAuthor(), tvDetailAttention, null);

        }
    }

    @Subscribe
    public void onLoginSuccessEvent(LoginResultEvent event) {
        // After a login, the last dialog is asked to publish again, so a reply blocked by the
        // login check in onPublishClick can be sent.
        if (publishDialog != null) {
            publishDialog.publish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (hasVideo) {
            // While CommentDetailVideoActivity is launching, playback is not paused.
            if(CommentDetailVideoActivity.isLaunching()) return;
            videoPlayer.onVideoPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes only when the fragment is visible, not hidden and the screen is not
        // locked.
        if (getUserVisibleHint() && !isHidden()) {
            if (!ScreenUtils.isScreenLock() && hasVideo) {
                videoPlayer.onVideoResume(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released only if a video was bound, and EventBus is unregistered to match
        // the registration in initData.
        if (hasVideo) {
            videoPlayer.release();
        }
        EventBus.getDefault().unregister(this);
    }

    /*显示回复对话框*/
    final void showPublishDialog(List<LocalMedia> selectedMedia, String draftContent, String commentId, String replyCommentId, String replyUserName, boolean hideVideoSelect, JokeComment replyComment, boolean isPublishComment) {
        // The config check is repeated here so every caller of this method, not only the edit
        // button, is blocked when text comments are turned off.
        ConfigService configService = (ConfigService) Router.getInstance().getService(ConfigService.class.getSimpleName());
        if (configService != null) {
            if (configService.getConfig().getComment_prohibit_text()) {
                ToastUtils.showShort("暂不支持评论");
                return;
            }
        }
        // A new dialog is built on each call and replaces the earlier reference in publishDialog.
        publishDialog = new PublishCommentDialog(getActivity(), commentId, replyCommentId, replyUserName, true, replyComment, isPublishComment);
        publishDialog.setSelectedMedia(selectedMedia);
        publishDialog.setDraftContent(draftContent);
        publishDialog.setListener(this);
        publishDialog.show();
    }

    private boolean pendingGridRefresh;

    public void setPendingGridRefresh(boolean pendingGridRefresh) {
        this.pendingGridRefresh = pendingGridRefresh;
    }

    /*加载数据回调*/
    @Override
    public void onLoadArticleFailed() {

    }

    @Override
    public void fillArticleData(JokeArticle jokeArticle) {
        this.article = jokeArticle;
        // Replies are requested only after the article arrives, so the order is comment, article,
        // replies; the call is marked as a refresh, so its result finishes the refresh indicator.
        getPresenter().loadReplyCommnetList(0L, comment.getBelongArticleId(), comment.commentId, 0, 10, true, (TextUtils.isEmpty(currentCommentId) ? null : currentCommentId));
        replyAdapter.setCurrentUserId(article.getAuthor().getUserId());
        replyAdapter.setSourceId(article.textContent);

        //作者字样标识
        iv_commentdetailauthorTag.setVisibility(article.getAuthor().getUserId().equals(comment.getAuthor().getUserId()) ? View.VISIBLE : View.GONE);

        // A deleted post shows centered placeholder text with the thumbnail area hidden.
        if (article.deleted) {
            mTvOriginalContent.setText("原帖已删除");
            mTvOriginalContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvOriginalContent.setGravity(Gravity.CENTER);
            mFlRightOriginal.setVisibility(View.GONE);
        } else {
            ViewGroup.LayoutParams layoutParams = mTvOriginalContent.getLayoutParams();
            // The text width is fixed at 262dp converted to pixels, leaving room for the thumbnail
            // on its right.
            layoutParams.width = DensityUtil.dp2px(262f);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mTvOriginalContent.setLayoutParams(layoutParams);

            mTvOriginalContent.setText(jokeArticle.getAuthor().getNickName() + "：" + article.textContent);
            MediaResource resource = article.resource;
            // With no media the thumbnail frame and the cover are hidden; otherwise the cover is
            // shown.
            if (MediaResource.isMediaEmpty(resource)) {
                mFlRightOriginal.setVisibility(View.GONE);
                mIvCover.setVisibility(View.GONE);
            } else {
                int resourceType = resource.getType();
                mIvCover.setVisibility(View.VISIBLE);
                // A video post loads its cover URL and shows the play icon; any other post loads
                // the 360 webp URL of its first image, so at least one image must be present.
                if (1 == resourceType) {
                    ImageManager.createRequest(getContext()).setImageView(mSvOriginal).setUrl(resource.getVideo().getCover_url()).load();
                    mIvVideoOriginal.setVisibility(View.VISIBLE);
                } else {
                    ImageManager.createRequest(getContext()).setImageView(mSvOriginal).setUrl(resource.getImgs().get(0).getUrls_webp().getImg_360()).load();
                    mIvVideoOriginal.setVisibility(View.GONE);
                }
            }
        }
    }

    /*回复评论本地处理*/
    private JokeComment addLocalReply(String content, List<LocalMedia> selectedMedia, String nickName, String commentId, JokeComment replyComment, boolean isPublishComment) {
        UserInfo userInfo = UserServiceManager.getInstance().getUserInfo();

        MediaResource resource = MediaConverter.toResource(selectedMedia);

        // The placeholder gets an empty id instead of null and can be deleted by the user.
        JokeComment localComment = new JokeComment();
        localComment.setCommentId("");
        localComment.setBelongArticleId(comment.belongArticleId);
        localComment.setAuthor(userInfo);
        localComment.setContent(content);
        localComment.setResource(resource);

        localComment.setCanDelete(true);
        // A reply to another reply copies the target's author, reply count, text and media into a
        // ReplyComment so the quoted comment can be drawn.
        if (!isPublishComment) {
            localComment.setReplyUser(replyComment.getAuthor());
            localComment.setReplyCount(replyComment.replyCount);
            ReplyComment replyInfo = new ReplyComment();
            replyInfo.setJokeResource(replyComment.resource);
            replyInfo.setContent(replyComment.getContent());
            localComment.setReplyComment(replyInfo);
        }
        // Index 0 places the newest reply above the loaded ones.
        replyList.add(0, localComment);
        replyAdapter.notifyDataSetChanged();
        //清空评论框
        publishDialog.clearInput();
        publishDialog.dismiss();

        mLlEmptyComment.setVisibility(View.GONE);
        rv_replyComment.setVisibility(View.VISIBLE);

        // The count is raised locally, for example from 4 to 5, so the header reads 5条回复 without a
        // reload.
        comment.setReplyCount(comment.getReplyCount() + 1);
        tv_replyCount.setText(comment.getReplyCount() + "条回复");
        // The scroll is posted so it runs after the list has laid out the new row.
        refreshLayout.post(new ScrollToRootRunnable(this));
        return localComment;
    }

    /*分享内容显示*/
    final void shareComment() {
        // The share content is built from both comment and article, so sharing needs the full load
        // chain to have finished.
        ShareContent shareContent = MediaConverter.toShareFromComment(comment, article);
        ShareService shareService = (ShareService) Router.getInstance().getService(ShareService.class.getSimpleName());
        if (shareService != null) {
            shareService.showdialog(shareContent, getActivity(), new NoOpShareDialogListener(this));
        }
    }

    @Override
    public void showDiggCommentSuccess(JokeComment jokeComment, ImageView mRight, TextView mLeft) {
        // For example, a count of 7 becomes 8; the updated comment is then posted on EventBus so
        // other subscribers can match its like state.
        jokeComment.setLiked(true);
        mRight.setSelected(true);
        jokeComment.setLikeCount(jokeComment.likeCount + 1);
        mLeft.setText(String.valueOf(jokeComment.likeCount));
        mLeft.setSelected(true);
        EventBus.getDefault().post(new JokeCommentHolder(jokeComment));
        EventReporter.reportEvent650(jokeComment);
    }

    @Override
    public void showCaneclDiggCommentSuccess(JokeComment jokeComment, ImageView mRight, TextView mLeft) {
        // Mirrors the like path, lowering the count by one and clearing the selected state.
        jokeComment.setLiked(false);
        mRight.setSelected(false);
        jokeComment.setLikeCount(jokeComment.likeCount - 1);
        mLeft.setText(String.valueOf(jokeComment.likeCount));
        mLeft.setSelected(false);
        EventBus.getDefault().post(new JokeCommentHolder(jokeComment));
        EventReporter.reportEvent651(jokeComment);
    }

    @Override
    public void showReplyCommentSuccess(JokeComment jokeComment) {
        // A reply confirmed by the presenter is added at the top of the list.
        replyList.add(0, jokeComment);
        replyAdapter.notifyDataSetChanged();
    }

    /**
     * A listener is installed through setOnCommentDetailListener and stored in
     * commentDetailListener; it takes scroll-to-top and close callbacks.
     */
    public interface OnCommentDetailListener {
        void onListScrollTop(boolean canRefresh);

        void onCloseClick();
    }
}
