/*
 * Update prompt for a new app version. After show, onCreate binds the views and creates the SVGA
 * parser, showWithAnimation sizes the window and starts the animation, and setUpdateInfo fills the
 * text and decides whether the dialog can be closed. The update button may first ask for storage
 * permission, then either installs an APK that is already downloaded or starts the download. A
 * forced update keeps the dialog open: the cancel icon is hidden, taps outside are ignored, and
 * the back key is swallowed.
 */
package com.melvabex.joke.mymodule;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.componentservice.http.model.VersionInfo;

import java.io.InputStream;

public class NewVersionDialog extends Dialog {
    @BindView(R2.id.gifView)
    SVGAImageView gifView;
    @BindView(R2.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R2.id.tv_desc)
    TextView tvDesc;
    @BindView(R2.id.view_transparent)
    View viewTransparent;
    @BindView(R2.id.iv_cancel)
    ImageView ivCancel;

    /**
     * Created in onCreate, so it is null until the dialog has been shown once.
     */
    private SVGAParser svgaParser;
    /**
     * Must be set before the update button is tapped; startUpdate and doUpdate read it without a
     * null check.
     */
    private VersionInfo updateInfo;
    /**
     * Created on first use and reused for later taps.
     */
    private RxPermissions rxPermissions;

    public NewVersionDialog(@NonNull Context context) {
        // Theme 0 means the Dialog base picks its default theme.
        this(context, 0);
    }

    public NewVersionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @OnClick(R2.id.iv_cancel)
    public void onTvCancelClicked() {
        dismiss();
    }

    @OnClick(R2.id.tv_update)
    public void onTvUpdateClicked() {
        // On devices the helper reports as Android 10 or later, storage permission is checked
        // first. Otherwise the tap goes straight to startUpdate.
        if (AppUpdateManager.isAboveAndroid10()) {
            requestStoragePermission();
        } else {
            startUpdate();
        }
    }

    private void requestStoragePermission() {
        // Permission is requested only when the helper reports it missing; otherwise the update
        // starts at once.
        if (AppUpdateManager.lacksStoragePermission()) {
            if (rxPermissions == null) {
                // The cast requires the top activity to be a BaseActivity, otherwise it throws
                // ClassCastException.
                rxPermissions = new RxPermissions((BaseActivity) ActivityUtils.getTopActivity());
            }
            rxPermissions.request(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
                .subscribe(new NewVersionPermissionConsumer(this));
        } else {
            startUpdate();
        }
    }

    final void startUpdate() {
        // An APK that is already downloaded skips the download and goes straight to install.
        if (AppUpdateManager.isApkDownloaded(updateInfo)) {
            doUpdate();
            return;
        }
        AppUpdateManager.downloadUpdate(updateInfo, false,true);
        // A forced update leaves the dialog open after the download starts.
        if (!updateInfo.isForcedUpdate()) {
            dismiss();
        }
    }

    private void doUpdate() {
        // The event is reported before install is triggered.
        AnalyticsEvents.reportEvent185();
        AppUpdateManager.installApk(updateInfo);
        if (!updateInfo.isForcedUpdate()) {
            dismiss();
        }
    }

    public void showWithAnimation() {
        // show runs first so onCreate has created svgaParser and bound the views before they are
        // used below.
        show();
        setupWindow();
        InputStream svgaInputStream = getContext().getResources().openRawResource(R.raw.dialog_upgrade_dynamic);
        // Decoding is asynchronous; SvgaLoadCallback receives the result with a reference to this
        // dialog.
        svgaParser.decodeFromInputStream(svgaInputStream, "dialog_upgrade_dynamic.svga",
            new SvgaLoadCallback(this), true);
    }

    private void setupWindow() {
        Window window = getWindow();
        // Without a window there is nothing to size, so the dialog keeps its default layout.
        if (window == null) return;
        // This runs inside showWithAnimation, so an earlier setUpdateInfo that allowed outside
        // taps is overridden here; calling setUpdateInfo after showWithAnimation keeps its choice.
        setCanceledOnTouchOutside(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public void setUpdateInfo(VersionInfo value) {
        updateInfo = value;
        // tvDesc is bound only in onCreate, so calling this before the dialog has been shown
        // throws a NullPointerException.
        tvDesc.setText(updateInfo.getDescription());
        if (updateInfo.isForcedUpdate()) {
            ivCancel.setVisibility(View.GONE);
            setCanceledOnTouchOutside(false);
        } else {
            ivCancel.setVisibility(View.VISIBLE);
            setCanceledOnTouchOutside(true);
        }
        // Posting waits until relativeLayout has been laid out, so DialogLayoutAdjuster can work
        // with measured sizes.
        relativeLayout.post(new DialogLayoutAdjuster(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // a forced update cannot be dismissed with the back key
        if (keyCode == KeyEvent.KEYCODE_BACK && updateInfo != null
            && updateInfo.isForcedUpdate()) {
            // Returning false without calling super skips the dialog's own back handling; with
            // updateInfo unset, back behaves normally.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        svgaParser = new SVGAParser(getContext());
        setContentView(R.layout.my_dialog_new_version);
        ButterKnife.bind(this);
        // Integer.MAX_VALUE loops keep the animation running for as long as the dialog is open.
        gifView.setLoops(Integer.MAX_VALUE);
    }
}
