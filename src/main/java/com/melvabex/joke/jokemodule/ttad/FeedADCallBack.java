package com.melvabex.joke.jokemodule.ttad;

import com.melvabex.joke.componentservice.module.joke.bean.IAdContainer;

import java.util.List;

/**
 * Answer of a whole batch of ad slots: the ads (or the feed mixed with them) once every slot has
 * answered.
 */
public interface FeedADCallBack {
    void mixtureDataList(List<? extends IAdContainer> data);
}
