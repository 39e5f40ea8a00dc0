/*
 * Shows a bottom-anchored comment sheet for one joke article as a DialogFragment, acting as the
 * view of a JokeDetailPresenter and as the listener of two reusable PublishCommentDialog
 * instances. onCreate builds the presenter and registers on EventBus. onCreateView binds the
 * views, reads the article from the arguments, requests the first comment page, builds the adapter
 * and its listeners, then fills the like, collect and comment-count widgets. onPublishClick
 * inserts a local comment or reply before PublishCommentHelper sends it. Picked or edited media
 * come back through onActivityResult and are posted as tasks onto the write-comment container.
 * Comment like changes are broadcast as JokeCommentHolder events, which this fragment also
 * receives to redraw the matching row.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luojilab.component.componentlib.router.Router;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.melvabex.joke.baselibrary.utils.CountFormatUtils;
import com.melvabex.joke.baselibrary.utils.AppPreferences;
import com.melvabex.joke.baselibrary.utils.PhotoPickUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;
import com.melvabex.joke.componentservice.module.config.ConfigService;
import com.melvabex.joke.componentservice.module.joke.bean.DetailReply;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.post.PostNavigator;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.componentservice.module.share.bean.ShareContent;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.comment.PublishCommentDialog;
import com.melvabex.joke.jokemodule.comment.PublishCommentHelper;
import com.melvabex.joke.jokemodule.comment_detail.JokeCommentHolder;
import com.melvabex.joke.jokemodule.detail.JokeDetailPresenter;
import com.melvabex.joke.jokemodule.detail.JokeDetailContract;
import com.melvabex.joke.jokemodule.smallvideocomment.adapter.SmallVideoCommentAdapter;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Several contract callbacks have empty bodies here. Only the comment list, comment like and
 * delete results and refreshOperatorLayout change the UI.
 */
public class SVideoCommentFragment extends DialogFragment implements JokeDetailContract.View, PublishCommentDialog.OnPublishCommentDialogListener {

    @BindView(R2.id.rl_title)
    RelativeLayout rl_title;

    @BindView(R2.id.tv_comment_count)
    TextView tvCommentCount;

    @BindView(R2.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R2.id.fl)
    FrameLayout fl;
    @BindView(R2.id.ll_comment)
    LinearLayout llComment;

    @BindView(R2.id.ll_bottom_like_container)
    LinearLayout mLlBottomLikeContainer;

    @BindView(R2.id.ll_bottom_collect_container)
    LinearLayout mLlBottomCollectContainer;

    @BindView(R2.id.new_swipe)
    LinearLayout newSwipe;

    @BindView(R2.id.ll_com_container)
    LinearLayout mLlcommentContainer;

    @BindView(R2.id.tv_collect)
    TextView mTvCollect;

    @BindView(R2.id.tv_like)
    TextView mTvLike;

    @BindView(R2.id.ll_empty_comment)
    LinearLayout mLlEmptyComment;

    @BindView(R2.id.sl_comment)
    NestedScrollView mSlComment;

    @BindView(R2.id.ll_write_comment_container)
    LinearLayout mLlWriteCommentContainer;

    /**
     * Hidden whenever a comment list response arrives, whether it succeeds or fails.
     */
    @BindView(R2.id.pb_svcomment)
    ProgressBar pb_svcomment;

    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in onCreate, so it already exists when onCreateView reaches loadComments.
     */
    JokeDetailPresenter presenter;
    /**
     * Read from the "jokeArticle" argument in initData. The like, collect and count views mirror
     * it, and addLocalComment raises its comment count.
     */
    JokeArticle article;
    /**
     * Created in initAdapter and handed to the adapter's constructor. Appends and inserts made
     * here are always followed by an adapter notification.
     */
    List<JokeComment> comments;

    private SmallVideoCommentAdapter commentAdapter;

    /**
     * 请求评论图片选择
     */
    private final int requestPicture = 10001;
    /**
     * Request code for picks started from replyDialog. onSelectPhotoClick chooses it by dialog
     * identity, and onActivityResult routes its result to SaveCommentTask.
     */
    private final int requestReplyPicture = 10002;
    /**
     * 媒体编辑
     */
    private final int requestMediaEdit = 10003;

