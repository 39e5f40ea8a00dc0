/*
 * Started service whose onStartCommand builds a WebView on the application context, sized to the
 * full screen, and then returns the base class's start result. The view is held only in a local
 * variable, and binding is not supported, because onBind returns null.
 */
package com.melvabex.joke.streamapp.diamond;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;

@Deprecated
public class DiamondService extends Service {


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        WebView webView = new WebView(this.getApplicationContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        webView.setLayoutParams(lp);
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


}
