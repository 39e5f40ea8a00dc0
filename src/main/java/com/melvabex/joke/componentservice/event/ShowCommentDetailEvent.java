/*
 * Public fields, set once by the constructor in argument order, carry the article id, the comment
 * id, a second comment id and a flag about how the dialog was reached.
 */
package com.melvabex.joke.componentservice.event;

/**
 * The comment detail dialog of a comment opens.
 */
public class ShowCommentDetailEvent {
    public String jokeId;
    public String commentId;
    public String secondCommentId;
    public boolean fromMsgOrComment;

    public ShowCommentDetailEvent(String jokeId, String commentId, String secondCommentId, boolean fromMsgOrComment) {
        this.jokeId = jokeId;
        this.commentId = commentId;
        this.secondCommentId = secondCommentId;
        this.fromMsgOrComment = fromMsgOrComment;
    }
}
