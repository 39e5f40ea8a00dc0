/*
 * Ad half of a list load: stores the loaded draw ads under "reqAd" in the map it shares with
 * SmallVideoListCallback, then asks the presenter to mix, which only proceeds once articles have
 * arrived too.
 */
package com.melvabex.joke.jokemodule.smallVideo.presenter;

import com.melvabex.joke.componentservice.module.joke.bean.IAdContainer;
import com.melvabex.joke.jokemodule.ttad.FeedADCallBack;

import java.util.HashMap;
import java.util.List;

class MixtureAdCallback implements FeedADCallBack {
    final SmallVideoPresenter presenter;
    final HashMap params;
    final boolean refresh;

    MixtureAdCallback(SmallVideoPresenter presenter,HashMap params,boolean refresh){
        this.presenter=presenter;
        this.params=params;
        this.refresh=refresh;
    }

    @Override
    public void mixtureDataList(List<? extends IAdContainer> iAdContainers) {
        params.put("reqAd",iAdContainers);
        presenter.fetchMixedList(params,refresh);
    }
}