    /**
     * Created in initAdapter. onPublishClick uses it to send both comments and replies.
     */
    private PublishCommentHelper commentHelper;

    /**
     * Created on the first showCommentDialog call and then reused, so its selected media and text
     * persist between openings. onEditCommentClick reads them back as the draft.
     */
    PublishCommentDialog commentDialog;

    /**
     * Also created once and reused. showReplyDialog overwrites its target ids and video flag on
     * every call. onSelectPhotoClick compares a dialog against this field to pick the request
     * code.
     */
    PublishCommentDialog replyDialog;
    String articleId;
    String articleSource;

    /**
     * Half-transparent overlay added to fl in night mode. It stays null otherwise, and
     * removeNightMask relies on that check.
     */
    View nightMaskView;
    /**
     * Redraws the like and collect widgets from the current article and does nothing while article
     * is null. The like count is shown through CountFormatUtils.formatCount.
     */
    @Override
    public void refreshOperatorLayout() {
        if (article != null) {
            if (article.liked) {
                mLlBottomLikeContainer.setSelected(true);
            } else {
                mLlBottomLikeContainer.setSelected(false);
            }
            mTvLike.setText(CountFormatUtils.formatCount(article.getLikeCount()));

            if (article.collected) {
                mLlBottomCollectContainer.setSelected(true);
                mTvCollect.setText(getResources().getString(R.string.joke_detail_has_collect));
            } else {
                mLlBottomCollectContainer.setSelected(false);
                mTvCollect.setText(getResources().getString(R.string.joke_detail_collect));
            }
        }
    }

    @Override
    public void fillArticleData(JokeArticle articleData) {
    }

    @Override
    public void fillRecommendUserInfo(List<UserInfo> userInfos) {
    }

    @Override
    public void onRecommendListLoaded(List<JokeArticle> jokeArticles) {
    }

    @Override
    public void onLoadArticleFailed() {
    }

    @Override
    public boolean canSaveHistory() {
        return false;
    }

    /**
     * The presenter is assigned directly in onCreate, so the call made there leaves state
     * unchanged.
     */
    @Override
    public void setPresenter(JokeDetailContract.Presenter presenter) {
    }


    /**
     * super.show commits the fragment transaction. A 50 ms timer then hands this fragment to an
     * EditCommentConsumer on the main thread.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        io.reactivex.Observable.timer(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EditCommentConsumer(this));
    }

    public void refreshComments() {
        // Posting defers the runnable to a later pass of the main thread's queue, after the
        // current layout work.
        refreshLayout.post(new SVideoScrollToCommentRunnable(this));
    }

    /**
     * Must run after initAdapter, because every adapter setter needs commentAdapter to exist. Each
     * listener receives this fragment.
     */
    private void bindListeners() {
        commentAdapter.setOnClickCommentListener(new CommentClickListener(this));

        commentAdapter.setOnClickSmallVideoCommentDetailListener(new CommentDetailOpenListener(this));

        commentAdapter.setOnReplyCommentListener(new SVideoReplyListener(this));

        refreshLayout.setOnLoadMoreListener(new SVideoLoadMoreListener(this));

        mSlComment.setOnScrollChangeListener(new SVideoScrollListener(this));
    }

    private void initAdapter() {
        commentHelper = new PublishCommentHelper();
        comments = new ArrayList<>();
        // The adapter receives article here, so initData has to read the arguments before calling
        // this method.
        commentAdapter = new SmallVideoCommentAdapter(comments, getContext());
        rvComment.setLayoutManager(new NonScrollingLayoutManager(this, getActivity(), LinearLayoutManager.VERTICAL, false));
        rvComment.setAdapter(commentAdapter);
        commentAdapter.setCommentTable(article);
    }

