/*
 * Opens a test browse page through RouterUtils and hands it the given ShareContent inside a
 * Bundle.
 */
package com.melvabex.joke.componentservice.module.share;

import android.content.Context;
import android.os.Bundle;

import com.melvabex.joke.componentservice.convert.RouterUtils;
import com.melvabex.joke.componentservice.module.share.bean.ShareContent;

public class ShareNavigator {

    private static final String MODULE_NAME = "testbrose";
    private static final String ROUTE_PATH  = "/aaa/bbb/brose/test";

    private static final String PARAM_KEY   = "testParam";

    /**
     * 跳转测试浏览页
     */
    public static boolean launchTestBrowse(Context context, ShareContent content) {
        Bundle bundle = new Bundle();
        // The receiving page must read the content under the testParam key, and putSerializable
        // accepts it because ShareContent is Serializable.
        bundle.putSerializable(PARAM_KEY, content);
        return RouterUtils.openRoute(context, MODULE_NAME, ROUTE_PATH, bundle);
    }

}
