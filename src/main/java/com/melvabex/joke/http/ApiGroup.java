package com.melvabex.joke.http;

import java.util.List;

import okhttp3.Interceptor;

/**
 * One server: its base URL, the interceptor its requests pass (may be null) and the Retrofit
 * service interfaces it serves.
 */
public interface ApiGroup {

    String getBaseUrl();

    Interceptor getInterceptor();

    List<Class> getApiServiceList();
}
