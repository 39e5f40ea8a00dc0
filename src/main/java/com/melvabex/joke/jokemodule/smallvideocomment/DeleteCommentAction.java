/*
 * Confirm callback for the delete dialog. On confirm it reaches the fragment's presenter through
 * the listener and asks it to delete the captured comment at its captured adapter position.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

class DeleteCommentAction extends DialogUtils.DialogCallback {
	final CommentClickListener listener;
	final JokeComment comment;
	final int position;

	DeleteCommentAction(CommentClickListener commentclicklistener, JokeComment comment, int position) {
		super();
		listener = commentclicklistener;
		this.comment = comment;
		this.position = position;
	}

	@Override
	public void onConfirm() {
		listener.fragment.presenter.deleteComment(comment, position);
	}
}
