/*
 * Component lifecycle hook. onCreate registers a MyServiceImpl under MyService's simple class name
 * and registers the "mymodule" UI host. onStop removes both using the same keys, so each pair of
 * keys must stay identical.
 */
package com.melvabex.joke.mymodule;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;
import com.melvabex.joke.componentservice.module.my.MyService;

public class MyAppLike implements IApplicationLike {
  private Router router = Router.getInstance();
  private UIRouter uiRouter = UIRouter.getInstance();

  @Override
  public void onCreate() {
    router.addService(MyService.class.getSimpleName(), new MyServiceImpl());
    uiRouter.registerUI("mymodule");
  }

  @Override
  public void onStop() {
    router.removeService(MyService.class.getSimpleName());
    uiRouter.unregisterUI("mymodule");
  }
}
