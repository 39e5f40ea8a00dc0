/*
 * Loads the user's own posts ten at a time from the data engine into the shared articles list, and
 * deletes posts through the article API, reporting results back to the view.
 */
package com.melvabex.joke.jokemodule.card;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.jokemodule.baselist.JokeListBasePresenter;

public class CardListPresenter extends JokeListBasePresenter<CardListContract.View> implements CardListContract.Presenter {

    /**
     * Zero-based page number: reset to 0 on refresh and stepped up on each load-more.
     */
    private int pageIndex = 0;

    @Override
    public void loadData(boolean refresh) {
        // A request made while a load is in flight only ends its animation, so pageIndex is not
        // advanced twice.
        if (isLoading()) {
            getView().finishLoadingAnim(refresh, false);
            return;
        }
        scheduleLazyLoad();
        if (refresh) {
            pageIndex = 0;
        } else {
            // For example, after a refresh at page 0, two load-mores request pages 1 and 2.
            pageIndex += 1;
        }
        dataEngine.getMyCardList(pageIndex, 10)
                .subscribe(new CardListObserver(this, refresh));
    }

    @Override
    public void deleteCard(JokeArticle card, int position) {
        // The delete request carries the logged-in user's id and the post's article id; the row
        // position goes to the callback.
        String id = UserServiceManager.getInstance().getUserId();
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().deleteCard(id, card.getArticleId()),
                new DeleteCardNetCallback(this, position));
    }


    /**
     * 获取帖子 item 位置
     *
     * @param id 帖子 id
     * @return -1 表示异常，其他位置
     */
    @Override
    public int getItemPosition(String id) {
        // Linear scan that returns the first matching index, or -1 when none matches; id must not
        // be null.
        for (int i = 0; i < articles.size(); i++) {
            if (id.equals(articles.get(i).getArticleId())) {
                return i;
            }
        }
        return -1;
    }
}
