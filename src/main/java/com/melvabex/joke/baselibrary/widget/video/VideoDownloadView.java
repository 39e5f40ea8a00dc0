/*
 * Frame layout that shows the progress of video saves. It inflates a circular progress bar and a
 * cancel button, registers itself with the shared download helper for callbacks, and turns each
 * callback into a bar value. Start, success and cancel reset the bar to zero, and progress
 * callbacks set it directly. The view hides itself once the helper reports that all downloads are
 * complete.
 */
package com.melvabex.joke.baselibrary.widget.video;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.baselibrary.R;
import com.melvabex.joke.baselibrary.utils.SaveVideoUtils;

public class VideoDownloadView extends FrameLayout implements SaveVideoUtils.OnVideoDownloadListener {

    protected CustomCircleProgressBar progressBar;
    protected ImageView cancelButton;

    public VideoDownloadView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public VideoDownloadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoDownloadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.view_video_download, this);
        progressBar = (CustomCircleProgressBar) findViewById(R.id.progress);
        cancelButton = (ImageView) findViewById(R.id.cancel);

        // Progress callbacks pass their value to the bar unchanged, so those values are read
        // against this maximum of 100.
        progressBar.setMaxProgress(100);
        // Every constructor path registers the view. Each instance therefore receives callbacks
        // for every download the helper runs, whatever the URL.
        SaveVideoUtils.getInstance().addVideoDownloadListener(this);

        // The cancel button only pauses the shared download; it does not hide or reset this view
        // itself.
        cancelButton.setOnClickListener(v -> SaveVideoUtils.getInstance().pauseDownload());
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public void onVideoDownloadStart(String url) {
        progressBar.setProgress(0);
    }

    @Override
    public void onVideoDownloadProgress(String url, int progress) {
        LogUtils.d("下载视频 onVideoDownloadProgress url : " + url + " progress : " + progress);
        progressBar.setProgress(progress);
    }

    @Override
    public void onVideoDownloadSuccess(String url) {
        progressBar.setProgress(0);
    }

    @Override
    public void onVideoDownloadCancel(String url) {
        progressBar.setProgress(0);
    }

    @Override
    public void onVideoAllDownloadComplete() {
        // GONE rather than INVISIBLE, so the view also gives up its space in the layout.
        setVisibility(GONE);
    }
}
