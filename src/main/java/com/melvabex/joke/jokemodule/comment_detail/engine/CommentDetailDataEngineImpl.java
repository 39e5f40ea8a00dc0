/*
 * Implements each comment detail operation by building the matching API call from
 * ApiServiceManager's singleton. It hands that call to the manager's request, together with a
 * small callback that relays the outcome to the caller's callback. Deleting goes through the user
 * API, and every other call uses the article API. getJokeDetail instead wraps its request in an
 * Observable built from a JokeDetailSubscriber.
 */
package com.melvabex.joke.jokemodule.comment_detail.engine;

import com.melvabex.joke.baselibrary.utils.RxJavaUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

import java.util.List;

import io.reactivex.Observable;

public class CommentDetailDataEngineImpl implements CommentDetailDataEngine {

    @Override
    public void deleteCommentById(String id, ApiServiceManager.NetCallback<Boolean> callback) {
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getUserApi().deleteCommentById(id), new DeleteCallback(this, callback));
    }

    @Override
    public Observable<JokeArticle> getJokeDetail(String jokeId) {
        // The request is made inside JokeDetailSubscriber.subscribe rather than here, and its
        // result reaches the Observable through JokeDetailEmitterCallback.
        return RxJavaUtils.create(new JokeDetailSubscriber(this, jokeId));
    }

    @Override
    public void requestCommentList(long timeStamp, String fromJokeId, String fromCommentId, int page, int pageSize, String sort, ApiServiceManager.NetCallback<List<JokeComment>> callback) {
        // The arguments keep the interface's order: timestamp, joke id, comment id, page, page
        // size, then the sort value.
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().getReplyCommentList(timeStamp,fromJokeId, fromCommentId, page, pageSize,sort), new CommentListCallback(this, callback));
    }

    @Override
    public void replyCommentDigg(String jokeId, String fromcommentId, String commentId, ApiServiceManager.NetCallback<java.lang.Object> callback) {
        // Digg and cancel-digg send the same three ids in the order joke, from-comment, comment.
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().diggComment(jokeId, fromcommentId, commentId), new DiggCallback(this, callback));
    }

    @Override
    public void replyCommentCancelDigg(String jokeId, String fromcommentId, String commentId, ApiServiceManager.NetCallback<java.lang.Object> callback) {
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().cancelDiggComment(jokeId, fromcommentId, commentId), new CancelDiggCallback(this, callback));
    }

    @Override
    public void replyComment(String jokeId, String fromcommentId, String commentId, String text, String mediaUrls, ApiServiceManager.NetCallback<JokeComment> callback) {
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().replyComment(jokeId, fromcommentId, commentId, text, null), new ReplyCallback(this, callback));
    }

    @Override
    public void requestCommentDetail(String commentId,String jokeId, ApiServiceManager.NetCallback<JokeComment> callback) {
        // The second parameter, named showId in the interface, goes to getCommentDetail as the
        // joke id after the comment id.
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().getCommentDetail(commentId,jokeId), new CommentDetailCallback(this, callback));
    }
}
