/*
 * Component lifecycle hook for the login module. onCreate publishes a UserServiceImpl under
 * UserService's simple name and registers the "user" UI host, and onStop removes both. The keys in
 * the two methods must stay the same.
 */
package com.melvabex.joke.login;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserService;

/**
 * Registers the user service and the "user" route host that UserRouter opens.
 */
public class UserAppLike implements IApplicationLike {
    private Router router = Router.getInstance();
    private UIRouter uiRouter = UIRouter.getInstance();

    @Override
    public void onCreate() {
        router.addService(UserService.class.getSimpleName(), new UserServiceImpl());
        uiRouter.registerUI("user");
    }

    @Override
    public void onStop() {
        router.removeService(UserService.class.getSimpleName());
        uiRouter.unregisterUI("user");
    }
}
