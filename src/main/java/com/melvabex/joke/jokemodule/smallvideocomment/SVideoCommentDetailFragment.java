/*
 * Shows one joke comment in a bottom dialog with its author, likes, attached media, a preview of
 * the post it belongs to, and a paged list of replies, and lets the user like it, share, copy text
 * and post replies with photos. After onCreate builds the presenter, initView sets up the window,
 * reply list and listeners, and initData registers for EventBus and asks the presenter for the
 * comment detail. showCommentDetailSuccess stores that result in currentComment, binds the header
 * views and only then requests the reply list, which arrives in showReplyCommnetListSuccess and is
 * appended to replyList, the list the adapter draws from. Posting a reply goes onEditCommentClick,
 * then showPublishDialog, then onPublishClick, then addLocalReply, which puts a local copy at the
 * top before PublishCommentHelper sends it.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.melvabex.joke.base.baselibrary.image.ImageManager;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.utils.AppPreferences;
import com.melvabex.joke.baselibrary.utils.PhotoPickUtils;
import com.melvabex.joke.baselibrary.widget.gridview.ImageGridView;
import com.melvabex.joke.componentservice.event.LoginResultEvent;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.componentservice.module.joke.bean.ReplyComment;
import com.melvabex.joke.componentservice.module.config.ConfigService;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.componentservice.module.share.bean.ShareContent;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.comment.PublishCommentDialog;
import com.melvabex.joke.jokemodule.comment.PublishCommentHelper;
import com.melvabex.joke.jokemodule.comment_detail.CommentAdapter;
import com.melvabex.joke.jokemodule.comment_detail.CommentDetailContract;
import com.melvabex.joke.jokemodule.comment_detail.CommentDetailPresenter;
import com.melvabex.joke.jokemodule.comment_detail.JokeCommentHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 小视频评论详情弹窗
 */

