/*
 * The contract for the collect list screen. It extends the shared joke list contract with a
 * cancel-collect action, a lookup from article id to list index, and a success callback that
 * carries the removed index.
 */
package com.melvabex.joke.jokemodule.collect;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.baselist.JokeListContract;

public interface CollectListContract {
    interface Presenter extends JokeListContract.Presenter {
        void cancelCollect(JokeArticle article, int position);
        int getItemPosition(String id);
    }

    interface View extends JokeListContract.View<Presenter> {
        void onCancelCollectSuccess(int index);
    }
}
