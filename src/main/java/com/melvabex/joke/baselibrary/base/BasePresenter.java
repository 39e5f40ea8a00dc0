package com.melvabex.joke.baselibrary.base;

/**
 * MVP presenter: started when its view is ready and destroyed with it.
 */
public interface BasePresenter {

    void start();

    void destroy();
}
