package com.melvabex.joke.mymodule.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.LogUtils
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst

/**
 * 功能描述：刮刮卡 WebViewClient，请求经 WebViewCacheInterceptorInst 拦截
 */
class ScratchTicketWebViewClient constructor(private val activity: ScratchTicketActivity) : WebViewClient(){

    override fun onReceivedError(
        webView: WebView?,
        webResourceRequest: WebResourceRequest?,
        webResourceError: WebResourceError?
    ) {
        super.onReceivedError(webView, webResourceRequest, webResourceError)
        // Any failed request, subresources included, marks the page as not loaded, which stops
        // ScratchTicketKeyListener from handling back.
        ScratchTicketActivity.setLoadSuccess(activity, false)
    }

    override fun shouldInterceptRequest(
        webView: WebView?,
        webResourceRequest: WebResourceRequest?
    ): WebResourceResponse? {
        // A null result lets WebView fetch the resource from the network itself.
        val interceptRequest = WebViewCacheInterceptorInst.getInstance().interceptRequest(webResourceRequest)
        LogUtils.d(*arrayOf<Any>("shouldInterceptRequest url:" + webResourceRequest?.url + " , \n interceptRequest : " + interceptRequest))
        return interceptRequest
    }
    /**
     * Links on the opened page's host open in this same WebView; returning true keeps the system
     * from handling it.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return shouldOverrideUrlLoading(view, request?.url?.toString())
    }
    /**
     * URL-string overload for platforms older than the request-based callback. Links on other
     * hosts, away from the page's native bridge, go to an external app.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url == null) return true
        val host = Uri.parse(activity.curUrl).host
        if (host != null && host.equals(Uri.parse(url).host, ignoreCase = true)) {
            view?.loadUrl(url)
        } else {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                // no application can handle this link
            }
        }
        return true
    }
    /**
     * URL-string variant of the interceptor, without the logging above.
     */
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        return WebViewCacheInterceptorInst.getInstance().interceptRequest(url)
    }
}
