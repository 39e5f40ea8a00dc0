package com.melvabex.joke.componentservice.convert;

import android.content.Context;
import android.os.Bundle;

import com.luojilab.component.componentlib.router.ui.UIRouter;

/**
 * Opens a screen by its module host and route path through the UI router.
 */
public class RouterUtils {
    private static final String SCHEME = "DDComp://";

    public static boolean openRoute(Context context, String host, String path) {
        return openRoute(context, host, path, null);
    }

    /**
     * False when the module host isn't registered or no screen has the path.
     */
    public static boolean openRoute(Context context, String host, String path, Bundle bundle) {
        return UIRouter.getInstance().openUri(context, SCHEME + host + path, bundle);
    }
}
