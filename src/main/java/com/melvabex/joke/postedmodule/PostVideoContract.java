/*
 * MVP contract for picking a local video: the presenter queries all videos and fills in a media
 * item's width and height, and the view receives either the list or an ApiError.
 */
package com.melvabex.joke.postedmodule;

import android.content.Context;

import com.melvabex.joke.baselibrary.base.BasePresenter;
import com.melvabex.joke.baselibrary.base.BaseView;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;

import java.util.List;

public interface PostVideoContract {

    interface Presenter extends BasePresenter {

        void queryAllVideo(Context context);

        UploadMediaInfo processVideoWH(UploadMediaInfo media);
    }

    interface View extends BaseView<Presenter> {

        void onQueryVideoSuccess(List<UploadMediaInfo> mediaList);

        void onQueryVideoFail(ApiError error);
    }
}
