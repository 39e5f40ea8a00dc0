/*
 * Presenter for the message list. getMessageList asks the data engine for one page of interact
 * messages after lastId, filtered by tag. It passes either the list or the ApiError to the
 * attached view, together with the isRefresh flag, so the view can tell a refresh from a next-page
 * load. The engine is created once by the constructor through start(), and destroy() detaches the
 * view.
 */
package com.melvabex.joke.message.presenter;

import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.InteractMessage;
import com.melvabex.joke.message.data.engine.EngineFactory;
import com.melvabex.joke.message.data.engine.MessageDataEngine;

import java.util.List;

public class MessagePresenter extends BasePresenterImpl<MessageContract.View> implements MessageContract.Presenter {

    private MessageDataEngine dataEngine;

    public MessagePresenter() {
        // Creates the data engine, which every request needs.
        start();
    }

    @Override
    public void getMessageList(String lastId, final boolean isRefresh, String tag) {
        dataEngine.getMessageList(lastId, tag, new ApiServiceManager.NetCallback<List<InteractMessage>>() {
            @Override
            public void onSucceed(List<InteractMessage> data) {
                // This is null once destroy() has run, and a late reply is then dropped without
                // error.
                if (getView() != null) {
                    getView().onGetMessageListSuccess(data, isRefresh);
                }
            }

            @Override
            public void onFailed(ApiError error) {
                if (getView() != null) {
                    getView().onGetMessageListFail(error, isRefresh);
                }
            }
        });
    }

    @Override
    public void start() {
        // The engine is looked up by interface type. getMessageList depends on this field, so
        // start() must run before any request.
        dataEngine = EngineFactory.getInstance().createEngine(MessageDataEngine.class);
    }

    @Override
    public void destroy() {
        // The view is dropped so a reply arriving after the page is gone goes nowhere.
        setView(null);
    }
}
