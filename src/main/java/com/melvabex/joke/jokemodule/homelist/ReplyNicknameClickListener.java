/*
 * Opens the personal posts page of a comment's author when the reply nickname is tapped, using the
 * adapter's context; a comment whose author is empty does nothing.
 */
package com.melvabex.joke.jokemodule.homelist;

import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;

class ReplyNicknameClickListener implements View.OnClickListener {
    final GodCommentAdapter adapter;
    final JokeComment item;

    ReplyNicknameClickListener(GodCommentAdapter adapter, JokeComment item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        UserInfo userInfo = item.getAuthor();
        // getUserId is only reached when ObjectUtils.isEmpty returns false for the author.
        if (ObjectUtils.isEmpty(userInfo))
            return;
        // The author is read at click time, so a change to the comment after binding is picked up.
        UserRouter.openPersonalPosts(adapter.context, userInfo.getUserId());
    }
}
