/*
 * Declares the base URL and HTTP endpoints for upgrade checks, and gives the shared HTTP factory
 * one service interface.
 */
package com.melvabex.joke.base.commonlibrary.upgrade;

import com.melvabex.joke.base.commonlibrary.upgrade.model.DataHolder;
import com.melvabex.joke.base.commonlibrary.upgrade.model.VersionInfo;
import com.melvabex.joke.http.ApiGroup;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.Interceptor;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Description:  升级请求相关
 */
public class UpgradeApiGroup implements ApiGroup {
    private static final String BASE_URL = "https://config.upgrade.example/";

    @Override
    public String getBaseUrl() {

        return BASE_URL;
    }

    @Override
    public Interceptor getInterceptor() {
        // This group supplies no extra interceptor.
        return null;
    }

    @Override
    public List<Class> getApiServiceList() {
        List<Class> classList = new ArrayList<>();
        classList.add(UpgradeApiService.class);
        return classList;
    }



    /**
     * Both calls send the installed version code as the version query. The first hits the fixed
     * path on the base URL and parses the body; the second takes a full URL and returns the raw
     * response body.
     */
    interface UpgradeApiService{
        @GET("api/v2/version/getLatestVersion")
        Observable<DataHolder<VersionInfo>> getAppVersionInfo(
                @Query("version") int oldVersion);

        @GET
        Observable<ResponseBody> getAppVersionInfo(
                @Url String url, @Query("version") int oldVersion);

    }
}
