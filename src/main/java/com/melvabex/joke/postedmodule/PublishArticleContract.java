/*
 * MVP contract for the article editor. The presenter validates the title, decides whether photo or
 * video picking may proceed given the current media, guards leaving with unsaved content, and
 * starts publishing. The view shows tips and confirmation prompts and opens the pickers.
 */
package com.melvabex.joke.postedmodule;

import com.melvabex.joke.baselibrary.base.BasePresenter;
import com.melvabex.joke.baselibrary.base.BaseView;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;

import java.util.List;

public interface PublishArticleContract {

    interface Presenter extends BasePresenter {

        /**
         * Returns the trimmed title or throws with a message meant for display.
         */
        String checkArticle(String content) throws PublishArticlePresenter.ArticleCheckException;

        void choosePhoto(List<UploadMediaInfo> mediaList);

        void chooseVideo(List<UploadMediaInfo> mediaList);

        boolean goBack(List<UploadMediaInfo> mediaList);

        void publish(String title, List<UploadMediaInfo> mediaList);
    }

    interface View extends BaseView<Presenter> {

        void showCheckArticleErrorTip(String message);

        String getEditTitleString();

        void showGiveUpPhoto();

        void showGiveUpVideo();

        void choosePhoto();

        void chooseVideo();

        void showGiveUpAllContent();
    }

}
