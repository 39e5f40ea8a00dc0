/*
 * A presenter for the collect list that keeps the loaded articles in the inherited articles list
 * and sends cancel-collect requests with a callback bound to the row. loadData ignores calls while
 * a load is in progress. Otherwise it asks the data engine for the user's collect list and
 * subscribes an observer that fills the list.
 */
package com.melvabex.joke.jokemodule.collect;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.baselist.JokeListBasePresenter;

public class CollectListPresenter extends JokeListBasePresenter<CollectListContract.View>
        implements CollectListContract.Presenter {
    @Override
    public int getItemPosition(String articleId) {
        for (int i = 0; i < articles.size(); i++) {
            if (articleId.equals((articles.get(i)).getArticleId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void cancelCollect(JokeArticle article, final int position) {
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().cancelCollectJokeArticle(article.getArticleId()), new CancelCollectCallback(this, position, article));
    }

    @Override
    public void loadData(boolean refresh) {
        if (isLoading()) {
            // A rejected call still ends the caller's loading animation before returning.
            getView().finishLoadingAnim(refresh, false);
            return;
        }
        scheduleLazyLoad();
        String lastId = "";
        if (!refresh) {
            if (!org.apache.commons.collections4.CollectionUtils.isEmpty(articles)) {
                // On load-more the cursor is the id of the last stored article. For example, with
                // 30 stored articles it is the id at index 29. A refresh, or an empty list, leaves
                // the initial value.
                lastId = articles.get(articles.size() - 1).articleId;
            }
        }
        dataEngine.getMyCollectList(lastId).subscribe(new CollectListObserver(this, refresh));
    }
}
