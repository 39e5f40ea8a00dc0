/*
 * Lifecycle hook for the search component: onCreate registers a SearchServiceImpl under
 * SearchService's simple name and registers the "search" UI route, and onStop removes both with
 * the same keys.
 */
package com.melvabex.joke.search;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;
import com.melvabex.joke.componentservice.module.search.SearchService;

public class SearchAppLike implements IApplicationLike {

    private Router router = Router.getInstance();
    private UIRouter uiRouter = UIRouter.getInstance();

    @Override
    public void onCreate() {
        //注册服务
        router.addService(SearchService.class.getSimpleName(),new SearchServiceImpl());
        //注册UI
        uiRouter.registerUI("search");
    }

    @Override
    public void onStop() {
        //移除注册
        router.removeService(SearchService.class.getSimpleName());
        // The route string must match the one registered in onCreate, or the UI stays registered.
        uiRouter.unregisterUI("search");
    }
}
