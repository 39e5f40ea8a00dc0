/*
 * Declares the discover module's data operations. Follow and unfollow report through a
 * NetCallback, while the two topic list queries return an Observable that emits one page of
 * TopicDetail for the given page number.
 */
package com.melvabex.discovermodule.data.engine;

import com.melvabex.joke.baselibrary.base.BaseDataEngine;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.TopicDetail;

import io.reactivex.Observable;

import java.util.List;

public interface DiscoverDataEngine extends BaseDataEngine {
    void attentionTopic(String userId, String topicId, ApiServiceManager.NetCallback<Object> callback);
    void cancelAttentionTopic(String userId, String topicId, ApiServiceManager.NetCallback<Object> callback);
    Observable<List<TopicDetail>> getTopicCommadnList(int pageNum);
    Observable<List<TopicDetail>> getFollowTopicList(int pageNum, String userId);
}
