/*
 * Process-wide singleton that builds Retrofit service holders for three API groups and runs
 * ApiResult requests through RxJava. initApis must run before any get*Api call, since the holder
 * fields stay null until then and each getter dereferences one of them. request moves the work
 * onto the IO scheduler and hands results, on the Android main thread, to an ApiObserver that also
 * receives this manager. The package-private final hooks pass work to HeaderUtils and the user or
 * my service managers, logging and swallowing any exception so it never propagates to their
 * caller.
 */
package com.melvabex.joke.componentservice.http;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.baselibrary.base.ApiResult;
import com.melvabex.joke.componentservice.http.api.ActionLogApiGroup;
import com.melvabex.joke.componentservice.http.api.ConfigApiGroup;
import com.melvabex.joke.componentservice.http.api.MainApiGroup;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.http.HttpApiFactory;
import com.melvabex.joke.http.RetrofitServiceHolder;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApiServiceManager {
    String TAG = ApiServiceManager.class.getSimpleName();

    /**
     * 对外回调接口
     */
    public interface NetCallback<W> {
        void onFailed(ApiError apiError);

        void onSucceed(W w);
    }

    /**
     * Wraps the string unchanged under the multipart/form-data type; OkHttp adds no part framing,
     * so content is sent exactly as given.
     */
    public static RequestBody createFormBody(String content) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), content);
    }

    /**
     * The charset in the media type makes OkHttp encode the string as UTF-8 bytes.
     */
    public static RequestBody createJsonBody(String content) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
    }

    private RetrofitServiceHolder mainApi;
    private RetrofitServiceHolder configApi;
    private RetrofitServiceHolder actionLogApi;
    private boolean debug;

    /**
     * volatile lets the double-checked locking in getInstance publish the fully built instance to
     * other threads without every caller taking the lock.
     */
    private static volatile ApiServiceManager instance;

    public static ApiServiceManager getInstance() {
        if (instance == null) {
            synchronized (ApiServiceManager.class) {
                if (instance == null) {
                    instance = new ApiServiceManager();
                }
            }
        }

        return instance;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * Each call builds fresh holders and replaces the earlier ones; services fetched before the
     * call were obtained from the old holders.
     */
    public void initApis() {
        mainApi = HttpApiFactory.create(new MainApiGroup());
        actionLogApi = HttpApiFactory.create(new ActionLogApiGroup());
        configApi = HttpApiFactory.create(new ConfigApiGroup());
    }

    public MainApiGroup.DisscoverApiService getDiscoverApi() {
        return mainApi.getService(MainApiGroup.DisscoverApiService.class);
    }

    public MainApiGroup.MessageApiService getMessageApi() {
        return mainApi.getService(MainApiGroup.MessageApiService.class);
    }

    public MainApiGroup.MyApiService getMyApi() {
        return mainApi.getService(MainApiGroup.MyApiService.class);
    }

    public MainApiGroup.PostApiService getPostApi() {
        return mainApi.getService(MainApiGroup.PostApiService.class);
    }

    public MainApiGroup.ArticleApiService getArticleApi() {
        return mainApi.getService(MainApiGroup.ArticleApiService.class);
    }


    public MainApiGroup.CommonApiService getCommonApi() {
        return mainApi.getService(MainApiGroup.CommonApiService.class);
    }

    public MainApiGroup.QiNiuApiService getQiNiuApi() {
        return mainApi.getService(MainApiGroup.QiNiuApiService.class);
    }

    public MainApiGroup.SearchApiService getSearchApi() {
        return mainApi.getService(MainApiGroup.SearchApiService.class);
    }

    public MainApiGroup.ShareApiService getShareApi() {
        return mainApi.getService(MainApiGroup.ShareApiService.class);
    }

    public MainApiGroup.SmallVideoApiService getSmallVideoApi() {
        return mainApi.getService(MainApiGroup.SmallVideoApiService.class);
    }

    public MainApiGroup.UserApiService getUserApi() {
        return mainApi.getService(MainApiGroup.UserApiService.class);
    }

    public ActionLogApiGroup.ActionLogService getActionLogApi() {
        return actionLogApi.getService(ActionLogApiGroup.ActionLogService.class);
    }

    public ConfigApiGroup.ConfigService getConfigApi() {
        return configApi.getService(ConfigApiGroup.ConfigService.class);
    }

    /**
     * The value goes to HeaderUtils, whose getDiffTime HeaderSignInterceptor later signs and sends
     * as the diffTime parameter.
     */
    final void setDiffTime(Long diffTime) {
        try {
            HeaderUtils.setDiffTime(diffTime);
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
        }
    }

    /**
     * Does nothing unless setDebug(true) was called; only then does it ask UserServiceManager to
     * run checkDownLoadNormal.
     */
    final void clearUserInfoCache() {
        try {
            if (!debug) {
                return;
            }
            UserServiceManager.getInstance().checkDownLoadNormal();
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
        }
    }

    final void refreshMyInfo() {
        try {
            MyServiceManager.getInstance().checkDownLoadNormal();
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
        }
    }

    final void clearMyInfo() {
        try {
            MyServiceManager.getInstance().reissueReward();
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
        }
    }

    /**
     * 网络请求
     */
    public <W> void request(Observable<ApiResult<W>> apply, final NetCallback<W> callback) {
        LogUtils.d("网络请求");
        apply.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver(this, callback));
    }

}
