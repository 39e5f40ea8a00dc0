package com.melvabex.joke.message.presenter;

import com.melvabex.joke.baselibrary.base.BasePresenter;
import com.melvabex.joke.baselibrary.base.BaseView;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.model.InteractMessage;
import com.melvabex.joke.componentservice.http.model.MessageBean;

import java.util.List;

/**
 * 消息列表：View 与 Presenter 的约定
 */
public class MessageContract {

    public interface View extends BaseView<Presenter> {

        void onGetUnReadMessageCountSuccess(int count, MessageBean messageBean);

        /**
         * isRefresh is the flag the request was made with: true replaces the list, false appends.
         */
        void onGetMessageListSuccess(List<InteractMessage> data, boolean isRefresh);

        void onGetMessageListFail(ApiError apiError, boolean isRefresh);
    }

    public interface Presenter extends BasePresenter {

        /**
         * @param lastId id of the last shown message ("" for the first page)
         * @param isRefresh handed back to the view with the result
         * @param tag message category code (MessageItem.CODE_ALL for all)
         */
        void getMessageList(String lastId, boolean isRefresh, String tag);
    }
}
