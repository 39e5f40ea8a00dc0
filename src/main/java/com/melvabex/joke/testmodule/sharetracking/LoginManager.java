/*
 * A lazily created singleton that starts a platform-info request through UMeng, pairing each
 * request with a new LoginAuthListener that carries its request code.
 */
package com.melvabex.joke.testmodule.sharetracking;

import android.app.Activity;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class LoginManager {
    private static LoginManager instance;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        if (instance == null) {
            // The lock and the second null check keep two threads that both saw null from building
            // separate instances.
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * LoginAuthListener uses this as its log tag.
     */
    String tag = LoginManager.class.getSimpleName();

    public void fetchPlatformInfo(Activity activity, SHARE_MEDIA type, int code) {
        UMShareAPI.get(activity).getPlatformInfo(activity, type, new LoginAuthListener(this, code));
    }
}
