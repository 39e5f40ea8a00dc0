/*
 * Exposes methods that page JavaScript can call on an added interface object. WebView calls these
 * on its own thread, not the main thread.
 */
package com.melvabex.joke.mymodule.view;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.melvabex.joke.componentservice.module.joke.JokeNavigator;

public class JsBridge {
    public Activity activity;

    public JsBridge(Activity activity){
        this.activity = activity;
    }


    @JavascriptInterface
    public void finishActivity(){
        // A null activity makes this call do nothing.
        if (activity!=null) {
            activity.finish();
        }
    }

    @JavascriptInterface
    public void goGameCenter(String url){
        // Opens the given URL with the fixed title 游戏中心.
        JokeNavigator.openGameWeb(activity,url,"游戏中心");
    }

}
