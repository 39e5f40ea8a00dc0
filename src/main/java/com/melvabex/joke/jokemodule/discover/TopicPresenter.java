/*
 * Loads one topic's detail and its article list, requesting each further page by the creation time
 * of the last article already held.
 */
package com.melvabex.joke.jokemodule.discover;

import com.melvabex.joke.jokemodule.baselist.JokeListBasePresenter;

import org.apache.commons.collections4.CollectionUtils;

public class TopicPresenter extends JokeListBasePresenter<TopicContract.View> implements TopicContract.Presenter {

    /**
     * Must be set through setTopicId before loadData, because it is sent with every list request.
     */
    private String topicId;

    @Override
    public void getTopicDetail(String topicId) {
        dataEngine.getTopicDetail(topicId, new TopicDetailCallback(this));
    }

    @Override
    public void loadData(boolean isRefresh) {
        // While a load is already running, a new call only stops the view's loading animation and
        // sends no request.
        if (isLoading()) {
            getView().finishLoadingAnim(isRefresh, false);
            return;
        }
        scheduleLazyLoad();

        long lastCreatedTime = 0L;
        // Example: when paging after a last article created at 1500, 1500 is sent; a refresh or an
        // empty list sends 0.
        if (!isRefresh && !CollectionUtils.isEmpty(articles)) {
            lastCreatedTime = articles.get(articles.size() - 1).getSourceTimeCreated();
        }
        dataEngine.getTopicDetailList(topicId, lastCreatedTime).subscribe(new TopicListObserver(this, isRefresh));
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
