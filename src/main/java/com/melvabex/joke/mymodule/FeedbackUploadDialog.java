package com.melvabex.joke.mymodule;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Progress of the feedback media upload ("正在上传 n / m" and the current file's percent). Back press cancels it,
 * and any dismissal cancels the uploads (UploadDismissListener).
 */
public class FeedbackUploadDialog extends Dialog {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.progress)
    ProgressBar progressBar;

    public FeedbackUploadDialog(Activity activity) {
        super(activity, R.style.uploadMediaDialog);
        setContentView(R.layout.my_dialog_feedback_upload);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this);
    }
}
