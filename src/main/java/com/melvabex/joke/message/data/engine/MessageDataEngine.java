package com.melvabex.joke.message.data.engine;

import com.melvabex.joke.baselibrary.base.BaseDataEngine;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.MessageBean;
import com.melvabex.joke.componentservice.http.model.InteractMessage;

import java.util.List;

/**
 * Message data access. Each call reports back through its NetCallback, either with onSucceed or
 * with onFailed.
 */
public interface MessageDataEngine extends BaseDataEngine {
    void getMessageList(String type, String tag, ApiServiceManager.NetCallback<List<InteractMessage>> callback);

    void getUnReadMessageCount(ApiServiceManager.NetCallback<MessageBean> callback);
}
