/*
 * Bridge object whose onAuthClick, when called from page script, runs
 * AnalyticsEvents.reportEvent590.
 */
package com.melvabex.joke.mymodule.auth;

import android.webkit.JavascriptInterface;

import com.melvabex.joke.mymodule.AnalyticsEvents;

public class AuthJsInterface {
    @JavascriptInterface
    public void onAuthClick(){
        AnalyticsEvents.reportEvent590();
    }
}
