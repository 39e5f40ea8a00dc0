/*
 * Groups the view and presenter interfaces of the large-photo browsing screen. The presenter
 * shares, likes an article and saves the photo at a given index. The view declares success and
 * failure callbacks for saving.
 */
package com.melvabex.joke.browsephoto;

import android.content.Context;
import android.widget.TextView;

import com.melvabex.joke.baselibrary.base.BasePresenter;
import com.melvabex.joke.baselibrary.base.BaseView;
import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseInfo;
import com.melvabex.joke.componentservice.db.table.JokeArticle;

/**
 * 大图浏览接口
 */

public class BrowsePhotoContract {

    interface View extends BaseView<Presenter> {

        void savePhotoSuccess();

        void savePhotoFailed(Error e);
    }

    interface Presenter extends BasePresenter {
       void share(BrowseInfo every, Context context);

       void likeArtic(JokeArticle jokeArticle, TextView tvLike);

       void savePhoto(BrowseInfo every, Context context, int currentIndex);
    }
}
