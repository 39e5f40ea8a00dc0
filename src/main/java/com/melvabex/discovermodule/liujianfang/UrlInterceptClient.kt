/*
 * Hands WeChat and Alipay payment URLs to an external app through an ACTION_VIEW intent; every
 * other URL gets WebViewClient's default handling.
 */
package com.melvabex.discovermodule.liujianfang

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.blankj.utilcode.util.ToastUtils

class UrlInterceptClient(private val activity: LiujianfangWebDetailActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request!!.url.toString()
        if (url.startsWith("weixin://wap/pay?")) {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                activity.startActivity(intent)
                // Returning true tells the WebView the URL is handled, so it does not try to load
                // the custom scheme itself.
                return true
            } catch (e: Exception) {
                // startActivity throws when no app handles the scheme; after the toast the URL
                // falls through to the default handling.
                ToastUtils.showShort("请安装微信！")
            }
        } else if (url.startsWith("alipays://platformapi/startApp?")) {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                activity.startActivity(intent)
                return true
            } catch (e: Exception) {
                ToastUtils.showShort("请安装支付宝！")
            }

        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}

/**
 * 直播间页面打开支付方式
 */
