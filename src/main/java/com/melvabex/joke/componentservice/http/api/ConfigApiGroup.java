/*
 * Tells the ApiGroup machinery how to reach the remote-config server: one Retrofit service
 * interface, a DefaultApiConfig interceptor and the base URL.
 */
package com.melvabex.joke.componentservice.http.api;

import com.melvabex.joke.baselibrary.base.ApiResult;
import com.melvabex.joke.componentservice.db.table.Config;
import com.melvabex.joke.componentservice.http.DefaultApiConfig;
import com.melvabex.joke.http.ApiGroup;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The remote-config server.
 */
public class ConfigApiGroup implements ApiGroup {

    @Override
    public List<Class> getApiServiceList() {
        List<Class> services = new ArrayList<>();
        services.add(ConfigService.class);
        return services;
    }

    @Override
    public Interceptor getInterceptor() {
        // A new interceptor object is made on each call.
        return new DefaultApiConfig();
    }

    @Override
    public String getBaseUrl() {
        // The service path starts with a slash, so Retrofit resolves it against the host, and only
        // the scheme and host of this URL matter.
        return "https://api.app.example/";
    }

    public interface ConfigService {
        /**
         * 获取远程配置，force 为 1 时不用缓存。HeaderSignInterceptor knows this URL by its
         * "appConfig//getAppConfig" part and signs it with the fixed config salt.
         */
        @GET("/api/v2/appConfig//getAppConfig")
        Observable<ApiResult<Config>> getConfig(@Query("force") int force);
    }
}