    private void initData() {
        // Pull-to-refresh is turned off. Only load-more is used, and showCommentListSuccessed
        // enables it after the first response.
        refreshLayout.setEnableRefresh(false);
        Bundle bundle = getArguments();
        // Without arguments, article and articleId stay null and showPublish stays false. The
        // comment request below still goes out.
        if (bundle != null) {
            article = (JokeArticle) bundle.getSerializable("jokeArticle");
            if (article != null){
                articleId = article.getArticleId();
            }
            showPublish = bundle.getBoolean("showPublish", false);
        }
        // The arguments are read before this call so that articleId is set. initAdapter then runs
        // before bindListeners, which uses the adapter.
        loadComments();
        initAdapter();
        bindListeners();
    }

    private void loadComments() {
        // Asks for page 0 of the article's comments. The result arrives in
        // showCommentListSuccessed or showCommentListFailed.
        presenter.getCommentList(0, articleId, articleSource, true);
    }

    /**
     * Cleared whenever a top-level comment is started from onEditCommentClick.
     */
    boolean pendingReply;

    /**
     * 评论
     */
    @OnClick(2131428513)
    void onEditCommentClick() {
        // If the remote config forbids text comments, a toast is shown and no dialog opens. If no
        // ConfigService is registered, commenting goes ahead.
        ConfigService configService = ((ConfigService) Router.getInstance().getService(ConfigService.class.getSimpleName()));
        if (configService != null) {
            if (configService.getConfig().getComment_prohibit_text()) {
                ToastUtils.showShort("暂不支持评论");
                return;
            }
        }
        // Reuses the existing dialog's media and current text so that reopening restores what the
        // user left. On first use both are null.
        List<LocalMedia> selectedMedia = null;
        String draftContent = null;
        if (commentDialog != null) {
            selectedMedia = commentDialog.selectedMedia;
            EditText editText = commentDialog.mEtComment;
            if (editText != null) {
                draftContent = editText.getText().toString();
            }
        }
        pendingReply = false;
        // Null ids are passed because showCommentDialog uses them only when it first creates the
        // dialog.
        showCommentDialog(selectedMedia, draftContent, null, null, false);
    }

    /**
     * Logs rvComment's window position next to a height of one third of the screen plus the title
     * bar. No state is changed.
     */
    final void logLocations() {
        int[] locations1 = new int[2];
        rvComment.getLocationInWindow(locations1);
        LogUtils.d("xxxxxxxx::" + locations1[0] + "yyyyyyyyy" + locations1[1]);
        int height = ScreenUtils.getScreenHeight() / 3 + rl_title.getHeight();
        int height1 = rl_title.getHeight();
        LogUtils.d("height::" + height + "------height1" + height1);
        LogUtils.d("locations[1]::" + locations1[1] + "------height" + height);
    }

