/*
 * Lifecycle hook for the post module: onCreate registers a PostService implementation and the
 * "post" UI route, and onStop removes both in reverse order.
 */
package com.melvabex.joke.postedmodule;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;
import com.melvabex.joke.componentservice.module.post.PostService;

public class PostAppLike implements IApplicationLike {
    Router mRouter = Router.getInstance();
    UIRouter mUIRouter = UIRouter.getInstance();

    @Override
    public void onCreate() {
        //发布模块
        mRouter.addService(PostService.class.getSimpleName(), new PostServiceImpl());
        mUIRouter.registerUI("post");
    }

    @Override
    public void onStop() {
        mUIRouter.unregisterUI("post");
        // The key must match the one used in onCreate, so both calls use the interface's simple
        // name, not the implementation's.
        mRouter.removeService(PostService.class.getSimpleName());
    }
}
