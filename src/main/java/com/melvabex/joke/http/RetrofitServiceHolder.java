/*
 * Holds a Retrofit instance and a map of service objects keyed by interface class; same-package
 * code fills both through the setters before getService looks one up by class.
 */
package com.melvabex.joke.http;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * 持有 Retrofit 实例以及按接口类型存放的 Service，设置方法为包级可见
 */
public class RetrofitServiceHolder {
    private Retrofit retrofit;

    private Map<Class, Object> services;

    @SuppressWarnings("unchecked")
    public <S> S getService(Class<S> serviceClass) {
        return (S) services.get(serviceClass);
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    void setRetrofit(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    void setServices(Map<Class, Object> services) {
        this.services = services;
    }
}
