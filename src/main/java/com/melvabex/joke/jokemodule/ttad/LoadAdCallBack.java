package com.melvabex.joke.jokemodule.ttad;

import java.util.List;

/**
 * Answer of one ad request: the loaded ad objects, or null when the source had none or failed.
 */
public interface LoadAdCallBack {
    void loadAdCallBack(List<Object> adData);
}
