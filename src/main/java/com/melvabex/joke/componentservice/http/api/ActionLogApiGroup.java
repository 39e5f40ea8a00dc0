package com.melvabex.joke.componentservice.http.api;

import com.melvabex.joke.baselibrary.base.ApiResult;
import com.melvabex.joke.componentservice.http.DefaultApiConfig;
import com.melvabex.joke.http.ApiGroup;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The behaviour-log server. Both uploads take the logs as a JSON array and answer with the ids of
 * the logs stored, which the uploader then deletes locally.
 */
public class ActionLogApiGroup implements ApiGroup {

    @Override
    public List<Class> getApiServiceList() {
        List<Class> services = new ArrayList<>();
        services.add(ActionLogService.class);
        return services;
    }

    @Override
    public Interceptor getInterceptor() {
        return new DefaultApiConfig();
    }

    @Override
    public String getBaseUrl() {
        return "https://api.app.example/";
    }

    public interface ActionLogService {
        /**
         * 上传用户行为日志
         */
        @POST("/api/v2/actionLog/upload")
        Observable<ApiResult<List<Long>>> sendActionLog(@Body RequestBody body, @Query("appName") String appName);

        /**
         * 上传 diamond 行为日志
         */
        @POST("/api/v2/actionLog/diamond/upload")
        Observable<ApiResult<List<Long>>> sendDiamondActionLog(@Body RequestBody body, @Query("appName") String appName);
    }
}
