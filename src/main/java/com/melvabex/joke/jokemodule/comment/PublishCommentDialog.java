/*
 * Bottom-anchored comment input dialog. It collects text and optional media and hands them, with
 * the reply and article data given at construction, to an OnPublishCommentDialogListener. Photo
 * and video picking are delegated to that listener, which returns results through
 * setSelectedMedia. hasSelectedPhotos and hasDraft drive updateSubmitState. Both the submit click
 * and publish() refuse to send when text and media are both empty.
 */
package com.melvabex.joke.jokemodule.comment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.melvabex.joke.baselibrary.utils.TypefaceManager;
import com.melvabex.joke.baselibrary.widget.gridview.GridItemDecoration;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.comment.adapter.CommentPublishSelectedPhotoAdapter;

import java.util.List;

public class PublishCommentDialog extends Dialog implements CommentPublishSelectedPhotoAdapter.OnPhotoDeleteListener {
    private static final String TAG = "PublishCommentDialog";

    @BindView(R2.id.rcv_selected_photo)
    RecyclerView mRcvSelectedPhoto;
    @BindView(R2.id.iv_selectPic)
    ImageView mIvSelectPhoto;
    @BindView(R2.id.iv_selectVideo)
    ImageView mIvSelectVideo;
    @BindView(R2.id.et_comment)
    public EditText mEtComment;
    @BindView(R2.id.tv_submitComment)
    TextView mTvCommentSubmit;
    CommentPublishSelectedPhotoAdapter photoAdapter;

    private boolean hasSelectedPhotos;
    /**
     * Not assigned in this class. It is package-private and read by updateSubmitState, so typed
     * text enables submit only if code in this package sets it.
     */
    boolean hasDraft;
    private Activity activity;
    public String articleId, replyCommentId, replyNickname;
    public boolean hideVideoSelect;
    public List<LocalMedia> selectedMedia;
    public JokeComment jokeBean;
    public boolean anonymous;

    public PublishCommentDialog(@NonNull Context context, String articleId, String replyCommentId, String replyNickname, boolean hideVideoSelect, JokeComment jokeBean, boolean anonymous) {
        super(context, R.style.joke_inputDialog);
        // The cast throws ClassCastException unless the context is an Activity.
        this.activity = (Activity) context;
        this.articleId = articleId;
        this.replyCommentId = replyCommentId;
        this.replyNickname = replyNickname;
        this.hideVideoSelect = hideVideoSelect;
        this.jokeBean = jokeBean;
        this.anonymous = anonymous;
        initViews();
    }

    public interface OnPublishCommentDialogListener {
        void onPublishClick(String commentText, List<LocalMedia> selectedMedia, String replyCommentId, String articleId, boolean hideVideoSelect, JokeComment jokeBean, boolean anonymous);

        void onSelectPhotoClick(PublishCommentDialog dialog);

        void onSelectVideoClick(PublishCommentDialog dialog);
    }

    private OnPublishCommentDialogListener publishListener;

