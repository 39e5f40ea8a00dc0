/*
 * Wraps one TopicDetail response in a public field set by the constructor.
 */
package com.melvabex.joke.componentservice.event;

import com.melvabex.joke.componentservice.http.model.TopicDetail;

public class ResponseHolder {
    public TopicDetail response;

    public ResponseHolder(TopicDetail response) {
        this.response = response;
    }
}
