/*
 * Shows a progress dialog for media uploads with a title, a progress bar and a cancel icon. The
 * constructor inflates the layout and binds the views. After that, callers push progress and title
 * text. A tap on the cancel icon is forwarded to the OnCancelListener set through
 * setOnCancelListener.
 */
package com.melvabex.joke.jokemodule.comment;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;

public class CommentUploadDialog extends Dialog {
    @BindView(R2.id.tvUploadTitle)
    TextView tvUploadTitle;
    @BindView(R2.id.pBarUpload)
    ProgressBar pBarUpload;
    @BindView(R2.id.rlProgress)
    RelativeLayout rlProgress;
    @BindView(R2.id.ivCancel)
    ImageView ivCancel;
    private View contentView;
    private Activity activity;
    private CommentUploadDialog.OnCancelListener cancelListener;

    public CommentUploadDialog(@NonNull Activity activity) {
        super(activity, R.style.uploadMediaDialog);
        this.activity = activity;
        initView();
    }

    /**
     * This runs from the constructor. The views bound here must exist before setUploadProgress or
     * setUploadTitle is called.
     */
    public void initView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.joke_comment_uploadmedia_progress_dialog, null, false);
        setContentView(contentView);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width wraps the content. Height is fixed at SizeUtils.dp2px(190).
        layoutParams.height = SizeUtils.dp2px(190);
        // The changed attributes are written back to the window so the size takes effect.
        getWindow().setAttributes(layoutParams);
        ButterKnife.bind(this, contentView);
        // Back presses and outside touches do not dismiss the dialog, and onViewClicked does not
        // dismiss it either, so closing it is up to the caller.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @OnClick(R2.id.ivCancel)
    public void onViewClicked() {
        // With no listener set, a tap on the cancel icon does nothing.
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    public void setOnCancelListener(CommentUploadDialog.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * The value goes straight to the ProgressBar, so it must be on that bar's scale, from 0 to its
     * max.
     */
    public void setUploadProgress(int progress) {
        pBarUpload.setProgress(progress);
    }

    public void setUploadTitle(String title) {
        tvUploadTitle.setText(title);
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
