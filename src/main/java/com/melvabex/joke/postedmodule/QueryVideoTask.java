/*
 * Background job that loads every local video through the presenter's model and delivers the list
 * to the presenter's view, or an ApiError on failure. subscribe emits exactly one list and never
 * calls onComplete.
 */
package com.melvabex.joke.postedmodule;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.baselibrary.utils.RxJavaUtils;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;

import io.reactivex.ObservableEmitter;

import java.util.List;

class QueryVideoTask extends RxJavaUtils.RxSubscriber<List<UploadMediaInfo>> {
    final PostVideoPresenter presenter;
    final Context context;

    QueryVideoTask(PostVideoPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onNext(List<UploadMediaInfo> mediaList) {
        presenter.getView().onQueryVideoSuccess(mediaList);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        LogUtils.e("查询图片报错:" + e.getMessage());
        // The view gets the failure wrapped as an ApiError that carries the original message.
        presenter.getView().onQueryVideoFail(new ApiError("查询视频失败:" + e.getMessage()));
    }

    @Override
    public void subscribe(ObservableEmitter<List<UploadMediaInfo>> emitter) throws Exception {
        // Reads presenter.model directly, so the presenter's start must have run; the true flag is
        // passed to the model unchanged.
        List<UploadMediaInfo> cameraPhotos = presenter.model.queryAllVideo(context, true);
        LogUtils.e("cameraPhotos" + cameraPhotos.size());
        emitter.onNext(cameraPhotos);
    }
}
