/*
 * Publishes an article by building the post API call from the request and handing it to the shared
 * request runner, wrapped so that results reach the caller's callback.
 */
package com.melvabex.joke.postedmodule.data.engine;

import com.melvabex.joke.baselibrary.base.ApiResult;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.post.request.PostRequest;

import io.reactivex.Observable;

public class PostDataEngineImpl implements PostDataEngine {
  @Override public void publishArticle(PostRequest build,
      ApiServiceManager.NetCallback<JokeArticle> callback) {
    Observable<ApiResult<JokeArticle>> observable = ApiServiceManager.getInstance()
        .getPostApi()
        .publishArticle(build);

    // The delegate passes onSucceed and onFailed straight through to the given callback.
    ApiServiceManager.getInstance().request(observable, new NetCallbackDelegate(this, callback));
  }
}
