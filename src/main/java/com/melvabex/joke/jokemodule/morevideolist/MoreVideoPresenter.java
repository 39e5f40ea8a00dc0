/*
 * Loads a channel's recommended-video list: loadData requests page number page for channelId, and
 * LoadVideoListObserver updates articles and advances page.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import com.melvabex.joke.jokemodule.baselist.JokeListBasePresenter;

public class MoreVideoPresenter extends JokeListBasePresenter<MoreVideoContract.View>
        implements MoreVideoContract.Presenter {
    int page = 1;
    public String channelId;

    public MoreVideoPresenter(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public void loadData(boolean refresh) {
        // A call while a load is running only stops the loading animation.
        if (isLoading()) {
            getView().finishLoadingAnim(refresh, false);
            return;
        }

        scheduleLazyLoad();
        dataEngine.getRecommendVideoList(channelId, page, "list")
                .subscribe(new LoadVideoListObserver(this, refresh));
    }
}
