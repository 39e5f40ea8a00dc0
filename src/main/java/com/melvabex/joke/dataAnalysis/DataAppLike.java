/*
 * Adds the DataAnalysisService implementation to the Router when the module starts and removes it
 * when the module stops, keyed by the interface's simple name.
 */
package com.melvabex.joke.dataAnalysis;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;
import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.componentservice.module.dataAnalysis.DataAnalysisService;

/**
 * Registers the behaviour-log service that AnalysisManager looks up by its simple name.
 */
public class DataAppLike implements IApplicationLike {

    @Override
    public void onCreate() {
        Router.getInstance().addService(DataAnalysisService.class.getSimpleName(), new DataAnalysisServiceImpl());
    }

    @Override
    public void onStop() {
        // The key matches the one used in onCreate, so this undoes that registration.
        Router.getInstance().removeService(DataAnalysisService.class.getSimpleName());
    }
}
