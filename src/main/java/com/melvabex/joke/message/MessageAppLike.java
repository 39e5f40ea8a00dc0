/*
 * Component lifecycle hook for the message module. onCreate registers a MessageServiceImpl under
 * MessageService's simple name and registers the "message" UI host, and onStop removes both. The
 * two methods use the same keys, so a change to one must be made in the other too.
 */
package com.melvabex.joke.message;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;
import com.melvabex.joke.componentservice.module.message.MessageService;

/**
 * Registers the message service that MessageManager looks up and the "message" route host that
 * MessageNavigator opens.
 */
public class MessageAppLike implements IApplicationLike {
    private Router router = Router.getInstance();
    private UIRouter uiRouter = UIRouter.getInstance();

    @Override
    public void onCreate() {
        router.addService(MessageService.class.getSimpleName(), new MessageServiceImpl());
        uiRouter.registerUI("message");
    }

    @Override
    public void onStop() {
        router.removeService(MessageService.class.getSimpleName());
        uiRouter.unregisterUI("message");
    }
}
