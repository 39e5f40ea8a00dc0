/*
 * Pairs the view and presenter interfaces for this module. The presenter starts feedback,
 * feedback-list, version, praise-setting and user-info requests, and the view receives their
 * results.
 */
package com.melvabex.joke.mymodule;

import com.melvabex.joke.baselibrary.base.BasePresenter;
import com.melvabex.joke.baselibrary.base.BaseView;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.model.UserInfo;
import com.melvabex.joke.componentservice.http.model.VersionInfo;
import com.melvabex.joke.componentservice.module.my.ChatMessage;
import com.melvabex.joke.componentservice.module.my.MediaItem;

import java.util.List;

public class MyContract {
  public interface View extends BaseView<Presenter> {
    void onGetFeedBackListSuccess(boolean refresh, List<ChatMessage> data);

    void onGetFeedBackListFailure(boolean refresh, ApiError error);

    /**
     * Receives the integer from a successful praise-setting request, which PraiseSettingCallback
     * passes on unchanged.
     */
    void onGetPraiseSettingSuccess(int data);

    void onFeedBackSuccess();

    void onVersionInfo(VersionInfo data);

    void onGetUserInfoSuccess(UserInfo data);
  }

  public interface Presenter extends BasePresenter {
    void feedBack(String content, List<MediaItem> mediaIdList);

    /**
     * The refresh flag is handed back to onGetFeedBackListSuccess or onGetFeedBackListFailure by
     * FeedbackListCallback, so the view sees the same value it asked with.
     */
    void getFeedBackList(boolean refresh, int count);

    void getVersionInfo();

    void praiseSetting(int setting);

    void getPraiseSetting();

    void getUserInfo(String userId);
  }
}
