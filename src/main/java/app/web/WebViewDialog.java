/*
 * A full-window dialog that shows a web page in a WebView over a white background, with a centered
 * loading spinner and optional message on top. onCreate builds the layout: the WebView first, then
 * the loading view, so the loading view is drawn above the page. Page events go through
 * ProxyWebViewClient, which hides the loading view once a page finishes and then forwards every
 * event to the client given to the constructor. setLoadingMessage must be called before the dialog
 * is created, and loadUrl only after, because the WebView does not exist until then.
 */
package app.web;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.util.AQUtility;

public class WebViewDialog extends Dialog {

    private String loadingMessage;
    private LinearLayout loadingLayout;
    private String url;
    /**
     * Client that receives forwarded page events; it is replaced by a default WebViewClient if
     * null, so the proxy can always call it.
     */
    private WebViewClient webViewClient;
    private WebView webView;

    public WebViewDialog(Context context, String url,WebViewClient webViewClient) {
        // The no-title theme lets the page fill the whole dialog window.
        super(context, android.R.style.Theme_NoTitleBar);

        this.url = url;
        this.webViewClient = webViewClient;
    }

    private void initWebView( RelativeLayout containerLayout){
        webView = new WebView(this.getContext());
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        // Without this default, each forwarded call in ProxyWebViewClient would throw on a null
        // client.
        if ( webViewClient == null){
            webViewClient = new WebViewClient();
        }

        webView.setWebViewClient(new ProxyWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // -1 is MATCH_PARENT, so the WebView fills the container.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        containerLayout.addView(webView, params);
    }




    /**
     * Any exception raised by the base dismiss is caught and discarded, so closing the dialog
     * never throws to the caller.
     */
    @Override
    public void dismiss() {

        try {
            super.dismiss();
        }catch (Exception e){

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = this.getContext();

        RelativeLayout containerLayout = new RelativeLayout(context);
        containerLayout.setBackgroundColor(0xffffffff);

        initWebView(containerLayout);
        // Added after the WebView so the loading view sits on top of it in the RelativeLayout.
        addLoadingView(containerLayout);

        this.addContentView(containerLayout, new FrameLayout.LayoutParams(-1, -1));
    }


    public void setLoadingMessage(String message) {
        this.loadingMessage = message;
    }

    private void addLoadingView(RelativeLayout containerLayout) {

        Context context = this.getContext();
        this.loadingLayout = new LinearLayout(context);
        ProgressBar progressBar = new ProgressBar(context);
        // The spinner is 30dp square, converted to pixels for the screen density.
        int size = AQUtility.dip2pixel(context, 30.0F);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(size, size);
        this.loadingLayout.addView(progressBar, progressParams);
        // The message is read only here, once, so a message set after onCreate is not shown.
        if (this.loadingMessage != null) {
            TextView msgTextView = new TextView(context);
            LinearLayout.LayoutParams msgParams = new LinearLayout.LayoutParams(-2, -2);
            msgParams.leftMargin = AQUtility.dip2pixel(context, 5.0F);
            // 16 is Gravity.CENTER_VERTICAL, lining the text up with the spinner.
            msgParams.gravity = 16;
            msgTextView.setText(this.loadingMessage);
            this.loadingLayout.addView(msgTextView, msgParams);
        }

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        containerLayout.addView(this.loadingLayout, layoutParams);

    }

    public void loadUrl() {
        // Before onCreate the WebView is null and the call does nothing.
        if (this.webView != null) {
            this.webView.loadUrl(this.url);
        }

    }

    private void setLoadingVisible(boolean visible){
        if (loadingLayout != null){
            if (visible){
                loadingLayout.setVisibility(View.VISIBLE);
            }else {
                loadingLayout.setVisibility(View.GONE);
            }
        }
    }


    // Forwards page events to the supplied client, hiding the loading view when a page finishes
    private class ProxyWebViewClient extends WebViewClient{
        @Override
        public void onPageFinished(WebView view, String url) {
            setLoadingVisible(false);
            webViewClient.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            webViewClient.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            webViewClient.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return webViewClient.shouldOverrideUrlLoading(view, url);
        }
    }

}
