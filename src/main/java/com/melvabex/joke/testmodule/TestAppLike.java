/*
 * Lifecycle hooks for this component. onCreate registers ShareServiceImpl with the router under
 * ShareService's simple class name, sets up FileDownloader, configures sharing and registers the
 * UI host. onStop removes the service and the UI host with the same keys, so the names in both
 * methods must match.
 */
package com.melvabex.joke.testmodule;

import com.blankj.utilcode.util.Utils;
import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.testmodule.shareservice.ShareServiceImpl;

public class TestAppLike implements IApplicationLike {
    Router router = Router.getInstance();
    UIRouter uiRouter = UIRouter.getInstance();

    @Override
    public void onCreate() {
        router.addService(ShareService.class.getSimpleName(), new ShareServiceImpl());
        // FileDownloader is set up here with a custom connection creator so that it is ready
        // before any download starts.
        com.liulishuo.filedownloader.FileDownloader.setupOnApplicationOnCreate(Utils.getApp())
                .connectionCreator(new com.melvabex.joke.http.HttpApiFactory.DownloadConnectionCreator());
        ShareConfigManager.getInstance().init(Utils.getApp());
        uiRouter.registerUI("testbrose");
    }

    @Override
    public void onStop() {
        router.removeService(ShareService.class.getSimpleName());
        uiRouter.unregisterUI("testbrose");
    }
}
