/*
 * Builds the article request when subscribed. The content fills both the content and title fields,
 * and the current user's id and the uploaded media list are added. The request goes out through
 * the publisher's data engine, and PublishArticleCallback feeds its answer back into the emitter.
 */
package com.melvabex.joke.postedmodule.publish;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.post.request.PostRequest;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class PublishArticleOnSubscribe implements ObservableOnSubscribe<JokeArticle> {
    final String content;
    final List mediaList;
    final PublishManager publisher;

    PublishArticleOnSubscribe(PublishManager publisher, String content, List mediaList) {
        this.publisher = publisher;
        this.content = content;
        this.mediaList = mediaList;
    }

    @Override
    public void subscribe(ObservableEmitter<JokeArticle> emitter) throws Exception {
        PostRequest postRequest = new PostRequest();
        postRequest.setContent(content);
        postRequest.setTitle(content);
        // The user id is read at subscribe time, not when this object is built.
        postRequest.setUserId(UserServiceManager.getInstance().getUserId());
        postRequest.setMediaReqList(mediaList);
        publisher.dataEngine.publishArticle(postRequest, new PublishArticleCallback(this, emitter));
    }
}
