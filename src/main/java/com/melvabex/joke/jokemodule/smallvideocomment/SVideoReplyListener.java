/*
 * Handles the reply and view-replies taps from the comment adapter. A reply opens the fragment's
 * reply dialog, seeded with the earlier dialog's draft text and media. Viewing replies opens a
 * detail fragment for that comment.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.componentservice.module.config.ConfigService;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.jokemodule.detail.comment.DetailCommentAdapter;

import java.util.List;

class SVideoReplyListener implements DetailCommentAdapter.OnReplyCommentListener {
    final SVideoCommentFragment fragment;

    SVideoReplyListener(SVideoCommentFragment sVideoCommentFragment) {
        this.fragment = sVideoCommentFragment;
    }

    @Override
    public void replyComment(JokeComment jokeComment, int i) {
        ConfigService configService = (ConfigService) Router.getInstance().getService(ConfigService.class.getSimpleName());
        // When config forbids comments, the tap ends with a toast before replyPosition or
        // pendingReply change. A missing config service allows replying.
        if (configService != null && configService.getConfig().getComment_prohibit_text()) {
            ToastUtils.showShort("暂不支持评论");
            return;
        }
        List<LocalMedia> list = null;
        this.fragment.replyPosition = i;
        String path = null;
        // Without an existing dialog, both the media and the text stay null. With a dialog but no
        // text field, the media is kept and the text is null.
        if (this.fragment.replyDialog != null) {
            list = this.fragment.replyDialog.selectedMedia;
            if (this.fragment.replyDialog.mEtComment != null) {
                path = this.fragment.replyDialog.mEtComment.getText().toString();
            }
        }
        this.fragment.pendingReply = true;
        // The comment's id is passed for both id parameters.
        this.fragment.showReplyDialog(list, path, jokeComment.commentId, jokeComment.commentId, true);
    }

    @Override
    public void lookUpReplyComment(JokeComment jokeComment) {
        SVideoCommentDetailFragment.newInstance(jokeComment, this.fragment.article).show(this.fragment.getFragmentManager(), "SVideoCommentDetailFragment");
    }
}
