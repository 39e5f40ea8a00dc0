package com.melvabex.joke.componentservice.module.joke.bean;

/**
 * Something that can be liked: whether it is, and how many likes the current tap sequence added.
 */
public interface ILikeAction {
    boolean isLiked();

    int getLikeActionNum();

    void setLikeActionNum(int likeActionNum);
}
