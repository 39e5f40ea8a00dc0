/*
 * A centred dialog that guides the user to grant phone-state access. Its allow button opens the
 * system permission page when AppPreferences says the tip was clicked before. Otherwise it
 * requests READ_PHONE_STATE through RxPermissions and hands the result to a
 * PermissionResultConsumer. Both paths then dismiss, the close button only dismisses, and
 * showDialog sets the window attributes after show.
 */
package com.melvabex.joke.streamapp;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.permissions.RxPermissions;
import com.melvabex.joke.streamapp.util.PermissionPageManager;

public class PermissionGuideDialog extends Dialog {
    Activity activity;
    @BindView(R.id.tv_allow)
    TextView tvAllow;

    private RxPermissions permissionRequester;

    public PermissionGuideDialog(@NonNull Activity activity) {
        this(activity, 0);
    }

    public PermissionGuideDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        // The cast needs an AppCompatActivity, so any other Activity throws ClassCastException
        // during construction.
        permissionRequester = new RxPermissions((AppCompatActivity) activity);
    }

    private void requestPhonePermission() {
        // The outcome goes to PermissionResultConsumer, which keeps a reference to this dialog.
        permissionRequester.request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(new PermissionResultConsumer(this));
    }


    private void setupWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }


    public void showDialog() {
        show();
        setupWindow();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside taps are ignored, so only the two buttons or back close it.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_permission);
        ButterKnife.bind(this);
    }



    @OnClick(R.id.tv_allow)
    public void onViewClicked() {
        // Once the tip has been clicked before, the user is sent to the permission settings page
        // instead of being prompted again.
        if(AppPreferences.isClickTipAgain()){
            PermissionPageManager pm = new PermissionPageManager(activity);
            pm.jumpToPermissionPage();
        }else {
            requestPhonePermission();
        }
        dismiss();
    }
    @OnClick(R.id.iv_close)
    public void onIvCloseViewClicked() {
        dismiss();
    }
}
