/*
 * Declares the presenter and view interfaces for the dynamic comment list, on top of the shared
 * comment contracts. The presenter loads pages and supplies the title and empty image. The view
 * shows the results and ends the loading animations.
 */
package com.melvabex.joke.jokemodule.personnel.dynamic.comment;

import com.melvabex.joke.componentservice.http.model.CommentDetail;
import com.melvabex.joke.jokemodule.personnel.mycomment.MyCommentContract;

import java.util.List;

public class DynamicCommentListContract {
    public interface Presenter extends MyCommentContract.Presenter {

        void loadData(boolean refresh);

        int getEmptyResourceId();

        String getTitle();

        void showActionLog();

        void updateUserId(String userId);
    }

    public interface View extends MyCommentContract.View<Presenter> {

        /**
         * refresh true replaces the shown comments, and false appends the new page.
         */
        void fillData(List<CommentDetail> mComments, List<CommentDetail> comments, boolean refresh);

        /**
         * noMore is true only when a load-more page came back empty.
         */
        void finishLoadingAnim(boolean refresh, boolean noMore);
    }
}
