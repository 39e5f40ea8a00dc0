/*
 * Lazily created singleton that supplies the small-video fragment from the SmallVideoService
 * registered with the component Router. Each fetchFragment call retries the lookup while no
 * service is held, so a service registered late is picked up.
 */
package com.melvabex.joke.componentservice.module.smallVideo;

import android.support.v4.app.Fragment;

import com.blankj.utilcode.util.ObjectUtils;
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
     * Runs the Router lookup when ObjectUtils.isEmpty(fragmentService) holds, then reports ObjectUtils.isNotEmpty on the result.
     */
    private boolean isServiceAvailable() {
        if (ObjectUtils.isEmpty(fragmentService)) {
            fragmentService = (SmallVideoService) Router.getInstance()
                    .getService(SmallVideoService.class.getSimpleName());
        }
        return ObjectUtils.isNotEmpty(fragmentService);
    }

    public Fragment fetchFragment() {
        if (!isServiceAvailable()) {
            // With no service, a blank Fragment is returned instead of null, so this path never
            // hands callers null; each such call makes a fresh instance.
            return new Fragment();
        }
        return fragmentService.getFragment();
    }
}
