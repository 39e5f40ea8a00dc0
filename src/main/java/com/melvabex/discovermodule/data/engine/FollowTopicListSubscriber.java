/*
 * Issues the followed-topic list request when its subscribe method runs, so nothing is sent until
 * the Observable is subscribed. The user id and page number are fixed at construction. The
 * response is routed to a FollowTopicListCallback that feeds the emitter.
 */
package com.melvabex.discovermodule.data.engine;

import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.TopicDetail;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class FollowTopicListSubscriber implements ObservableOnSubscribe<List<TopicDetail>>{
    final DiscoverDataEngineImpl engine;
    final String userId;
    final int pageNum;
    FollowTopicListSubscriber(DiscoverDataEngineImpl engine, String userId, int pageNum) {
        this.engine = engine;
        this.userId = userId;
        this.pageNum = pageNum;
    }
    @Override
    public void subscribe(ObservableEmitter<List<TopicDetail>> emitter) throws Exception {
        // The subscriber reference passed here is stored by the callback but not read by it.
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getDiscoverApi().getFollowTopicList(userId, pageNum),
                new FollowTopicListCallback(this, emitter));
    }
}
