/*
 * Starts a reply to a comment unless the remote config forbids comments, in which case only a
 * short toast appears. Before opening the reply dialog it records the comment's list position,
 * sets the pending-reply flag and carries over any text and media already entered in the
 * fragment's existing reply dialog.
 */
package com.melvabex.joke.jokemodule.detail;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.componentservice.module.config.ConfigService;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.jokemodule.comment.PublishCommentDialog;
import com.melvabex.joke.jokemodule.detail.comment.CommentFragment;

import java.util.List;

class CommentReplyListener implements CommentFragment.OnCommentReplyListener {
  final JokeDetailFragment fragment;

  CommentReplyListener(JokeDetailFragment jokeDetailFragment) {
    this.fragment = jokeDetailFragment;
  }

  @Override
  public void replyComment(JokeComment jokeComment, int i) {
    boolean allowed = true;
    ConfigService configService = (ConfigService) Router.getInstance().getService(ConfigService.class.getSimpleName());
    // A missing ConfigService counts as permission to reply; only a config that is present with
    // the prohibit flag set blocks the reply.
    if (configService != null && configService.getConfig().getComment_prohibit_text()) {
      allowed = false;
    }
    if (allowed) {
      fragment.replyCommentPosition = i;
      PublishCommentDialog dialog = this.fragment.replyDialog;
      List<LocalMedia> list = null;
      // Text and selected media are read from the previous dialog so a partly written reply is
      // kept when the dialog reopens; with no previous dialog both stay null.
      String commentText = (dialog == null || dialog.mEtComment == null) ? null : dialog.mEtComment.getText().toString();
      if (dialog != null) {
        list = dialog.selectedMedia;
      }
      this.fragment.isPendingReply = true;
      JokeDetailFragment jokeDetailFragment = this.fragment;
      String str = jokeComment.commentId;
      // The comment id fills both id arguments, and the comment author's nickname is passed as the
      // last argument, so getAuthor() must not return null here.
      jokeDetailFragment.showReplyDialog(list, commentText, str, str, true, jokeComment.getAuthor().getNickName());
      return;
    }
    ToastUtils.showShort("暂不支持评论");
  }
}
