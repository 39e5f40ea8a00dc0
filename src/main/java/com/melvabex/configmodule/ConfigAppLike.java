/*
 * Registers a ConfigServiceImpl with the Router under the ConfigService simple name when the
 * component is created, and removes the service under that same key when it stops.
 */
package com.melvabex.configmodule;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.componentservice.module.config.ConfigService;

public class ConfigAppLike implements IApplicationLike {

    @Override
    public void onCreate() {
        Router.getInstance().addService(ConfigService.class.getSimpleName(), new ConfigServiceImpl());
    }

    @Override
    public void onStop() {
        Router.getInstance().removeService(ConfigService.class.getSimpleName());
    }
}
