/*
 * Loads followed topics for the logged-in user through the presenter's dataEngine, and hands each
 * emitted page to an AttentionLoadObserver that updates this presenter's topics and its fragment.
 */
package com.melvabex.discovermodule.discoverattention;

import com.melvabex.discovermodule.DiscoverPresenter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

public class AttentionPresenter extends DiscoverPresenter<AttentionFragment> implements DiscoverAttentionContract.Presenter {

    @Override
    public void loadData(int pageNum, boolean isRefresh) {
        String userId = UserServiceManager.getInstance().getUserId();

        dataEngine.getFollowTopicList(pageNum, userId).subscribe(new AttentionLoadObserver(this, isRefresh));
    }
}
