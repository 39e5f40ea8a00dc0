/*
 * Loads and deletes the current user's own comments by passing each request to an
 * ArticleDataEngine that the constructor gets from DataEngineFactory. Each request hands the
 * engine a callback object built with this presenter, so results come back through those callbacks
 * rather than return values. Deleting first shows a progress dialog over the top activity, and
 * dismissProgress closes it.
 */
package com.melvabex.joke.jokemodule.personnel.mycomment;

import com.blankj.utilcode.util.ActivityUtils;
import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.baselibrary.utils.ProgressDialogUtils;
import com.melvabex.joke.jokemodule.data.engine.ArticleDataEngine;
import com.melvabex.joke.jokemodule.data.engine.DataEngineFactory;

/**
 * 评论
 */
public class MyCommentPresenter<V extends MyCommentContract.View<? extends MyCommentContract.Presenter>> extends BasePresenterImpl<V> implements MyCommentContract.Presenter {
    protected ArticleDataEngine dataEngine;

    public MyCommentPresenter(){
        // The constructor calls start(), so dataEngine is set before either request method can
        // run; without it those calls would hit a null engine.
        start();
    }

    @Override
    public void start() {
        dataEngine = DataEngineFactory.getInstance().create(ArticleDataEngine.class);
    }

    @Override
    public void destroy() {

    }

    final void dismissProgress() {
        ProgressDialogUtils.dismiss();
    }

    @Override
    public void deleteCommentById(final int position, String commentId) {
        ProgressDialogUtils.show(ActivityUtils.getTopActivity());
        dataEngine.deleteCommentById(commentId, new DeleteCommentResultCallback(this, position, commentId));
    }

    @Override
    public void getMyCommentList(int page, boolean isRefresh) {//我的评论列表
        // The page size is fixed at 10, and isRefresh goes to the callback unchanged.
        dataEngine.getMyCommentList(page, 10, new MyCommentListCallback(this, isRefresh));
    }

}
