package com.melvabex.joke.componentservice.module.smallVideo;

import android.support.v4.app.Fragment;

import com.blankj.utilcode.util.qa;
import com.luojilab.component.componentlib.router.Router;

public class SmallVideoRouter {

    private static SmallVideoRouter instance          = null;
    private        SmallVideoService fragmentService = null;

    public static SmallVideoRouter getInstance() {
        if (instance == null) {
            synchronized (SmallVideoRouter.class) {
                if (instance == null) {
                    instance = new SmallVideoRouter();
                }
            }
        }
        return instance;
    }

    /**
     * Runs the Router lookup when qa.b(fragmentService) holds, then reports qa.c on the result.
     */
    private boolean isServiceAvailable() {
        if (qa.b(fragmentService)) {
            fragmentService = (SmallVideoService) Router.getInstance()
                    .getService(SmallVideoService.class.getSimpleName());
        }
        return qa.c(fragmentService);
    }

    public Fragment fetchFragment() {
        if (!isServiceAvailable()) {
            // Without the service a blank Fragment is returned, so this branch never gives callers
            // null.
            return new Fragment();
        }
        return fragmentService.getFragment();
    }
}
