/*
 * Implements the discover data operations on top of ApiServiceManager and its discover API. Follow
 * and unfollow send the request at once, with the logged-in user's id, and pass results through a
 * forwarding callback. The list queries return an Observable built from a subscriber object that
 * issues its request in its subscribe method.
 */
package com.melvabex.discovermodule.data.engine;

import com.melvabex.joke.baselibrary.utils.RxJavaUtils;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.TopicDetail;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

import io.reactivex.Observable;

import java.util.List;

public class DiscoverDataEngineImpl implements DiscoverDataEngine {
    @Override
    public void attentionTopic(String userId, String topicId, ApiServiceManager.NetCallback<Object> callback) {
        // The passed user id is ignored; the logged-in user's id is used instead
        userId = UserServiceManager.getInstance().getUserId();
        Observable observable = ApiServiceManager.getInstance().getDiscoverApi()
                .attentionTopic(userId, topicId);

        ApiServiceManager.getInstance().request(observable, new AttentionTopicCallback(this, callback ));
    }

    @Override
    public void cancelAttentionTopic(String userId, String topicId, ApiServiceManager.NetCallback<Object> callback) {
        // As in attentionTopic, the caller's userId argument is replaced by the logged-in user's
        // id.
        userId = UserServiceManager.getInstance().getUserId();
        Observable observable = ApiServiceManager.getInstance().getDiscoverApi()
                .cancelAttentionTopic(userId, topicId);
        ApiServiceManager.getInstance().request(observable, new CancelAttentionTopicCallback(this,  callback));
    }
    @Override
    public Observable<List<TopicDetail>> getTopicCommadnList(int pageNum) {
        // The user id is not taken here; TopicListSubscriber reads the logged-in user's id when
        // its subscribe method runs.
        return RxJavaUtils.create(new TopicListSubscriber(this, pageNum));
    }

    @Override
    public Observable<List<TopicDetail>> getFollowTopicList(int pageNum, String userId) {
        // Unlike the other operations, this one sends the userId argument as given.
        return RxJavaUtils.create(new FollowTopicListSubscriber(this, userId, pageNum));
    }
}
