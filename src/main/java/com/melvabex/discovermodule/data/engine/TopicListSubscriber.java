/*
 * Issues the recommended-topic list request when its subscribe method runs. Only the page number
 * is fixed at construction. The user id is read from UserServiceManager at subscription time, so
 * it reflects whoever is logged in then. The response goes to a TopicListCallback that feeds the
 * emitter.
 */
package com.melvabex.discovermodule.data.engine;

import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.TopicDetail;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class TopicListSubscriber implements ObservableOnSubscribe<List<TopicDetail>> {
    final DiscoverDataEngineImpl engine;
    final int pageNum;
    TopicListSubscriber(DiscoverDataEngineImpl engine, int pageNum) {
        this.engine = engine;
        this.pageNum = pageNum;
    }

    @Override
    public void subscribe(final ObservableEmitter<List<TopicDetail>> emitter) throws Exception {
        // A user who is not logged in still sends a request, with whatever getUserId returns.
        String userId = UserServiceManager.getInstance().getUserId();
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getDiscoverApi().getTopicList(userId, pageNum),
                new TopicListCallback(this, emitter));
    }
}
