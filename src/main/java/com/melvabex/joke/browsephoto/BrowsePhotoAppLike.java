/*
 * Lifecycle hook for the photo browser component. onCreate registers a BrowsePhotoServiceImpl
 * under BrowsePhotoService's simple class name and registers the "brose" UI with the router.
 */
package com.melvabex.joke.browsephoto;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;
import com.melvabex.joke.componentservice.module.browsephoto.BrowsePhotoService;

public class BrowsePhotoAppLike implements IApplicationLike {
    Router mRouter = Router.getInstance();
    UIRouter mUIRouter = UIRouter.getInstance();

    @Override
    public void onCreate() {
        mRouter.addService(BrowsePhotoService.class.getSimpleName(), new BrowsePhotoServiceImpl());
        mUIRouter.registerUI("brose");
    }
    @Override
    public void onStop() {
        // Undoes onCreate in reverse order.
        mUIRouter.unregisterUI("brose");
        mRouter.removeService(BrowsePhotoService.class.getSimpleName());
    }
}
