/*
 * Opens the search screen through RouterUtils by module name and activity route, and returns false
 * without navigating when ClickUtils reports a fast double click.
 */
package com.melvabex.joke.componentservice.module.search;

import android.content.Context;

import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.componentservice.convert.RouterUtils;

public class SearchNavigator {

    private static final String MODULE_NAME = "search";
    private static final String ROUTE_PATH  = "/searchActivity";

    /**
     * 跳转搜索
     */
    public static boolean launchSearchPage(Context context) {
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        // This overload passes no Bundle, so the search page receives no arguments from here.
        return RouterUtils.openRoute(context, MODULE_NAME, ROUTE_PATH);
    }
}
