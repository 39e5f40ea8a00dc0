/*
 * Progress dialog for an APK download. It inflates its own layout, wires the cancel button to
 * UpgradeManager through CancelClickListener, and lets the manager push progress through
 * updateProgress.
 */
package com.melvabex.joke.base.commonlibrary.upgrade;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.melvabex.joke.base.commonlibrary.R;

public class DownloadDialog extends UpgradeDialog {
    private ProgressBar progressBar;

    protected DownloadDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context, cancelable);
    }

    @Override
    public void updateProgress(int max, int current) {
        // The bar is looked up in initView during construction, and this check covers a layout
        // without it.
        if (progressBar != null) {
            progressBar.setMax(max);
            progressBar.setProgress(current);
        }
    }

    private void initView(Context context, boolean canceledOnTouchOutside) {
        View view = View.inflate(context, R.layout.dialog_download_apk, null);
        // Example: on a screen 1080 pixels wide, the dialog content is at least 864 pixels wide.
        view.setMinimumWidth(ScreenUtils.getScreenWidth() * 4 / 5);
        progressBar = view.findViewById(R.id.pb_download);
        TextView tvCancelDownload = view.findViewById(R.id.tv_cancelDownload);
        tvCancelDownload.setOnClickListener(new CancelClickListener(this));
        // Must come before setContentView, since Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        // One flag controls both back-key cancel and outside-touch cancel.
        setCancelable(canceledOnTouchOutside);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

}
