package com.melvabex.joke.message.data.engine;

import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.InteractMessage;
import com.melvabex.joke.componentservice.http.model.MessageBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * EngineFactory creates this class reflectively from its full name. It needs a public no-argument
 * constructor, and its name must match the factory's map.
 */
public class MessageDataEngineImpl implements MessageDataEngine {
    @Override
    public void getMessageList(String type, String tag, ApiServiceManager.NetCallback<List<InteractMessage>> callback) {
        Observable messageList = ApiServiceManager.getInstance().getMessageApi().getMessageList(type, tag);
        // The callback wrapper only forwards the result to the caller's callback.
        ApiServiceManager.getInstance().request(messageList, new MessageListCallback(this, callback));
    }

    @Override
    public void getUnReadMessageCount(ApiServiceManager.NetCallback<MessageBean> callback) {
        Observable unReadMessageCount = ApiServiceManager.getInstance().getMessageApi().getUnReadMessageCount();
        ApiServiceManager.getInstance().request(unReadMessageCount, new UnreadCountCallback(this, callback));
    }
}
