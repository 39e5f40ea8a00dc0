/*
 * Wraps one comment in a Serializable holder; serializing it also needs the wrapped comment to be
 * serializable.
 */
package com.melvabex.joke.jokemodule.comment2;

import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

import java.io.Serializable;

/**
 * 包装一条评论的可序列化实体类
 */
public class JokeCommentHolder implements Serializable {
    public JokeComment mJokeComment;

    public JokeCommentHolder(JokeComment jokeComment) {
        mJokeComment = jokeComment;
    }
}
