package com.melvabex.joke.jokemodule;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.luojilab.component.componentlib.router.ui.UIRouter;
import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.componentservice.module.joke.JokeService;

/**
 * Sets up the joke module: registers JokeService for JokeNavigator and the other modules, and the
 * "joke" route host its screens are opened by.
 */
public class JokeAppLike implements IApplicationLike {

    private Router router = Router.getInstance();
    private UIRouter uiRouter = UIRouter.getInstance();

    @Override
    public void onCreate() {
        router.addService(JokeService.class.getSimpleName(), new JokeServiceImpl());
        uiRouter.registerUI(JokeNavigator.JOKE_MODULE);
    }

    @Override
    public void onStop() {
        router.removeService(JokeService.class.getSimpleName());
        uiRouter.unregisterUI(JokeNavigator.JOKE_MODULE);
    }
}
