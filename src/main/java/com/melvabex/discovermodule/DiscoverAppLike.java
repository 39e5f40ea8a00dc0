/*
 * Registers the discover module with the component framework and unregisters it on stop. onCreate
 * adds a DiscoverServiceImpl under the key "DiscoverService" and registers the "discovermodule"
 * route host; onStop removes both again.
 */
package com.melvabex.discovermodule;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;
import com.melvabex.joke.componentservice.module.discover.DiscoverService;

/**
 * Registers DiscoverService (looked up by DiscoverServiceProxy) and the route host of
 * DiscoverNavigator.
 */
public class DiscoverAppLike implements IApplicationLike {

    @Override
    public void onCreate() {
        Router.getInstance().addService(DiscoverService.class.getSimpleName(), new DiscoverServiceImpl());
        UIRouter.getInstance().registerUI("discovermodule");
    }

    @Override
    public void onStop() {
        // This key is built from the simple class name, the same way as in onCreate, so it removes
        // exactly the service registered there.
        Router.getInstance().removeService(DiscoverService.class.getSimpleName());
        UIRouter.getInstance().unregisterUI("discovermodule");
    }
}
