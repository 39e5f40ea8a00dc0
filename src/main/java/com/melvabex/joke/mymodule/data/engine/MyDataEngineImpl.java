/*
 * Implements every engine call the same way: fetch the matching Observable from
 * ApiServiceManager's my-API, wrap the caller's callback in a per-call forwarding class, and hand
 * both to ApiServiceManager.request. The wrappers pass data and errors through unchanged, so the
 * caller sees exactly what request delivers. The Observable is raw-typed, so nothing at compile
 * time ties the response type to the wrapper's type argument. Each pairing below must therefore be
 * kept consistent by hand.
 */
package com.melvabex.joke.mymodule.data.engine;

import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;
import com.melvabex.joke.componentservice.http.model.UserInfo;
import com.melvabex.joke.componentservice.http.model.VersionInfo;
import com.melvabex.joke.componentservice.module.my.ChatMessage;
import com.melvabex.joke.componentservice.module.post.request.PostRequest;

import io.reactivex.Observable;

import java.util.List;

public class MyDataEngineImpl implements MyDataEngine {
    @Override
    public void getVersionInfo(int platform, ApiServiceManager.NetCallback<VersionInfo> callback) {
        Observable observable = ApiServiceManager.getInstance().getMyApi().getAppVersionInfo(platform);
        ApiServiceManager.getInstance().request(observable, new VersionInfoCallback(this, callback));
    }

    @Override
    public void feedBack(String content, List<UploadMediaInfo> images, ApiServiceManager.NetCallback<Boolean> callback) {
        // The feedback text and image list travel in the same PostRequest type the post module
        // uses, and images is set exactly as given.
        PostRequest req = new PostRequest();
        req.setContent(content);
        req.setMediaReqList(images);
        Observable observable = ApiServiceManager.getInstance().getMyApi().feedBack(req);
        ApiServiceManager.getInstance().request(observable, new FeedBackCallback(this, callback));
    }

    @Override
    public void getFeedBackList(int pageNum, long timestamp, ApiServiceManager.NetCallback<List<ChatMessage>> callback) {
        // pageNum and timestamp are forwarded unchanged, with no range checks here.
        Observable observable = ApiServiceManager.getInstance().getMyApi().getFeedBackList(pageNum, timestamp);
        // FeedBackListCallback is typed List of ChatMessage, matching this method's callback. A
        // Boolean wrapper here would still compile but throw ClassCastException when a list
        // arrives.
        ApiServiceManager.getInstance().request(observable, new FeedBackListCallback(this, callback));
    }

    @Override
    public void hasNewReply(ApiServiceManager.NetCallback<Boolean> callback) {
        Observable observable = ApiServiceManager.getInstance().getMyApi().getFeedBackReply();
        ApiServiceManager.getInstance().request(observable, new NewReplyCallback(this, callback));
    }

    @Override
    public void praiseSetting(int status, ApiServiceManager.NetCallback<Integer> callback) {
        // status is sent as given, and the server's Integer reply reaches the callback through
        // SetPraiseCallback.
        Observable observable = ApiServiceManager.getInstance().getMyApi().praiseSetting(status);
        ApiServiceManager.getInstance().request(observable, new SetPraiseCallback(this, callback));
    }

    @Override
    public void getPraiseSetting(ApiServiceManager.NetCallback<Integer> callback) {
        Observable observable = ApiServiceManager.getInstance().getMyApi().getPraiseSetting();
        ApiServiceManager.getInstance().request(observable, new GetPraiseCallback(this, callback));
    }

    @Override
    public void getUserInfo(String userId, ApiServiceManager.NetCallback<UserInfo> callback) {
        Observable observable = ApiServiceManager.getInstance().getMyApi().getUserInfo(userId);
        ApiServiceManager.getInstance().request(observable, new UserInfoCallback(this, callback));
    }

    @Override
    public void pushNotifyStatus(int notifySettings, ApiServiceManager.NetCallback<Boolean> callback) {
        // notifySettings is passed through as an int, and the Boolean reply comes back via
        // PushNotifyCallback.
        Observable observable = ApiServiceManager.getInstance().getMyApi().pushNotifyStatus(notifySettings);
        ApiServiceManager.getInstance().request(observable, new PushNotifyCallback(this, callback));
    }

    @Override
    public void activityNotifyStatus(int notifySettings, ApiServiceManager.NetCallback<Boolean> callback) {
        Observable observable = ApiServiceManager.getInstance().getMyApi().activityNotifyStatus(notifySettings);
        ApiServiceManager.getInstance().request(observable, new ActivityNotifyCallback(this, callback));
    }
}