    @OnClick(R2.id.ll_close)
    void onCloseClick() {
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled picker leaves both dialogs unchanged. Each
        // case posts its work onto mLlWriteCommentContainer to run on a later main-thread pass.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case requestPicture: {
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    // Videos are removed from top-level picks in place. i-- makes the next check
                    // land on the element that shifted into the freed slot. For [image, video,
                    // video], index 1 is checked twice and the result is [image].
                    if (!CollectionUtils.isEmpty(localMedia)) {
                        for (int i = 0; i < localMedia.size(); i++) {
                            LocalMedia media = localMedia.get(i);
                            if ("video".equals(media.getPictureType())) {
                                localMedia.remove(i);
                                i--;
                            }
                        }
                    }
                    // The list may be empty after filtering, or null if the picker returned none;
                    // it is posted as is.
                    mLlWriteCommentContainer.post(new PublishCommentTask(this, localMedia));
                    break;
                }
                case requestReplyPicture: {
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    // Reply picks are posted without the video filter used for top-level picks.
                    mLlWriteCommentContainer.post(new SaveCommentTask(this, localMedia));
                    break;
                }
                case requestMediaEdit: {
                    // Reads the "MediaEdit" extra, converts it into one LocalMedia and sends it as
                    // a single-element list. A missing bundle or extra sends nothing.
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        UploadMediaInfo mediaInfo = (UploadMediaInfo) bundle.getSerializable("MediaEdit");
                        if (mediaInfo != null) {
                            LocalMedia localMedia = MediaConverter.toLocalMedia(mediaInfo);
                            List<LocalMedia> selected = new ArrayList<>();
                            selected.add(localMedia);
                            mLlWriteCommentContainer.post(new SendCommentTask(this, selected));
                        }
                    }
                    break;
                }
            }
        }
    }

    @OnClick(R2.id.ll_bottom_like_container)
    void onLikeClick() {
        // The presenter performs the like request. The event report follows immediately, before
        // any result is known.
        presenter.likeArticle(article);
        EventReporter.reportEvent11(article);
    }

    @OnClick(R2.id.ll_bottom_share_container)
    void onShareClick() {
        showShareDialog();
        EventReporter.reportEvent17(article);
    }


    @OnClick(R2.id.ll_bottom_collect_container)
    void onCollectClick() {
        // Collect sends no event report, unlike like and share.
        presenter.collectArticle(article);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens here and unregistration in onDestroy, so the subscriber lives for
        // the whole fragment lifetime, not just the view.
        EventBus.getDefault().register(this);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar);
        // The presenter is started and wired to this view before onCreateView, where loadComments
        // first uses it.
        presenter = new JokeDetailPresenter();
        presenter.start();
        presenter.setView(this);
        setPresenter(presenter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.smallVideoCommentStyle);
            // ADJUST_NOTHING stops the window from resizing or panning when the soft keyboard
            // opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        final View view = inflater.inflate(R.layout.joke_small_video_comment, container);
        ButterKnife.bind(this, view);
        // initData must come first because bindArticle, reached through setupArticleInfo, calls
        // commentAdapter, which initAdapter creates.
        initData();
        setupArticleInfo();
        applyNightMask();
        return view;
    }

    private void setupArticleInfo() {
        bindArticle(article);
    }

    private void applyNightMask() {
        // Read once per view creation, so a mode change while the sheet is open is not picked up
        // here.
        if (AppPreferences.isNightMode()) {
            addNightMask();
        } else {
            removeNightMask();
        }
    }

    private void addNightMask() {
        // A freshly created View has no layout params, so the else branch normally builds the
        // MATCH_PARENT params.
        nightMaskView = new View(getContext());
        ViewGroup.LayoutParams lp = nightMaskView.getLayoutParams();
        if (lp != null) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        nightMaskView.setLayoutParams(lp);
        nightMaskView.setBackgroundResource(R.drawable.joke_shape_small_video_night_comment);
        nightMaskView.setAlpha(.5f);
        fl.addView(nightMaskView);
    }

    private void removeNightMask() {
        // ObjectUtils.isEmpty treats null as empty, so nothing is removed when no mask was ever
        // added.
        if (!ObjectUtils.isEmpty(nightMaskView)) {
            fl.removeView(nightMaskView);
        }
    }

    private void showShareDialog() {
        // The share content is built from article with the flag false. The share dialog is
        // anchored to this dialog's decor view.
        ShareContent shareContent = MediaConverter.toShareFromArticle(article, false);
        ShareService shareService = ((ShareService) Router.getInstance().getService(ShareService.class.getSimpleName()));
        // If no ShareService is registered, the share click does nothing visible, but onShareClick
        // still reports the event.
        if (shareService != null) {
            shareService.showSmallVideoShareDialog(shareContent, getActivity(), getDialog().getWindow().getDecorView(), new SVideoShareListener(this));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The window height is two thirds of ScreenUtils.getScreenHeight(), e.g. 1920 gives 1280. It is anchored to
            // the bottom at full width.
            attributes.height = ScreenUtils.getScreenHeight() * 2 / 3;
            window.setAttributes(attributes);
            // A ColorDrawable of 0 is fully transparent, so only the inflated layout is drawn
            // behind the content.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. It also receives the events this fragment posts itself after a
     * comment like toggles.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onJokeCommentSuccessEvent(JokeCommentHolder holder) {
        commentAdapter.refreshComment(rvComment, holder.jokeComment);
    }


    /**
     * ------------------------------ 评论回复对话框 --------------------------------
     */

    final void showReplyDialog(List<LocalMedia> selectedMedia, String draftContent, String articleId, String replyCommentId, boolean hideVideoSelect) {
        // The constructor ids matter only on first creation. The fields set right after make a
        // reused dialog target the new comment on every call.
        if (replyDialog == null) {
            replyDialog = new PublishCommentDialog(getContext(), articleId, replyCommentId, null, hideVideoSelect, null, false);
        }
        replyDialog.articleId = articleId;
        replyDialog.replyCommentId = replyCommentId;
        replyDialog.hideVideoSelect = hideVideoSelect;
        replyDialog.setSelectedMedia(selectedMedia);
        replyDialog.setDraftContent(draftContent);
        replyDialog.setListener(this);
        replyDialog.show();
    }

    /**
     * ------------------------------ 发布评论对话框 --------------------------------
     */

    public static SVideoCommentFragment newInstance(JokeArticle jokeArticle,boolean showPublish) {
        // The keys "jokeArticle" and "showPublish" must match the ones initData reads. The article
        // travels as a Serializable.
        SVideoCommentFragment fragment = new SVideoCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("jokeArticle", jokeArticle);
        bundle.putBoolean("showPublish", showPublish);
        fragment.setArguments(bundle);
        return fragment;
    }
    boolean showPublish;
    /**
     * 展示发布评论
     */
    final void showCommentDialog(List<LocalMedia> selectedMedia, String draftContent, String articleId, String replyCommentId, boolean hideVideoSelect) {
        // Built with getActivity(), while the reply dialog uses getContext(). The ids are used
        // only here, at first creation.
        if (commentDialog == null) {
            commentDialog = new PublishCommentDialog(getActivity(), articleId, replyCommentId, null, hideVideoSelect, null, false);
        }
        commentDialog.setSelectedMedia(selectedMedia);
        commentDialog.setDraftContent(draftContent);
        commentDialog.setListener(this);
        commentDialog.show();
    }


    @Override
    public void onPublishClick(final String commentContent, final List<LocalMedia> selectedMedia, String videoKey, String replyName, boolean isReply, JokeComment jokeComment, boolean isAnonymity) {
        // Each failed check returns before the list changes. Nothing here clears the dialog, so
        // the typed text stays for a retry.
        boolean isLogin = UserServiceManager.getInstance().isLogin();
        if (!isLogin) {
            UserRouter.openLogin(getContext());
            return;
        }
        if (!NetworkUtils.isAvailable(getContext())) {
            ToastUtils.showShort("评论失败网络连接失败");
            return;
        }
        // Content of more than 1000 characters, counted as String length in UTF-16 units, is
        // rejected before anything is added locally. Login is checked first, then network, and
        // each failure returns with no local change.
        if (commentContent.length() > 1000) {
            ToastUtils.showShort("评论失败最多可输入1000个字");
            return;
        }
        // A top-level comment is shown at the head of the list before the server answers, and its
        // local object goes to SVideoPublishListener. A reply attaches to the comment at
        // replyPosition, and localComment stays null.
        JokeComment localComment = null;
        if (!isReply) {
            localComment = addLocalComment(commentContent, selectedMedia);
        } else {
            addLocalReply(commentContent, selectedMedia);
        }
        // Sends with this fragment's articleId field, not the id stored in the dialog.
        commentHelper.publishComment(getActivity(), articleId, commentContent, selectedMedia, replyName, videoKey, new SVideoPublishListener(this, isReply, localComment));
    }

    @Override
    public void onSelectPhotoClick(PublishCommentDialog publishCommentDialog) {
        ConfigService configService = ((ConfigService) Router.getInstance().getService(ConfigService.class.getSimpleName()));
        // The dialog's identity picks the code. Any dialog other than replyDialog, including null,
        // gets requestPicture.
        int requestCode = publishCommentDialog == replyDialog ? requestReplyPicture : requestPicture;
        Boolean isReplyComment = publishCommentDialog == replyDialog;
        if (configService != null) {
            // If the config forbids pictures, only a toast is shown and no picker opens.
            if (configService.getConfig().getComment_prohibit_pic()) {
                ToastUtils.showShort("暂不支持图片评论");

            } else if (isReplyComment) {
                // If the top-level dialog's first selected media is a video, the reply picker
                // opens with no preselection.
                if (commentDialog != null && !ObjectUtils.isEmpty(commentDialog.selectedMedia)) {
                    if ("video".equals(commentDialog.selectedMedia.get(0).getPictureType())) {
                        PhotoPickUtils.pickPhotos(this, requestCode, null);
                        return;
                    }
                }
                List<LocalMedia> selMedia = null;
                if (replyDialog != null) {
                    selMedia = replyDialog.selectedMedia;
                }
                PhotoPickUtils.pickPhotos(this, requestCode, selMedia);
            } else {
                List<LocalMedia> selMedia = null;
                if (commentDialog != null) {
                    selMedia = commentDialog.selectedMedia;
                }
                PhotoPickUtils.pickPhotos(this, requestCode, selMedia);
            }
        } else if (isReplyComment) {
            List<LocalMedia> selMedia = null;
            if (replyDialog != null) {
                selMedia = replyDialog.selectedMedia;
            }
            PhotoPickUtils.pickPhotos(this, requestCode, selMedia);
        } else {
            List<LocalMedia> selMedia = null;
            if (commentDialog != null) {
                selMedia = commentDialog.selectedMedia;
            }
            PhotoPickUtils.pickPhotos(this, requestCode, selMedia);
        }

    }

    @Override
    public void onSelectVideoClick(PublishCommentDialog publishCommentDialog) {
        // Opens the post flow with this fragment as the caller. The dialog argument is not used.
        PostNavigator.openPostFromFragment(this);
    }

    @Override
    public void showdeleteCommentFailed(ApiError apiError) {
        ToastUtils.showShort("删除评论失败");

    }

    /**
     * Removes the row by adapter position and sets the empty placeholder from the adapter's
     * remaining comments. The header count is left as it was.
     */
    @Override
    public void showdeleteCommentSuccess(int item) {
        commentAdapter.removeItemAt(item);
        if (ObjectUtils.isEmpty(commentAdapter.comments)) {
            mLlEmptyComment.setVisibility(View.VISIBLE);
        } else {
            mLlEmptyComment.setVisibility(View.GONE);
        }

    }

    @Override
    public void showDiggCommentSuccess(JokeComment jokeComment, ImageView imageView, TextView tv) {
        // The model and both widgets are updated locally; for example, a count of 7 becomes 8. The
        // comment is then broadcast so that every subscriber, this fragment included, redraws it.
        jokeComment.setLiked(true);
        imageView.setSelected(true);
        jokeComment.setLikeCount(jokeComment.likeCount + 1);
        tv.setText(String.valueOf(jokeComment.likeCount));
        tv.setSelected(true);
        EventBus.getDefault().post(new JokeCommentHolder(jokeComment));
        EventReporter.reportEvent650(jokeComment);
    }

    @Override
    public void showCaneclDiggCommentSuccess(JokeComment jokeComment, ImageView imageView, TextView tv) {
        // Mirrors the like path in reverse, so a count of 8 becomes 7 before the same broadcast.
        jokeComment.setLiked(false);
        imageView.setSelected(false);
        jokeComment.setLikeCount(jokeComment.likeCount - 1);
        tv.setText(String.valueOf(jokeComment.likeCount));
        tv.setSelected(false);
        EventBus.getDefault().post(new JokeCommentHolder(jokeComment));
        EventReporter.reportEvent651(jokeComment);
    }

    @Override
    public void showCommentListSuccessed(List<JokeComment> jokeComments, boolean b) {
        // Each page is appended and only the inserted range is notified; for example, 20 existing
        // plus 10 new notifies positions 20 to 29. A null or empty page marks that there is no
        // more data.
        pb_svcomment.setVisibility(View.GONE);
        refreshLayout.setEnableLoadMore(true);
        if (!ObjectUtils.isEmpty(jokeComments)) {
            int oldSize = comments.size();//原来的集合长度；
            comments.addAll(jokeComments);
            commentAdapter.notifyItemRangeInserted(oldSize, jokeComments.size());
        } else {
            refreshLayout.setNoMoreData(true);
        }
        // This method can show the placeholder but never hides it.
        if (CollectionUtils.isEmpty(comments)) {
            mLlEmptyComment.setVisibility(View.VISIBLE);
        }
        // The flag chooses which indicator to stop. While pull-to-refresh is disabled, it is
        // normally the load-more one.
        if (b) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }


    }

    @Override
    public void showCommentListFailed(ApiError error) {
        pb_svcomment.setVisibility(View.GONE);
        // The load-more indicator is always stopped, and the placeholder follows whatever comments
        // are already loaded.
        refreshLayout.finishLoadMore();
        if (CollectionUtils.isEmpty(comments)) {
            mLlEmptyComment.setVisibility(View.VISIBLE);
        } else {
            mLlEmptyComment.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing for a null article. Otherwise it passes the author id and the article to the
     * adapter, then sets the header count, like, comment bar and collect widgets.
     */
    private void bindArticle(JokeArticle jokeArticle) {
        if (jokeArticle != null) {
            if (jokeArticle.getAuthor() != null) {
                commentAdapter.setCurrentUserId(jokeArticle.getAuthor().getUserId());
            }
            commentAdapter.setCommentTable(jokeArticle);
            tvCommentCount.setText("共" + (jokeArticle.getCommentCount()) + "条评论");


            if (jokeArticle.liked) {
                mLlBottomLikeContainer.setSelected(true);
            } else {
                mLlBottomLikeContainer.setSelected(false);
            }
            mTvLike.setText(CountFormatUtils.formatCount(jokeArticle.getLikeCount()));


            llComment.setVisibility(View.GONE);

            if (jokeArticle.collected) {
                mLlBottomCollectContainer.setSelected(true);
                mTvCollect.setText(getResources().getString(R.string.joke_detail_has_collect));
            } else {
                mLlBottomCollectContainer.setSelected(false);
                mTvCollect.setText(getResources().getString(R.string.joke_detail_collect));
            }
        }
    }

    /**
     * Inserts at index 0 and redraws the whole list. The article count rises, for example from 12
     * to 13, and the header and placeholder are updated. The comment dialog is then cleared and
     * dismissed.
     */
    private JokeComment addLocalComment(String content, List<LocalMedia> selectedMedia) {
        UserInfo userInfo = UserServiceManager.getInstance().getUserInfo();
        JokeComment comment = new JokeComment();
        comment.setAuthor(userInfo);
        comment.setContent(content);
        comment.setBelongArticleId(articleId);
        comment.setCanDelete(true);
        comment.setResource(MediaConverter.toResource(selectedMedia));
        comments.add(0, comment);
        commentAdapter.notifyDataSetChanged();
        article.setCommentCount(article.getCommentCount() + 1);
        tvCommentCount.setText("共" + article.getCommentCount() + "条评论");
        mLlEmptyComment.setVisibility(View.GONE);
        commentDialog.clearInput();
        commentDialog.dismiss();
        return comment;
    }

    /**
     * Adapter position of the comment a reply is attached to. addLocalReply reads it both to fetch
     * the comment and to notify the row.
     */
    int replyPosition;

    /**
     * Builds a DetailReply from the logged-in user and sets it as the comment's first-level reply.
     * The row is notified, replyCount rises (for example from 3 to 4), and refreshComment redraws
     * the row before the reply dialog is cleared and closed.
     */
    private void addLocalReply(String content, List<LocalMedia> selectedMedia) {
        UserInfo userInfo = UserServiceManager.getInstance().getUserInfo();
        JokeComment comment = commentAdapter.getComment(replyPosition);
        DetailReply reply = new DetailReply();
        reply.setNickname(userInfo.getNickName());
        reply.setContent(content);
        reply.setReplyUserId(userInfo.getUserId());
        reply.setResource(MediaConverter.toResource(selectedMedia));
        comment.setDetailReplyFirstLevelComment(reply);
        commentAdapter.notifyItemChanged(replyPosition);
        comment.setReplyCount(comment.replyCount + 1);
        commentAdapter.refreshComment(rvComment, comment);
        replyDialog.clearInput();
        replyDialog.dismiss();
    }

}
