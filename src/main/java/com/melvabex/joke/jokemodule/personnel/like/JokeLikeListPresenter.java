/*
 * Requests liked articles page by page, using the id of the last article received as the cursor,
 * and hands each response to a LikeListObserver that updates the shared list and the view.
 */
package com.melvabex.joke.jokemodule.personnel.like;

import com.melvabex.joke.jokemodule.baselist.JokeListBasePresenter;

public class JokeLikeListPresenter extends JokeListBasePresenter<JokeLikeListContract.View>
    implements JokeLikeListContract.Presenter {

    String lastArticleId;

    @Override
    public void loadData(boolean refresh) {
        // A request already in flight is not duplicated; only the caller's loading animation is
        // stopped.
        if (isLoading()) {
            getView().finishLoadingAnim(refresh, false);
            return;
        }
        scheduleLazyLoad();
        if (refresh) {
            lastArticleId = "";
        }
        dataEngine.getLikeArticleList(lastArticleId).subscribe(new LikeListObserver(this, refresh));
    }

}
