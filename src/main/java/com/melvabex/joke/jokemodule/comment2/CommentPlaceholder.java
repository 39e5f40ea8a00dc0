package com.melvabex.joke.jokemodule.comment2;

/**
 * 空的占位类
 */
public class CommentPlaceholder {
}
