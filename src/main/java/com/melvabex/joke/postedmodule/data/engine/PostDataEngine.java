/*
 * Declares the data-engine operation for publishing an article: send a post request and report the
 * resulting JokeArticle or error to a callback.
 */
package com.melvabex.joke.postedmodule.data.engine;

import com.melvabex.joke.baselibrary.base.BaseDataEngine;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.post.request.PostRequest;

public interface PostDataEngine extends BaseDataEngine {

    void publishArticle(PostRequest build, ApiServiceManager.NetCallback<JokeArticle> callback);

}
