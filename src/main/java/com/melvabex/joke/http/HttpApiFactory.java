package com.melvabex.joke.http;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit holder of an ApiGroup: its base URL, its interceptor, Gson and RxJava2, and
 * one service per interface it lists.
 * When the system property joke.server is set (e.g. http://127.0.0.1:8080/), every request goes to
 * that scheme, host and port instead of the one the code names; unset, nothing changes.
 */
public class HttpApiFactory {

    public static final String SERVER_PROPERTY = "joke.server";

    public static RetrofitServiceHolder create(ApiGroup apiGroup) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        if (apiGroup.getInterceptor() != null) {
            clientBuilder.addInterceptor(apiGroup.getInterceptor());
        }
        HttpUrl server = serverUrl();
        if (server != null) {
            clientBuilder.addInterceptor(new ServerInterceptor(server));
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiGroup.getBaseUrl())
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Map<Class, Object> services = new HashMap<>();
        for (Class serviceClass : apiGroup.getApiServiceList()) {
            services.put(serviceClass, retrofit.create(serviceClass));
        }
        RetrofitServiceHolder holder = new RetrofitServiceHolder();
        holder.setRetrofit(retrofit);
        holder.setServices(services);
        return holder;
    }

    /**
     * The server the joke.server property names, or null when it is unset or not a URL.
     */
    static HttpUrl serverUrl() {
        String value = System.getProperty(SERVER_PROPERTY);
        return value == null || value.trim().isEmpty() ? null : HttpUrl.parse(value.trim());
    }

    /**
     * The URL sent to the joke.server server when it is set (for clients not built here, e.g. Qiniu's).
     */
    public static String rewrite(String url) {
        HttpUrl server = serverUrl(), from = HttpUrl.parse(url);
        return server == null || from == null ? url
                : from.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build().toString();
    }

    /**
     * Sends each request to the configured server, keeping its path and query.
     */
    static class ServerInterceptor implements Interceptor {
        private final HttpUrl server;

        ServerInterceptor(HttpUrl server) {
            this.server = server;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = request.url().newBuilder()
                    .scheme(server.scheme())
                    .host(server.host())
                    .port(server.port())
                    .build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }

    /**
     * FileDownloader's connections (fonts, APKs, videos): with joke.server set, each download goes
     * there too, keeping its path and query; unset, to the URL as given.
     */
    public static class DownloadConnectionCreator implements FileDownloadHelper.ConnectionCreator {
        @Override
        public FileDownloadConnection create(String url) throws IOException {
            HttpUrl server = serverUrl();
            HttpUrl target = server == null ? null : HttpUrl.parse(url);
            return new FileDownloadUrlConnection(target == null ? url : target.newBuilder()
                    .scheme(server.scheme()).host(server.host()).port(server.port()).build().toString());
        }
    }
}
