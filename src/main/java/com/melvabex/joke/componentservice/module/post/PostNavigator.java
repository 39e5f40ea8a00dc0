/*
 * Opens the post module either by route, ignoring rapid repeated taps, or by passing a fragment to
 * the PostService registered with the component Router.
 */
package com.melvabex.joke.componentservice.module.post;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.componentservice.convert.RouterUtils;

public class PostNavigator {
    public static final String MODULE_NAME = "post";
    private static final String ROUTE_PATH = "/post";

    public static boolean launchPostPage(Context context) {
        if (ClickUtils.isFastDoubleClick()) {
            return false;
        }
        return RouterUtils.openRoute(context, MODULE_NAME, ROUTE_PATH, new Bundle());
    }
    public static boolean openPostFromFragment(Fragment fragment) {
        // The service is looked up by the interface's simple name on each call, and false is
        // returned when no service is registered.
        PostService postService = (PostService) Router.getInstance().getService(PostService.class.getSimpleName());
        if(postService != null){
            return postService.go(fragment);
        }
        return false;
    }
}
