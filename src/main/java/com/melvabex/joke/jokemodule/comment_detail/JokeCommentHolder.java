/*
 * Wraps one JokeComment in a Serializable holder; serializing it still requires JokeComment itself
 * to be serializable.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import java.io.Serializable;

import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

public class JokeCommentHolder implements Serializable {

    public JokeComment jokeComment;

    public JokeCommentHolder(JokeComment jokeComment) {
        this.jokeComment = jokeComment;
    }

}
