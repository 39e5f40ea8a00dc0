/*
 * Handles the share button shown after a comment's video completes by opening the ShareService
 * dialog for that comment and its article. When no ShareService is registered with the Router, the
 * click does nothing.
 */
package com.melvabex.joke.jokemodule.personnel.mycomment;

import android.app.Activity;

import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.http.model.CommentDetail;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.jokemodule.widget.video.listener.CompleteShareClickListener;

class MyCommentShareClickListener implements CompleteShareClickListener {//评论分享
    final MyCommentVideoHolder videoHolder;
    final CommentDetail comment;
    final MyCommentHolder holder;

    MyCommentShareClickListener(MyCommentVideoHolder videoHolder, CommentDetail comment, MyCommentHolder holder) {
        this.videoHolder = videoHolder;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public void onVideoShareViewShow() {

    }

    @Override
    public void onCompleteShareClick() {
        // The service is looked up by the interface's simple class name, so it must be registered
        // under that exact string; otherwise this returns null.
        ShareService service = (ShareService) Router.getInstance().getService(ShareService.class.getSimpleName());
        if (service != null) {
            // The item view's context is cast to Activity, so the holder's view must have been
            // inflated with an Activity context or this throws ClassCastException.
            service.showdialog(MediaConverter.toShareFromCommentDto(this.comment, comment.article), (Activity) holder.itemView.getContext(), new MyCommentShareListener(this));
        }
    }
}
