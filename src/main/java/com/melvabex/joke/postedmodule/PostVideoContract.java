package com.melvabex.joke.postedmodule;

import android.content.Context;

import com.melvabex.joke.baselibrary.base.BasePresenter;
import com.melvabex.joke.baselibrary.base.BaseView;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.model.MediaInfo2;

import java.util.List;

/**
 * Contract for picking a local video to post.
 */
public interface PostVideoContract {

    interface Presenter extends BasePresenter {

        /**
         * The result comes back through the View callbacks, not as a return value.
         */
        void queryAllVideo(Context context);

        /**
         * Fills in width and height on the given item and returns that same item.
         */
        MediaInfo2 processVideoWH(MediaInfo2 media);
    }

    interface View extends BaseView<Presenter> {

        void onQueryVideoSuccess(List<MediaInfo2> mediaList);

        void onQueryVideoFail(ApiError error);
    }
}
