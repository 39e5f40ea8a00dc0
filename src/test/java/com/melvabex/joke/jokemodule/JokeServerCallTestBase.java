package com.melvabex.joke.jokemodule;

import com.melvabex.joke.baselibrary.base.ApiResult;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.api.MainApiGroup;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;

/** Adds a direct call to the server stand-in, to set up or read back what a screen did. */
public abstract class JokeServerCallTestBase extends JokePlayerTestBase {

    /** The request's data as the app's HTTP layer delivers it (an ApiError on failure). */
    protected <W> Object serve(Observable<ApiResult<W>> request) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        ApiServiceManager.getInstance().request(request, new ApiServiceManager.NetCallback<W>() {
            @Override
            public void onSucceed(W data) {
                result.set(data == null ? "" : data);
            }

            @Override
            public void onFailed(ApiError error) {
                result.set(error);
            }
        });
        waitFor(() -> result.get() != null);
        return result.get();
    }

    protected static MainApiGroup.ArticleApiService articles() {
        return ApiServiceManager.getInstance().getArticleApi();
    }
}
