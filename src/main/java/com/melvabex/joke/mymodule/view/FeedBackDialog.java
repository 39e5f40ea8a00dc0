/*
 * Shows a two-button dialog after feedback has been sent. Cancel dismisses the dialog and reports
 * onCancel. OK first asks the ShareService, fetched lazily from the component Router, to run
 * joinQqGroup, then dismisses and reports onConfirm. The window is made transparent, wrap-sized
 * and centred, and touching outside it does not close it.
 */
package com.melvabex.joke.mymodule.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.baselibrary.widget.NormalTextView;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.mymodule.R;
import com.melvabex.joke.mymodule.R2;

/**
 * 意见反馈提交成功后弹出对话框
 */
public class FeedBackDialog extends Dialog implements View.OnClickListener {
    @BindView(R2.id.tv_cancel)
    NormalTextView tvCancel;
    @BindView(R2.id.tv_ok)
    NormalTextView tvOk;
    private DialogUtils.DialogCallback listener;
    private ShareService shareService;
    Activity activity;

    public FeedBackDialog(@NonNull Activity activity) {
        // Theme id 0 selects the context's default dialog theme.
        super(activity, 0);
        this.activity = activity;
    }

    private void initShareService() {
        // Looked up once and then cached; if the lookup finds nothing, it is retried on the next
        // call.
        if (ObjectUtils.isEmpty(shareService)) {
            shareService = (ShareService) Router.getInstance().getService(ShareService.class.getSimpleName());
        }
    }

    private boolean joinQqGroup() {
        initShareService();
        // With no ShareService registered, the join is skipped and false is returned, so the
        // dialog still closes normally.
        if (ObjectUtils.isEmpty(shareService)) {
            return false;
        }

        return shareService.joinQqGroup(activity);
    }

    private void initWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        setCanceledOnTouchOutside(false);
        // Colour 0 is fully transparent, so only the inflated layout is drawn and the default
        // dialog background is not.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            FeedBackDialog.this.dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        } else if (v.getId() == R.id.tv_ok) {
            // The return value is not checked: the dialog dismisses and onConfirm fires whether
            // the join worked or not.
            joinQqGroup();
            FeedBackDialog.this.dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, or both button lookups fail.
        setContentView(R.layout.my_dialog_feed_back);
        ButterKnife.bind(this);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        initWindow();
    }

    public void setListener(DialogUtils.DialogCallback listener) {
        this.listener = listener;
    }
}
