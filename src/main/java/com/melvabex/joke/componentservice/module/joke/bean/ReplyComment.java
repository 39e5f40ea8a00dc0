/*
 * Serializable replied-to content: text plus a MediaResource, whose accessors are named
 * getJokeResource and setJokeResource though they use the resource field.
 */
package com.melvabex.joke.componentservice.module.joke.bean;

import java.io.Serializable;

public class ReplyComment implements Serializable {
    public String content;
    public MediaResource resource;

    public String getContent() {
        return this.content;
    }

    public MediaResource getJokeResource() {
        return this.resource;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setJokeResource(MediaResource resource) {
        this.resource = resource;
    }
}
