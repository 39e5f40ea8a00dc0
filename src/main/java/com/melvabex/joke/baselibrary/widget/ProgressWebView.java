/*
 * WebView that shows load progress in a 2dp horizontal ProgressBar over its top edge and passes
 * page titles and key presses to optional listeners. The constructor installs a
 * ProgressChromeClient that receives the WebView callbacks and sends progress and titles back
 * through onProgress and onTitle. Those methods update the bar and the title listener. JavaScript
 * is switched on for every instance.
 */
package com.melvabex.joke.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * WebView with a thin load progress bar along its top. It reports page titles to an
 * OnGetTitleListener and offers key presses to an OnKeyDownListener first.
 */
public class ProgressWebView extends WebView {

    public interface OnGetTitleListener {
        void OnGetTitle(String title);
    }

    public interface OnKeyDownListener {
        boolean onKeyDown(int keyCode, KeyEvent event);
    }

    private final ProgressBar progressBar;
    private OnGetTitleListener onGetTitleListener;
    private OnKeyDownListener onKeyDownListener;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Two density-independent pixels converted to pixels, e.g. 6 on a display of density 3;
        // the cast drops any fraction.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        // An x and y of 0 pin the bar to the top-left of the web content.
        progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        // WebChromeClient reports progress from 0 to 100, so with a max of 100 the values are used
        // unscaled.
        progressBar.setMax(100);
        addView(progressBar);
        getSettings().setJavaScriptEnabled(true);
        setWebChromeClient(new ProgressChromeClient(this));
    }

    public void setOnGetTitleListener(OnGetTitleListener listener) {
        this.onGetTitleListener = listener;
    }

    public void setOnKeyDownListener(OnKeyDownListener listener) {
        this.onKeyDownListener = listener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The listener gets the key first; if it returns true the key is consumed and the
        // WebView's own handling is skipped.
        if (onKeyDownListener != null && onKeyDownListener.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    void onProgress(int newProgress) {
        progressBar.setProgress(newProgress);
        // The bar is hidden once progress reaches 100 and shown again for any lower value, so each
        // new load brings it back.
        progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }

    void onTitle(String title) {
        if (onGetTitleListener != null) {
            onGetTitleListener.OnGetTitle(title);
        }
    }

    static class ProgressChromeClient extends WebChromeClient {
        final ProgressWebView webView;

        ProgressChromeClient(ProgressWebView webView) {
            this.webView = webView;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            webView.onProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            webView.onTitle(title);
            super.onReceivedTitle(view, title);
        }
    }
}
