/*
 * Static entry points for following and unfollowing a topic on behalf of a user. Both methods
 * share one lazily created DiscoverDataEngine and hand the request to it. The caller's callback is
 * wrapped, so results come back through AttentionCallback or CancelAttentionCallback.
 */
package com.melvabex.discovermodule.attention;

import com.melvabex.discovermodule.data.engine.DataEngineFactory;
import com.melvabex.discovermodule.data.engine.DiscoverDataEngine;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

public class TopicAttentionApi {

    /**
     * Created by the factory on first use by either method and kept afterwards, since nothing
     * resets it.
     */
    private static DiscoverDataEngine engine;


    public static void attentionTopic(String userId,String topicId,ApiServiceManager.NetCallback<Object> callback){
        if(engine == null){
            engine = DataEngineFactory.getInstance().create(DiscoverDataEngine.class);
        }
        engine.attentionTopic(userId,topicId,new AttentionCallback(callback));
    }

    public static void cancelAttentionTopic(String userId,String topicId,ApiServiceManager.NetCallback<Object> callback){
        if(engine == null){
            engine = DataEngineFactory.getInstance().create(DiscoverDataEngine.class);
        }
        // The wrapper forwards the engine's result unchanged, so the caller sees the same onFailed
        // or onSucceed the engine reports.
        engine.cancelAttentionTopic(userId,topicId,new CancelAttentionCallback(callback));
    }
}