public class SVideoCommentDetailFragment extends BaseLoadingFragment implements CommentDetailContract.View, PublishCommentDialog
        .OnPublishCommentDialogListener {

    @BindView(R2.id.fl_root)
    FrameLayout fl_root;
    @BindView(R2.id.ll_svcomment_detail_header)
    LinearLayout ll_svcomment_detail_header;
    @BindView(R2.id.rv_comment_detail_photo)
    ImageGridView rv_comment_detail_photo;
    @BindView(R2.id.tv_replyCount)
    TextView tv_replyCount;
    @BindView(R2.id.rv_replyComment)
    RecyclerView rv_replyComment;
    @BindView(R2.id.mTvPublishComment)
    TextView mTvPublishComment;
    @BindView(R2.id.iv_close)
    ImageView iv_close;
    @BindView(R2.id.iv_commentdetailauthorTag)
    ImageView iv_commentdetailauthorTag;
    @BindView(R2.id.fl_svcommentdetail)
    FrameLayout fl_svcommentdetail;
    @BindView(R2.id.pb_svcomment)
    ProgressBar pb_svcomment;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.newSwipe)
    LinearLayout newSwipe;
    @BindView(R2.id.rl_contianer)
    RelativeLayout rl_contianer;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R2.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R2.id.tvCommenterNickname)
    TextView tvCommenterNickname;
    @BindView(R2.id.ll_empty_comment)
    LinearLayout mLlEmptyComment;


    // 评论的作者 头像 信息
    @BindView(R2.id.headerView)
    HeaderView headerView;
    //评论的点赞之类的
    @BindView(R2.id.ll_comment_author_digg)
    LinearLayout mLlCommentAuthorDigg;
    @BindView(R2.id.iv_comment_author_digg)
    ImageView mIvCommentAuthorDigg;
    @BindView(R2.id.tv_comment_author_digg)
    TextView mTvCommentAuthorDigg;
    /**
     * 评论
     */
    @BindView(R2.id.tvContent)
    TextView tvContent;
    @BindView(R2.id.iv_share)
    ImageView mIvShare;

    /**
     * 原帖
     */
    @BindView(R2.id.mSvOriginal)
    MyLoadImageView mSvOriginal;
    @BindView(R2.id.ll_home_article_item)
    RelativeLayout mRlLookOriginal;
    @BindView(R2.id.mIvVideoOriginal)
    ImageView mIvVideoOriginal;
    @BindView(R2.id.mIvCover)
    ImageView mIvCover;
    @BindView(R2.id.mFlRightOriginal)
    FrameLayout mFlRightOriginal;
    @BindView(R2.id.mTvOriginalContent)
    TextView mTvOriginalContent;


    /***
     * 初始化值
     */
    private final int unsetValue = -1;
    private int pendingIndex = -1;
    View maskView;
    /**
     * Request code shared by onSelectPhotoClick, which starts the picker, and onActivityResult,
     * which ignores any result without it.
     */
    private static final int REQUEST_CODE_PICK_MEDIA = 10001;

    /**
     * Created and started in onCreate, so it exists before initData issues the first request.
     */
    CommentDetailPresenter presenter;
    private CommentAdapter commentAdapter;
    /**
     * The same list instance is handed to CommentAdapter in setupReplyList, so adding to it and
     * then calling notifyDataSetChanged is how the visible reply list changes.
     */
    List<JokeComment> replyList;

    /**
     * Comment passed in from outside; only its belongArticleId and commentId are used, to request
     * the full detail, which then replaces it as currentComment.
     */
    JokeComment comment;
    private JokeArticle article;

    /**
     * 回复列表 请求参数
     */
    int currentPage;
    /**
     * Reply paging cursor; an empty value is sent to the presenter as null.
     */
    String replyCursor;
    private boolean pendingLoad;

    /**
     * 评论相关
     */

    private String targetId;
    private String replyToId;
    private MediaResource commentResource;


    /**
     * Rebuilt on every showPublishDialog call; the previous instance's selected media and typed
     * text are read from it first so they carry over into the new one.
     */
    PublishCommentDialog publishDialog;
    private PublishCommentHelper publishHelper;

    /**
     * Comment detail as returned by the presenter; replies, likes, sharing and local reply counts
     * all read from this rather than from comment.
     */
    JokeComment currentComment;


    /**
     * Builds a new half-transparent overlay on each call and puts it over fl_svcommentdetail. A
     * freshly created View has no layout params yet, so in practice the else branch supplies
     * MATCH_PARENT in both directions.
     */
    private void addMaskView() {
        maskView = new View(getContext());
        ViewGroup.LayoutParams maskParam = maskView.getLayoutParams();
        if (maskParam != null) {
            maskParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
            maskParam.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            maskParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        maskView.setLayoutParams(maskParam);
        maskView.setBackgroundResource(R.drawable.joke_shape_small_video_night_comment);
        maskView.setAlpha(0.5f);
        fl_svcommentdetail.addView(maskView);

    }


    /**
     * 绑定评论的标识
     */

    private void bindComment() {
        // Runs only after the detail has loaded; before that there is nothing to bind.
        if (currentComment == null) return;

        commentResource = currentComment.getResource();
        //剩余评论的数量
        int replyCount = currentComment.replyCount;
        if (replyCount == 0) {
            tv_replyCount.setText("0条回复");
        } else {
            tv_replyCount.setText(replyCount + "条回复");
        }


        UserInfo author = currentComment.getAuthor();
        // Nickname and avatar header are filled only when the author has a non-empty nickname, so
        // an author without one leaves both as laid out.
        if (author != null && !TextUtils.isEmpty(author.getNickName())) {
            tvCommenterNickname.setText(author.getNickName());
            headerView.bindUserInfo(author);
            headerView.setSexVisibility(View.GONE);
        }

        // Line breaks are removed before display, so "ha\nha" shows as "haha"; empty content hides
        // the text view entirely.
        if (!TextUtils.isEmpty(currentComment.getContent()))
            tvContent.setText((currentComment.getContent().replace("\n", "")));
        else {
            tvContent.setVisibility(View.GONE);
        }

        //点赞
        boolean isDigg = currentComment.isLiked();
        // Icon and count share one selected state, which the layout uses to style a liked comment.
        mIvCommentAuthorDigg.setSelected(isDigg);
        mTvCommentAuthorDigg.setSelected(isDigg);
        mTvCommentAuthorDigg.setText(String.valueOf(currentComment.likeCount));
        MediaResource resource = currentComment.resource;
        // Everything below, including the adapter's user and source ids, the author tag and the
        // original post preview, is only set when the comment carries a resource.
        if (resource != null) {
            rv_comment_detail_photo.setGridViewLayoutType(1);
            rv_comment_detail_photo.setGridViewLayoutFactory(new CommentGridAdapterFactory(this));
            rv_comment_detail_photo.setData(MediaConverter.buildMediaItems(resource));
            rv_comment_detail_photo.setGridViewListener(new PhotoClickListener(this));
            rv_comment_detail_photo.setVisibility(View.VISIBLE);

            // The adapter gets the post author's id, which it can compare against reply authors.
            if (article.getAuthor() != null)
                commentAdapter.setCurrentUserId(article.getAuthor().getUserId());
            commentAdapter.setSourceId(article.textContent);
            // Tag shows only when both authors exist and the post author's id equals the comment
            // author's id, i.e. the commenter wrote the post.
            iv_commentdetailauthorTag.setVisibility(article.getAuthor() != null && currentComment.getAuthor() != null
                    && article.getAuthor().getUserId().equals(currentComment.getAuthor().getUserId()) ? View
                    .VISIBLE : View.GONE);

            //绑定原帖的图片
            bindOriginalContent();
        }

    }

    /**
     * Removes the overlay only if addMaskView has created one.
     */
    private void removeMaskView() {
        if (!ObjectUtils.isEmpty(maskView))
            fl_svcommentdetail.removeView(maskView);
    }

    /**
     * Depends on commentAdapter, so it must run after setupReplyList.
     */
    private void setListeners() {
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));

        //回复的评论的点击
        commentAdapter.setOnClickReplyListener(new ReplyActionListener(this));

        tvContent.setHapticFeedbackEnabled(false);
        tvContent.setOnLongClickListener(new CopyTextLongClickListener(this));


        // 点赞
        mLlCommentAuthorDigg.setOnClickListener(new DiggClickListener(this));

        //分享
        mIvShare.setOnClickListener(new WriteCommentClickListener(this));

    }

    /**
     * Also creates publishHelper, which onPublishClick uses to send replies.
     */
    private void setupReplyList() {

        publishHelper = new PublishCommentHelper();
        replyList = new ArrayList<>();
        NonScrollLinearLayoutManager linearLayoutManager = new NonScrollLinearLayoutManager(this, getContext());
        rv_replyComment.setLayoutManager(linearLayoutManager);
        commentAdapter = new CommentAdapter(replyList, getContext());
        rv_replyComment.setAdapter(commentAdapter);
    }


    /**
     * The loading state covers rl_contianer, the view returned by getLoadingTargetView; the
     * presenter answers through showCommentDetailSuccess or showCommentDetailFail.
     */
    private void requestCommentDetail() {
        showLoading();
        presenter.loadCommentDetail(comment.belongArticleId, comment.getCommentId());
    }

    //拉取的评论
    private void requestReplyList() {
        // Uses currentComment, so it is only called once the detail has loaded; an empty cursor is
        // sent as null.
        presenter.loadReplyCommnetList(0L, currentComment.getBelongArticleId(), currentComment.commentId, 0, 10, true, TextUtils.isEmpty
                (replyCursor) ? null : replyCursor);
    }

    /**
     * Follows the stored night mode preference when the view is set up.
     */
    private void updateMaskVisibility() {
        if (AppPreferences.isNightMode()) {
            addMaskView();
        } else {
            removeMaskView();
        }
    }

    /**
     * The close button dismisses through DismissClickListener; scroll changes go to
     * ScrollChangeListener.
     */
    private void setScrollListeners() {
        //滚动监听
        scrollView.setOnScrollChangeListener(new ScrollChangeListener(this));

        iv_close.setOnClickListener(new DismissClickListener(this));
    }

    /**
     * Fills the preview of the post the comment belongs to. A deleted post shows a centered notice
     * in normal weight and hides the media pane on the right.
     */
    private void bindOriginalContent() {
        if (article.deleted) {
            mTvOriginalContent.setText("原帖已删除");

            mTvOriginalContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mTvOriginalContent.setGravity(Gravity.CENTER);

            mFlRightOriginal.setVisibility(View.GONE);
        } else {

            ViewGroup.LayoutParams lp = mTvOriginalContent.getLayoutParams();


            // Text width is fixed at 262dp, converted to pixels for the screen density, so the
            // text leaves room beside the media pane.
            lp.width = DensityUtil.dp2px(262f);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mTvOriginalContent.setLayoutParams(lp);
            // Shown as the author's nickname, a full-width colon, then the post text, for example
            // "Tom：joke text".
            mTvOriginalContent.setText(article.getAuthor().getNickName() + "：" + article.textContent);


            MediaResource medias = article.resource;
            // With no media both the right pane and the cover are hidden; otherwise the cover is
            // shown and one thumbnail is loaded.
            boolean mediaEmpty = MediaResource.isMediaEmpty(medias);
            if (mediaEmpty) {
                mFlRightOriginal.setVisibility(View.GONE);
                mIvCover.setVisibility(View.GONE);
            } else {
                int type = medias.getType();
                mIvCover.setVisibility(View.VISIBLE);
                // 1 为视频
                if (1 == type) {
                    ImageManager.createRequest(getContext()).setImageView(mSvOriginal).setUrl(medias.getVideo().getCover_url()).load();
                    mIvVideoOriginal.setVisibility(View.VISIBLE);
                } else {
                    ImageManager.createRequest(getContext()).setImageView(mSvOriginal).setUrl(medias.getImgs().get(0).getUrls_webp().getImg_360()).load();
                    mIvVideoOriginal.setVisibility(View.GONE);
                }
            }
        }

    }


    /**
     * 分享的弹窗
     */
    final void showShareDialog() {
        // The share content is built from both the comment and its post; if no ShareService is
        // registered under its simple class name, nothing happens.
        ShareContent shareContent = MediaConverter.toShareFromComment(currentComment, article);
        ShareService shareService = (ShareService) Router.getInstance().getService(ShareService.class.getSimpleName());
        if (shareService != null) {
            shareService.showSmallVideoShareDialog(shareContent, getActivity(), getView().getRootView(), new EmptyShareListener(this));
        }
    }

    /**
     * The loading, success and failure states from the base class are drawn over this container.
     */
    @Override
    protected View getLoadingTargetView() {
        return rl_contianer;
    }

    /**
     * Retry repeats the whole detail request, which then reloads the replies as well.
     */
    @Override
    protected void onRetry() {
        requestCommentDetail();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores cancelled pickers and results for other request codes.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PICK_MEDIA) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            // Picked media go to PublishReplyRunnable, posted to the reply list's message queue so
            // it runs after this callback returns rather than inside it.
            rv_replyComment.post(new PublishReplyRunnable(this, medias));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style on a black no-title theme; onStart then sizes the window.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar);
        presenter = new CommentDetailPresenter();
        // The presenter is started and then given this view; setPresenter is empty here, so the
        // field holds the only reference.
        presenter.start();
        presenter.setView(this);
        setPresenter(presenter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Replies go to the comment itself, so its commentId is passed both as the article id and the
     * comment id, with its author's nickname as the reply target.
     */
    @OnClick({R2.id.mTvPublishComment})
    void onEditCommentClick() {
        ConfigService service = (ConfigService) Router.getInstance().getService(ConfigService.class.getSimpleName());
        if (service != null) {
            // When config forbids text comments the dialog never opens; with no ConfigService
            // registered commenting is allowed.
            if (service.getConfig().getComment_prohibit_text()) {
                ToastUtils.showShort("暂不支持评论");
                return;
            }
        }

        List<LocalMedia> selectedMedia = null;
        String draftContent = null;
        // Keeps the media and text left in the last dialog so reopening does not lose a draft.
        if (publishDialog != null) {
            selectedMedia = publishDialog.selectedMedia;
            if (publishDialog.mEtComment != null) {
                draftContent = publishDialog.mEtComment.getText().toString();
            }
        }
        // Nothing opens until the detail has loaded and the comment has an author.
        if (currentComment != null) {
            UserInfo user = currentComment.getAuthor();
            if (user != null) {
                showPublishDialog(selectedMedia, draftContent, currentComment.commentId, currentComment.commentId, user.getNickName(), true, currentComment, true);
                EventReporter.reportJokeEvent148(currentComment);
            }
        }

    }

    /**
     * Called through EventBus after a login result; asks the last publish dialog to publish, since
     * onPublishClick sends logged-out users to the login screen instead of posting.
     */
    @Subscribe
    public void onLoginSuccessEvent(LoginResultEvent event) {
        if (publishDialog != null) {
            publishDialog.publish();
        }
    }

    /**
     * Checks run in order: login, network, then length. Content of 1000 characters or more is
     * rejected, so 999 passes and 1000 does not.
     */
    @Override
    public void onPublishClick(@NonNull String content, @Nullable List<LocalMedia> medias, @NonNull String answerId, @NonNull String
            answerNickName, boolean isAnswerQuestion, JokeComment replyComment, boolean isAnonymous) {
        if (!UserServiceManager.getInstance().isLogin()) {
            UserRouter.openLogin(getContext());
            return;
        }
        //当前网络不支持 提示用户信息
        if (!NetworkUtils.isAvailable(getContext())) {
            ToastUtils.showShort("评论失败网络连接失败");
            return;
        }
        if (content.length() >= 1000) {
            ToastUtils.showShort("评论失败，字数要小于1000");
            return;
        }
        // The reply is inserted locally before the request is sent; PublishResultListener gets
        // that local comment so it can act on it when the result comes back.
        JokeComment comment = addLocalReply(content, medias, answerId, answerNickName, replyComment, isAnonymous);
        publishHelper.publishComment(getActivity(), currentComment.getBelongArticleId(), content, medias, answerNickName, answerId, new PublishResultListener(this, comment));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The dialog is dismissed before the picker opens; already selected media are passed in so the
     * picker can start with them.
     */
    @Override
    public void onSelectPhotoClick(@NonNull PublishCommentDialog dialog) {
        if (publishDialog != null) publishDialog.dismiss();
        ConfigService service = (ConfigService) Router.getInstance().getService(ConfigService.class.getSimpleName());
        if (service != null) {
            // Pictures are blocked only when config says so; with no ConfigService the picker
            // opens.
            if (service.getConfig().getComment_prohibit_pic()) {
                ToastUtils.showShort("暂不支持图片评论");
            } else {
                PhotoPickUtils.pickPhotos(this, REQUEST_CODE_PICK_MEDIA, publishDialog != null ? publishDialog.selectedMedia : null);
            }
        } else {
            PhotoPickUtils.pickPhotos(this, REQUEST_CODE_PICK_MEDIA, publishDialog != null ? publishDialog.selectedMedia : null);
        }
    }

    /**
     * Video replies are not supported here; the dialog is only dismissed.
     */
    @Override
    public void onSelectVideoClick(@NonNull PublishCommentDialog dialog) {
        if (publishDialog != null) publishDialog.dismiss();
    }



    @Override
    public void onStart() {
        super.onStart();
        // Window is pinned to the bottom, full width, and two thirds of the screen height in
        // integer math, so a 1920px screen gives 1280px; the transparent background lets the
        // layout's own shape show.
        final Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.gravity = Gravity.BOTTOM;
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            windowParams.height = ScreenUtils.getScreenHeight() * 2 / 3;
            window.setAttributes(windowParams);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }


    /**
     * Reverses a like on the given comment and views: count goes down by one, for example 5 to 4,
     * and both views lose their selected state. The updated comment is then posted on EventBus
     * inside a JokeCommentHolder.
     */
    @Override
    public void showCaneclDiggCommentSuccess(final JokeComment comment, ImageView imageView, TextView textView) {
        comment.setLiked(false);
        imageView.setSelected(false);
        comment.setLikeCount(comment.likeCount - 1);
        textView.setText(String.valueOf(comment.likeCount));
        textView.setSelected(false);
        EventBus.getDefault().post(new JokeCommentHolder(comment));

        EventReporter.reportEvent651(comment);
    }

    /**
     * Shows the base class failure state, from which onRetry can reload.
     */
    @Override
    public void showCommentDetailFail() {
        showLoadFailed();
    }

    /**
     * Order matters: the comment is stored and bound before requestReplyList, which reads
     * currentComment.
     */
    @Override
    public void showCommentDetailSuccess(JokeComment jokeComment) {
        showLoadSuccess();

        //绑定真实的数据
        this.currentComment = jokeComment;

        commentAdapter.setCurrentComment(jokeComment);
        bindComment();

        //拉取的评论
        requestReplyList();
    }


    @Override
    public void showDeleteCommentFailed(ApiError error) {
        ToastUtils.showShort("删除评论失败");
    }


    /**
     * After removing the row the empty view follows whether the adapter's list is now empty.
     */
    @Override
    public void showDeleteCommentSuccess(int position) {
        commentAdapter.removeItem(position);

        if (ObjectUtils.isEmpty(commentAdapter.comments)) {
            mLlEmptyComment.setVisibility(View.VISIBLE);
        } else {
            mLlEmptyComment.setVisibility(View.GONE);
        }
    }


    /**
     * Mirror of showCaneclDiggCommentSuccess: marks liked, adds one, for example 4 to 5, and posts
     * the comment on EventBus.
     */
    @Override
    public void showDiggCommentSuccess(JokeComment jokeComment, ImageView imageView, TextView textView) {
        jokeComment.setLiked(true);
        imageView.setSelected(true);
        jokeComment.setLikeCount(jokeComment.likeCount + 1);
        textView.setText(String.valueOf(jokeComment.likeCount));
        textView.setSelected(true);
        EventBus.getDefault().post(new JokeCommentHolder(jokeComment));

        EventReporter.reportEvent650(jokeComment);
    }


    /**
     * New replies go to the top of the list.
     */
    @Override
    public void showReplyCommentSuccess(JokeComment jokeComment) {
        //刷新本地数据
        //添加的一条 评论的回复

        replyList.add(0, jokeComment);
        commentAdapter.notifyDataSetChanged();

    }

    @Override
    public void showReplyCommnetListFail() {
        // A failed reply load hides the spinner and shows the empty state.
        pb_svcomment.setVisibility(View.GONE);
        mLlEmptyComment.setVisibility(View.VISIBLE);
        LogUtils.i("加载回复列表失败");
    }

    /**
     * Results are always appended. An empty or null page turns on no-more-data for load more, and
     * the empty view is shown for it only when currentPage is 0.
     */
    @Override
    public void showReplyCommnetListSuccess(List<JokeComment> list, boolean isRefresh) {

        pb_svcomment.setVisibility(View.GONE);

        refreshLayout.setEnableLoadMore(true);
        if (!ObjectUtils.isEmpty(list)) {
            replyList.addAll(list);
            commentAdapter.notifyDataSetChanged();

        } else {
            refreshLayout.setNoMoreData(true);
        }

        if (org.apache.commons.collections4.CollectionUtils.isEmpty(list)) {
            if (currentPage == 0) {
                mLlEmptyComment.setVisibility(View.VISIBLE);
            }
        } else {
            mLlEmptyComment.setVisibility(View.GONE);

        }


        // Ends whichever gesture started the load, refresh or load more.
        if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.joke_small_video_commentdetial;
    }


    /**
     * Stores both objects under the keys initData reads back with getSerializable.
     */
    public static SVideoCommentDetailFragment newInstance(JokeComment comment, JokeArticle article) {

        Bundle args = new Bundle();
        args.putSerializable("jokeComment", comment);
        args.putSerializable("jokeArticle", article);
        SVideoCommentDetailFragment fragment = new SVideoCommentDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View view) {
        // No title bar, and tapping outside closes the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.smallVideoCommentStyle);
            // The window does not resize or pan when the keyboard opens.
            window.setSoftInputMode(android.view
                    .WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }


        //recyclerView bar
        setupReplyList();
        //点击事件
        setListeners();
        setScrollListeners();
        updateMaskVisibility();


    }




    /**
     * Pull to refresh is turned off, so replies only grow through load more.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        refreshLayout.setEnableRefresh(false);

        // Registered here and unregistered in onDestroy, so login events reach
        // onLoginSuccessEvent.
        EventBus.getDefault().register(this);

        //获取数据
        if (savedInstanceState != null) {
            // Keys match those written by newInstance; comment must be set by the time
            // requestCommentDetail runs, since it reads its ids.
            comment = (JokeComment) savedInstanceState.getSerializable("jokeComment");
            article = (JokeArticle) savedInstanceState.getSerializable("jokeArticle");
        }


        // Starts the chain: detail, then bindComment, then the reply list.
        requestCommentDetail();
    }


    /**
     * 添加本地的 回复的数据
     *
     * @param content
     * @param medias
     * @param answerId
     * @param answerNickName
     * @param replyComment
     * @param isAnswerQuestion
     * @return
     */
    private JokeComment addLocalReply(@NonNull String content, @Nullable List<LocalMedia> medias, @NonNull String answerId, @NonNull
            String answerNickName, JokeComment replyComment, boolean isAnswerQuestion) {
        UserInfo user = UserServiceManager.getInstance().getUserInfo();
        MediaResource media = MediaConverter.toResource(medias);
        JokeComment jokeComment = new JokeComment();
        jokeComment.setCommentId("");
        jokeComment.setBelongArticleId(currentComment.belongArticleId);

        jokeComment.setAuthor(user);
        jokeComment.setContent(content);
        jokeComment.setResource(media);
        jokeComment.setCanDelete(true);


        if (!isAnswerQuestion) {
            jokeComment.setReplyUser(replyComment.getAuthor());
            jokeComment.setReplyCount(replyComment.replyCount);

            ReplyComment comment = new ReplyComment();
            comment.setJokeResource(replyComment.resource);

            comment.setContent(replyComment.getContent());
            jokeComment.setReplyComment(comment);
        }

        //刷新本地数据
        //添加的一条 评论的回复

        replyList.add(0, jokeComment);
        commentAdapter.notifyDataSetChanged();
        publishDialog.clearInput();
        publishDialog.dismiss();

        mLlEmptyComment.setVisibility(View.GONE);

        // Raises the shown count by one, for example 4 replies becomes "5条回复", without waiting for
        // the server.
        currentComment.setReplyCount(currentComment.getReplyCount() + 1);
        tv_replyCount.setText(currentComment.getReplyCount() + "条回复");


        // Scrolling is posted so it runs after the list has taken the new row.
        refreshLayout.post(new ScrollToRootRunnable(this));
        return jokeComment;

    }

    /**
     * Checks the text ban again because other callers can reach this method directly. A new dialog
     * is built every time, given the carried over media and draft, and this fragment as listener,
     * so its publish and pick callbacks come back here.
     */
    final void showPublishDialog(@Nullable List<LocalMedia> medias, @Nullable String draftContent, @NonNull String articleId, @NonNull
            String commentId, @NonNull String authorName, boolean answerQuestion, JokeComment replyComment, boolean isAnonymous) {
        ConfigService service = (ConfigService) Router.getInstance().getService(ConfigService.class.getSimpleName());
        if (service != null) {
            if (service.getConfig().getComment_prohibit_text()) {
                ToastUtils.showShort("暂不支持评论");
                return;
            }
        }


        publishDialog = new PublishCommentDialog(getActivity(), articleId, commentId, authorName, answerQuestion, replyComment, isAnonymous);
        publishDialog.setSelectedMedia(medias);
        publishDialog.setDraftContent(draftContent);
        publishDialog.setListener(this);
        publishDialog.show();
    }

    /**
     * Left empty; the presenter is kept in the field set in onCreate.
     */
    @Override
    public void setPresenter(CommentDetailContract.Presenter presenter) {

    }

    @Override
    public void fillArticleData(JokeArticle jokeArticle) {

    }

    @Override
    public void onLoadArticleFailed() {
    }
}