    private void initViews() {
        setContentView(R.layout.joke_dialog_publish_comment);
        // Binding must follow setContentView, because it looks views up in the dialog's window.
        ButterKnife.bind(this);
        // A non-empty nickname marks a reply and replaces the hint. A null or empty nickname keeps
        // the layout's hint.
        if (!TextUtils.isEmpty(replyNickname)) {
            //有回复的人
            mEtComment.setHint("回复" + replyNickname);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRcvSelectedPhoto.setLayoutManager(layoutManager);
        // Thumbnails are spaced SizeUtils.dp2px(4) apart.
        mRcvSelectedPhoto.addItemDecoration(new GridItemDecoration(SizeUtils.dp2px(4), getContext().getResources().getDrawable(com.melvabex.joke.baselibrary.R.drawable.base_gridview_divider_background)));

        Window window = getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Bottom gravity together with outside-touch dismissal makes the dialog act as an input
        // sheet that closes when the area above it is tapped.
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        mEtComment.setTypeface(TypefaceManager.getInstance().getSavedTypeface());

        // Both listeners receive this dialog, so they can reach its fields and methods.
        mEtComment.addTextChangedListener(new CommentTextWatcher(this));
        mEtComment.setOnEditorActionListener(new ConsumeEditorActionListener(this));
        // When hideVideoSelect is true the video button is GONE, so onSelectVideoClick cannot be
        // reached from the UI.
        mIvSelectVideo.setVisibility(hideVideoSelect ? View.GONE : View.VISIBLE);
        // Both flags start false, so submit begins disabled.
        updateSubmitState();
    }

    /**
     * Submit is enabled when either flag is true. For example, hasSelectedPhotos false with
     * hasDraft true gives enabled. The null check covers calls made before the views are bound.
     */
    final void updateSubmitState() {
        if (mTvCommentSubmit != null) {
            mTvCommentSubmit.setEnabled(hasSelectedPhotos || hasDraft);
        }
    }

    /**
     * Null or empty drafts leave the current text untouched. Otherwise the cursor moves to the
     * end; for example, a 5-character draft puts the selection at 5.
     */
    public void setDraftContent(String draftText) {
        if (!TextUtils.isEmpty(draftText)) {
            mEtComment.setText(draftText);
            mEtComment.setSelection(draftText.length());
        }
    }

    @Override
    public void onPhotoDelete(int position) {
        // Acts only when ObjectUtils.isEmpty reports selectedMedia as empty. Deleting one of several photos
        // leaves the state unchanged here.
        if (ObjectUtils.isEmpty(selectedMedia)) {
            hasSelectedPhotos = false;
            updateSubmitState();
            mRcvSelectedPhoto.setVisibility(View.GONE);
        }
    }

    @OnClick(R2.id.tv_submitComment)
    void onPublishClick() {
        if (publishListener == null) {
            return;
        }
        //文字跟多媒体都为空，什么都不给发
        if (TextUtils.isEmpty(mEtComment.getText().toString()) && ObjectUtils.isEmpty(selectedMedia)) {
            // Refreshing here resyncs the button when nothing can be sent.
            updateSubmitState();
            return;
        }
        // The text is sent as typed. TextUtils.isEmpty only checks length, so whitespace-only text
        // passes. The dialog is neither dismissed nor cleared here.
        publishListener.onPublishClick(mEtComment.getText().toString(), selectedMedia, replyCommentId, articleId, hideVideoSelect, jokeBean, anonymous);
    }

    @OnClick(R2.id.iv_selectPic)
    void onSelectPicClick() {
        if (publishListener != null) {
            publishListener.onSelectPhotoClick(this);
        }
    }

    @OnClick(R2.id.iv_selectVideo)
    void onSelectVideoClick() {
        if (publishListener != null) {
            publishListener.onSelectVideoClick(this);
        }
    }

    public void setListener(OnPublishCommentDialogListener listener) {
        this.publishListener = listener;
    }

    @Override
    public void show() {
        super.show();
        // Focus is requested only after super.show() has made the window visible.
        mEtComment.requestFocus();
    }

    /**
     * The given list is stored as selectedMedia. A null or empty list hides the thumbnail strip
     * and clears hasSelectedPhotos; any other list shows the strip and sets the flag.
     */
    public void setSelectedMedia(List<LocalMedia> resultList) {
        selectedMedia = resultList;
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(resultList)) {
            // The adapter is created on the first non-empty result and reused afterwards.
            if (photoAdapter == null) {
                photoAdapter = new CommentPublishSelectedPhotoAdapter(getContext());
                photoAdapter.setOnPhotoDeleteListener(this);
                mRcvSelectedPhoto.setAdapter(photoAdapter);
            }
            mRcvSelectedPhoto.setVisibility(View.VISIBLE);
            photoAdapter.setData(resultList);
            hasSelectedPhotos = true;
            updateSubmitState();
        } else {
            mRcvSelectedPhoto.setVisibility(View.GONE);
            hasSelectedPhotos = false;
            updateSubmitState();
        }
    }

    /**
     * Same guard and callback as the submit click, for callers that publish from code.
     */
    public void publish() {
        if (publishListener == null) {
            return;
        }
        //文字跟多媒体都为空，什么都不给发
        if (TextUtils.isEmpty(mEtComment.getText().toString()) && ObjectUtils.isEmpty(selectedMedia)) {
            updateSubmitState();
            return;
        }
        publishListener.onPublishClick(mEtComment.getText().toString(), selectedMedia, replyCommentId, articleId, hideVideoSelect, jokeBean, anonymous);
    }

    public void setReplyNickname(String replyNickname) {
        this.replyNickname = replyNickname;
        // An empty nickname keeps the previous hint rather than restoring the default.
        if (!TextUtils.isEmpty(replyNickname)) {
            //有回复的人
            mEtComment.setHint("回复" + replyNickname);
        }
    }

    /**
     * Drops the media reference and empties the text. The thumbnail strip, photoAdapter and
     * hasSelectedPhotos stay as they were.
     */
    public void clearInput() {
        selectedMedia = null;
        mEtComment.getText().clear();
    }
}
