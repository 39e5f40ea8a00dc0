/*
 * Presents a user's dynamic article page, which is one of three page types chosen by the pageType
 * value. Refreshes and loads of more items go to the data engine using paging cursors. The results
 * are handed to a LoadArticlesObserver, and parseArticles turns each response into articles and
 * moves the cursors forward. The presenter also chooses the empty image and the title for the
 * page. Delete, pin and unpin actions send API requests whose callbacks update the list. The user
 * id can be replaced later with updateUserId.
 */
package com.melvabex.joke.jokemodule.personnel.dynamic.article;

import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.event.NameHolder;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.DynamicItem;
import com.melvabex.joke.componentservice.module.joke.bean.DynamicsResponse;
import com.melvabex.joke.componentservice.module.my.MyState;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.baselist.JokeListBasePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DynamicArticlePresenter extends JokeListBasePresenter<DynamicArticleListContract.View> implements DynamicArticleListContract.Presenter {

    /**
     * The id of the user whose page is shown. It can differ from the logged-in user.
     */
    private String userId;
    private int pageType;
    /**
     * Paging cursor sent for pageType 3 and filled from the last article's id.
     */
    private String lastId;
    private int lastOffset;
    /**
     * Paging cursor sent for pageType 1 and filled from the last article's article id.
     */
    private String lastArticleId;
    int lastCursor;

    /**
     * Read when choosing the empty image. The value 2 takes priority over every other case.
     */
    int userState;

    public DynamicArticlePresenter(int pageType, String userId) {
        this.pageType = pageType;
        this.userId = userId;
    }

    @Override
    public void loadData(boolean refresh) {
        // While a request is in flight a second one is not started; the new gesture's spinner or
        // footer is just stopped.
        if (isLoading()) {
            getView().finishLoadingAnim(refresh, false);
            return;
        }
        scheduleLazyLoad();
        // A refresh clears all four cursors so the first page is requested again.
        if (refresh) {
            lastId = "";
            lastOffset = 0;
            lastArticleId = "";
            lastCursor = 0;
        }
        dataEngine.getDynamicData(pageType, userId, lastId, lastOffset, lastArticleId, lastCursor).subscribe(new LoadArticlesObserver(this, refresh));
    }

    @Override
    public int getEmptyImgResourceId() {
        // Checks run in order: state 2, then pageType 3, then the MyState.level comparison, then
        // the fallback. For each user-dependent case, the own-user image is used only when userId
        // matches the logged-in id.
        if (userState == 2) {
            return R.drawable.account_logout_img_empty;
        }

        if (pageType == 3) {
            if (userId.equals(UserServiceManager.getInstance().getUserId())) {
                return R.drawable.personal_card_empty_placeholder;
            } else {
                return R.drawable.other_card_empty_placeholder;
            }
        }

        if (userState == MyState.level) {
            if (userId.equals(UserServiceManager.getInstance().getUserId())) {
                return R.drawable.personal_liked_empty;
            } else {
                return R.drawable.other_card_empty_placeholder;
            }
        } else {
            return R.drawable.other_card_liked_empty_placeholder;

        }


    }

    @Override
    public String getTitle() {
        String title = "";
        // Page types other than 1, 2 and 3 get an empty title.
        switch (pageType) {
            case 3:
                title = Utils.getApp().getResources().getString(R.string.joke_dynamic_my_article);
                break;
            case 2:
                title = Utils.getApp().getResources().getString(R.string.joke_dynamic_my_comment);
                break;
            case 1:
                title = Utils.getApp().getResources().getString(R.string.joke_dynamic_like_article);
                break;
        }
        return title;
    }

    /**
     * Converts a response into its articles in server order. A null body or null item list gives
     * an empty list and leaves the cursors unchanged.
     */
    List<JokeArticle> parseArticles(DynamicsResponse body) {
        List<JokeArticle> articles = new ArrayList<>();
        if (body != null && body.dynamics != null) {
            int index = 0;
            for (DynamicItem dynamic : body.dynamics) {
                index++;
                articles.add(dynamic.getArticle());
                // remember the paging cursor from the last item
                if (index == body.dynamics.size()) {
                    if (pageType == 1) {
                        lastArticleId = dynamic.getArticle().getArticleId();
                    } else if (pageType == 3) {
                        lastId = "" + dynamic.getArticle().id;
                    }
                }
            }
        }
        return articles;
    }

    @Override
    public void sendShowAttentionUserEvent() {
        // Broadcasts this page's user id on the default EventBus for any subscriber to NameHolder.
        EventBus.getDefault().post(new NameHolder(userId));
    }

    @Override
    public boolean canDeleteArticle() {
        // Deleting is allowed only on a pageType 3 page that belongs to the user who is currently
        // logged in.
        if (pageType == 3 && ObjectUtils.isNotEmpty(userId)) {
            if (userId.equals(UserServiceManager.getInstance().getUserId()) && UserServiceManager.getInstance().isLogin()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void deleteArticle(JokeArticle article, int position) {
        // The request uses the logged-in user's id, not the page's userId. The list position is
        // passed so the callback can find the row.
        String userId1 = UserServiceManager.getInstance().getUserId();
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().deleteCard(userId1, article.getArticleId()), new DeleteArticleCallback(this, position));
    }

    @Override
    public void updateUserId(String userId) {
        // The cursors are not reset here, so the new id is used together with the current cursors
        // until the next refresh.
        this.userId = userId;
    }

    @Override
    public int getDynamicPageType() {
        return pageType;
    }

    @Override
    public void topArticle(JokeArticle article, DynamicArticleListAdapter adapter, RecyclerView recyclerView) {
        // The adapter and RecyclerView go to the callback, which updates the list once the server
        // answers.
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().topArticle(article.getArticleId()), new TopArticleCallback(this, article, adapter, recyclerView));
    }

    @Override
    public void cancelTopArticle(JokeArticle article, DynamicArticleListAdapter adapter) {
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().cancelTopArticle(article.getArticleId()), new CancelTopArticleCallback(this, article, adapter));
    }

    @Override
    public void showActionLog() {
        // pageType 2 reports no event.
        if (pageType == 3) {
            EventReporter.reportEvent532(userId);
        } else if (pageType == 1) {
            EventReporter.reportEvent533(userId);
        }
    }

}
