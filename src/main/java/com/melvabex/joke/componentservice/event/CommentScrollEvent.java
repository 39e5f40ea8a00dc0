package com.melvabex.joke.componentservice.event;

/**
 * The comment list of an article scrolled down or up.
 */
public class CommentScrollEvent {
    public boolean scrolledDown;
    public String articleId;

    public CommentScrollEvent(boolean scrolledDown, String articleId) {
        this.scrolledDown = scrolledDown;
        this.articleId = articleId;
    }
}
