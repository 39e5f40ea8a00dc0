/*
 * A Serializable feedback payload of text content and image strings; the constructor stores the
 * given list reference without copying it.
 */
package com.melvabex.joke.componentservice.module.my;

import java.io.Serializable;
import java.util.List;

public class FeedbackRequest implements Serializable {

    public String content;
    public List<String> imgs;


    public FeedbackRequest(String content, List<String> imgs) {
        this.content = content;
        this.imgs = imgs;
    }
}
