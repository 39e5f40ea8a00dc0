/*
 * Declares the calls between the my-comments screen and its presenter: the presenter loads pages
 * and deletes comments, and the view receives the results.
 */
package com.melvabex.joke.jokemodule.personnel.mycomment;

import com.melvabex.joke.baselibrary.base.BasePresenter;
import com.melvabex.joke.baselibrary.base.BaseStatusView;
import com.melvabex.joke.componentservice.http.model.CommentDetail;

import java.util.List;

/**
 * 我的评论 View && Presenter
 */
public class MyCommentContract {

    public interface View<P extends Presenter> extends BaseStatusView<P> {

        void autoPlay();

        void onDeleteCommentSuccess(int position, String commentId);

        /**
         * The flag tells a pull-down refresh from a load-more, which the view uses to stop the
         * matching animation and to choose between replacing and appending.
         */
        void onGetMyCommentListFail(boolean isPullDownToRefresh);

        void onGetMyCommentListSuccess(List<CommentDetail> comments, boolean isPullDownRefresh);

    }

    public interface Presenter extends BasePresenter {

        void deleteCommentById(int position, String commentId);

        void getMyCommentList(int page, boolean isPullDownToRefresh);

    }

}
