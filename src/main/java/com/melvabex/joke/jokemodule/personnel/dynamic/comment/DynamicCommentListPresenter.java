/*
 * Supplies dynamic comment pages for one user through the data engine. It keeps a page index and
 * the id of the last comment as cursors. CommentListObserver handles each response: it calls
 * parseComments, which moves lastCommentId forward, and it raises pageIndex and sets status on
 * this presenter. The title and the empty image depend on the comment type, on status, and on
 * whether the user id matches the logged-in user.
 */
package com.melvabex.joke.jokemodule.personnel.dynamic.comment;

import com.melvabex.joke.componentservice.http.model.CommentDetail;
import com.melvabex.joke.componentservice.module.joke.bean.DynamicItem;
import com.melvabex.joke.componentservice.module.joke.bean.DynamicsResponse;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.personnel.mycomment.MyCommentPresenter;

import java.util.ArrayList;
import java.util.List;

public class DynamicCommentListPresenter extends MyCommentPresenter<DynamicCommentListContract.View> implements DynamicCommentListContract.Presenter {
    private int commentType;
    /**
     * The id of the last comment received. It is sent with the next request so the following page
     * continues after it.
     */
    private int lastCommentId;
    /**
     * Raised by CommentListObserver after each non-empty page and reset to 0 by a refresh.
     */
    int pageIndex;

    List<CommentDetail> comments;
    private String userId;

    /**
     * Set to 2 by CommentListObserver when the server reports that status. Only the value 2
     * changes the empty image.
     */
    int status;

    public DynamicCommentListPresenter(int commentType, String userId) {
        this.commentType = commentType;
        this.userId = userId;

    }

    @Override
    public int getEmptyResourceId() {
        // Status 2 wins over the user comparison. Otherwise the personal placeholder is used only
        // when the shown user is the logged-in user.
        if (status == 2) {
            return R.drawable.account_logout_img_empty;
        }
        if (userId.equals(UserServiceManager.getInstance().getUserId())) {
            return R.drawable.personal_comment_empty_placeholder;
        } else {
            return R.drawable.other_card_empty_placeholder;
        }
    }

    @Override
    public String getTitle() {
        String title = "";
        // Comment types other than 1, 2 and 3 get an empty title.
        switch (commentType) {
            case 1:
                title = "赞过";
                break;
            case 2:
                title = "评论";
                break;
            case 3:
                title = "帖子";
                break;
        }
        return title;
    }

    @Override
    public void loadData(boolean refresh) {
        // A refresh resets both cursors to 0. A load-more reuses the values left by the last page.
        if (refresh) {
            lastCommentId = 0;
            pageIndex = 0;
        }

        // Unlike the article presenter, this does not check for a request in flight, so each call
        // starts a new request.
        dataEngine.getDynamicCommentData(userId, pageIndex, lastCommentId).subscribe(new CommentListObserver(this, refresh));
    }

    /**
     * Returns the comments in server order. A null body or null item list gives an empty list and
     * leaves lastCommentId unchanged.
     */
    List<CommentDetail> parseComments(DynamicsResponse body) {
        List<CommentDetail> comments = new ArrayList<>();
        if (body != null && body.dynamics != null) {
            int index = 0;
            for (DynamicItem dynamic : body.dynamics) {
                index++;
                comments.add(dynamic.getMyComment());

                // the last comment's id is the cursor for the next page
                if (index == body.dynamics.size()) {
                    lastCommentId = dynamic.getMyComment().id;
                }
            }
        }
        return comments;
    }

    @Override
    public void showActionLog() {
        // The same event is reported for every comment type.
        EventReporter.reportEvent534(userId);
    }

    @Override
    public void updateUserId(String userId) {
        // The cursors are kept, so the new id is used with them until the next refresh resets
        // them.
        this.userId = userId;
    }
}
