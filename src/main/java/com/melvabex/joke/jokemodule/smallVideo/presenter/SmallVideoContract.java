/*
 * Declares how the small-video screen and its presenter talk: the presenter loads pages and runs
 * like, collect and share actions, and reports each load back through View as a success or a
 * failure carrying the caller's refresh flag.
 */
package com.melvabex.joke.jokemodule.smallVideo.presenter;

import com.melvabex.joke.baselibrary.base.BasePresenter;
import com.melvabex.joke.baselibrary.base.BaseView;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.jokemodule.smallVideo.view.BottomViewSmallVideo;

import java.util.List;

public class SmallVideoContract {
    public interface View extends BaseView<Presenter> {
        /**
         * Also called with an empty list when the server returns no articles.
         */
        void getSmallVideoListSuccess(boolean refresh, List<JokeArticle> list);

        void getSmallVideoListFail(boolean refresh, ApiError error);
    }

    public interface Presenter extends BasePresenter {

        void getSmallVideoList(boolean refresh);

        void likeArticle(BottomViewSmallVideo contentLayoutV2H, JokeArticle article);

        void collectArticle(BottomViewSmallVideo contentLayoutV2H, JokeArticle article);

        void shareArticle(BottomViewSmallVideo contentLayoutV2H, JokeArticle article);
    }
}
