/*
 * Handles the server reply to removing a like from a comment. On success it tells the presenter's
 * view to show the cancelled state for the same comment, using the icon and count views captured
 * when the request was made. On failure it only logs the message.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

class CancelDiggCallback implements ApiServiceManager.NetCallback<Object> {

    final DetailCommentPresenter presenter;

    final JokeComment comment;

    /**
     * Views captured at request time and passed back unchanged, so the view updates the row that
     * was tapped.
     */
    final ImageView ivDigg;

    final TextView tvDigg;

    CancelDiggCallback(DetailCommentPresenter presenter, JokeComment comment, ImageView ivDigg, TextView tvDigg) {
        this.presenter = presenter;
        this.comment = comment;
        this.ivDigg = ivDigg;
        this.tvDigg = tvDigg;
    }

    @Override
    public void onSucceed(Object jsonObject) {
        LogUtils.d("cancelCommentDigg onSucceed ");
        presenter.getView().showCaneclDiggCommentSuccess(comment, ivDigg, tvDigg);
    }

    @Override
    public void onFailed(ApiError error) {
        LogUtils.d("cancelCommentDigg onFailed msg:" + error.getMessage());
    }
}
