/*
 * Opens the discover screen through RouterUtils, returning false without navigating when
 * ClickUtils reports a fast repeated click.
 */
package com.melvabex.joke.componentservice.module.discover;

import android.content.Context;

import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.componentservice.convert.RouterUtils;

public class DiscoverNavigator {

    private static final String DISCOVER_MODULE = "discovermodule";
    private static final String DISCOVER_ACTIVITY_PATH = "/discoverActivity";

    public static boolean openDiscoverActivity(Context mContext) {
        // A rejected double click returns false, which may be the same value a failed route
        // returns, so the result alone does not show which check stopped navigation.
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        return RouterUtils.openRoute(mContext, DISCOVER_MODULE, DISCOVER_ACTIVITY_PATH);
    }
}
