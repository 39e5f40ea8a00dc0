/*
 * Opens a report dialog from the share popup: a comment share reports its comment, and otherwise
 * an article is reported only when the share info allows it. The popup closes in every case, even
 * when nothing is reported.
 */
package com.melvabex.joke.testmodule;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

/**
 * 举报
 */
class ShareReportClickListener implements View.OnClickListener {

    final SharePopup holder;

    ShareReportClickListener(SharePopup holder) {
        this.holder =holder;
    }

    @Override
    public void onClick(View view) {
        if (this.holder.shareInfo.isCommentShare()) {
            JokeComment jokeComment = this.holder.shareInfo.getJokeComment();
            UserServiceManager.getInstance().showReportDialogComment(jokeComment);
        } else if (this.holder.shareInfo.isShowRepot()) {
            // Fullscreen video playback on the top activity is ended before the article report
            // dialog opens.
            if (MyVideoManager.isFullscreenShowing(ActivityUtils.getTopActivity())) {
                MyVideoManager.backFromFullscreen(ActivityUtils.getTopActivity());
            }

            JokeArticle jokeArticle = this.holder.shareInfo.getJokeArticle();
            UserServiceManager.getInstance().showReportDialogArticle(jokeArticle);
        }

        this.holder.dismiss();
    }
}
