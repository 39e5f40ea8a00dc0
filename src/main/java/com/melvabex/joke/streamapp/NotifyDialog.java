/*
 * A centred dialog with a transparent background that asks the user to allow notifications. Allow
 * opens the notification settings through an ActivityHelper built on first use, switches on the
 * good-content push flag and dismisses; cancel only dismisses. Callers should use showDialog,
 * which applies the window size and gravity after show.
 */
package com.melvabex.joke.streamapp;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvabex.joke.baselibrary.utils.ActivityHelper;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;

public class NotifyDialog extends Dialog {

    private ActivityHelper helper;
    private Activity activity;
    public NotifyDialog(@NonNull Activity activity) {
        this(activity, 0);
    }

    public NotifyDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
    }


    private void setupWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // Clears the window background so only the layout's own drawing shows around the
        // content-sized dialog.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }


    /**
     * Order matters: show runs onCreate and attaches the window first, and only then does
     * setupWindow override its attributes.
     */
    public void showDialog() {
        show();
        setupWindow();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tapping outside does not close it, but back still can because cancelable keeps its
        // default.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_notify);
        ButterKnife.bind(this);
    }




    @OnClick(R.id.tv_cancel)
    public void onIvCloseViewClicked() {
        dismiss();
    }

    @OnClick(R.id.tv_allow)
    public void onViewClicked() {
        // The helper is created once on the first allow click and reused after that.
        if(helper==null)
            helper = new ActivityHelper(activity);
        helper.openNotificationSettings(activity);
        MyServiceManager.getInstance().setGoodContentPush(true);
        dismiss();
    }
}
