/*
 * WebViewClient for the logout screen. A load error clears the activity's canGoBack, so back
 * presses no longer go to the page script. Every navigation is intercepted: http or https links on
 * the configured H5 host load in the same WebView, and anything else is handed to the system as an
 * ACTION_VIEW intent.
 */
package com.melvabex.joke.login.logout;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvabex.joke.componentservice.module.config.ConfigRouter;

class LogoutWebViewClient extends WebViewClient{
    final LogoutActivity activity;

    LogoutWebViewClient(LogoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Runs for any failed resource, including subresources, so a single failed asset also
        // disables script-driven back.
        activity.canGoBack = false;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        if (isH5Host(s)) {
            webView.loadUrl(s);
        } else {
            // If no app can handle the link, or starting it is refused, the exception is swallowed
            // and the page stays where it is.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                webView.getContext().startActivity(intent);
            } catch (ActivityNotFoundException | SecurityException e) {
                // no application can handle this link
            }
        }
        // Returning true stops the WebView loading the URL itself; same-host URLs were already
        // loaded explicitly above.
        return true;
    }

    /**
     * Only scheme and host are compared; port and path are ignored. For example, an https link
     * whose host differs from the configured host only in letter case passes, while the same host
     * under another scheme fails. If the configured value parses with no host, equalsIgnoreCase
     * receives null and nothing matches.
     */
    private static boolean isH5Host(String url) {
        if (url == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(ConfigRouter.getConfig().getHOST_H5());
        String scheme = target.getScheme();
        String host = target.getHost();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && host != null
                && host.equalsIgnoreCase(base.getHost());
    }
}
