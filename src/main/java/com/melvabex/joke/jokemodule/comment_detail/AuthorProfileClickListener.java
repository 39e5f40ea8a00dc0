/*
 * Opens the homepage of the detail comment's author, reading the comment and the event tag from
 * the fragment when the tap happens.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.view.View;

import com.melvabex.joke.componentservice.module.userinfo.UserRouter;

class AuthorProfileClickListener implements View.OnClickListener {

    final CommentDetailFragment fragment;

    AuthorProfileClickListener(CommentDetailFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // Reads fragment.comment at click time rather than at construction, so it follows whatever
        // comment the fragment holds then.
        UserRouter.openPersonalHomepage(fragment.getContext(),fragment.comment.getAuthor().getUserId(),fragment.getEventTag());
    }

}
