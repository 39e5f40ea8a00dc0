/*
 * Presenter for a user's followed-topic list. Each loadData call asks dataEngine for the page
 * after lastId for the stored userId and hands the result to a new UserTopicObserver that carries
 * the refresh flag.
 */
package com.melvabex.discovermodule.usertopic;

import com.melvabex.discovermodule.DiscoverPresenter;

/**
 * 用户话题页逻辑
 *
 */
public class UserTopicPresenter extends DiscoverPresenter<UserTopicFragment> implements UserTopicContract.Presenter {

    /**
     * Set once in the constructor and sent with every page request.
     */
    private  String  userId;

    public UserTopicPresenter( String  userId) {
        this.userId = userId;
    }

    @Override
    public void loadData(int lastId, boolean refresh) {
        dataEngine.getFollowTopicList(lastId, userId).subscribe(new UserTopicObserver(this, refresh));
    }

}
