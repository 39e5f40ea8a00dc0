/*
 * Presenter for the comment detail screen. Each action forwards to a data engine and attaches a
 * small callback object that routes the result to the view through getView(). The engine is
 * created in start(), which the constructor calls, and every request method relies on it existing.
 * Like and cancel-like callbacks carry the comment and its views, so results go back to the row
 * that started them.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.widget.ImageView;
import android.widget.TextView;

import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.jokemodule.comment_detail.engine.CommentDetailDataEngine;
import com.melvabex.joke.jokemodule.comment_detail.engine.EngineFactory;

/**
 * 评论详情 Presenter
 */
public class CommentDetailPresenter extends BasePresenterImpl<CommentDetailContract.View>
        implements CommentDetailContract.Presenter {

    /**
     * Set in start(). Every request method dereferences it.
     */
    private CommentDetailDataEngine dataEngine;

    public CommentDetailPresenter() {
        // Calling start() here makes the engine available as soon as the presenter exists. A later
        // start() call replaces it with whatever the factory returns.
        start();
    }

    @Override
    public void loadCommentDetail(String articleId, String commentId) {

        dataEngine.requestCommentDetail(articleId, commentId, new CommentDetailCallback(this));
    }

    @Override
    public void loadJokeDetail(String articleId) {

        dataEngine.getJokeDetail(articleId).subscribe(new JokeDetailObserver(this));
    }

    @Override
    public void replyCmment(String articleId, String commentId, String userId, String content, String extra) {

        // The extra parameter is not forwarded; null is passed in its place.
        dataEngine.replyComment(articleId, commentId, userId, content, null, new ReplyCommentCallback(this));
    }

    @Override
    public void start() {

        dataEngine = EngineFactory.getInstance().create(CommentDetailDataEngine.class);
    }

    @Override
    public void destroy() {

    }

    /**
     * 评论点赞
     */
    @Override
    public void diggComment(String articleId, String commentId, String replyId, JokeComment comment,
            ImageView diggIcon, TextView diggCountView) {
        dataEngine.replyCommentDigg(articleId, commentId, replyId,
                new DiggCommentCallback(this, comment, diggIcon, diggCountView));
    }

    /**
     * 取消评论点赞
     */
    @Override
    public void cancelCommentDigg(String articleId, String commentId, String replyId,
            JokeComment comment, ImageView diggIcon, TextView diggCountView) {
        dataEngine.replyCommentCancelDigg(articleId, commentId, replyId,
                new CancelDiggCommentCallback(this, comment, diggIcon, diggCountView));
    }


    /**
     * 查询评论回复列表
     *
     * @param isRefresh 是否刷新
     */
    @Override
    public void loadReplyCommnetList(long lastId, String sourceId, String commentId,
            int type, int page, boolean isRefresh, String filterUserId) {
        // The refresh flag is stored on the callback so the view receives it together with the
        // loaded replies.
        ReplyCommentListCallback callback =
                new ReplyCommentListCallback(this, isRefresh);

        dataEngine.requestCommentList(lastId, sourceId, commentId, type, page,
                filterUserId, callback);
    }



    @Override
    public void deleteComment(JokeComment comment, int position) {
        // Only the comment id goes to the engine. The list position stays in the callback and
        // reaches the view with the success result.
        dataEngine.deleteCommentById(comment.commentId, new DeleteCommentResultCallback(this, position));
    }

}
