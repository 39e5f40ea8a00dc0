/*
 * Presenter for the recommended list. Each loadData call fetches the page after lastId from
 * dataEngine and feeds the result to a new TopicCommandObserver that carries the refresh flag.
 */
package com.melvabex.discovermodule.discovercommand;

import com.melvabex.discovermodule.DiscoverPresenter;

/**
 * 发现页逻辑
 */
public class DiscoverCommandPresenter extends DiscoverPresenter<DiscoverCommandFragment> implements DiscoverCommandContract.Presenter {

    @Override
    public void loadData(int lastId, boolean refresh) {
        dataEngine.getTopicCommadnList(lastId).subscribe(new TopicCommandObserver(this, refresh));
    }

}
