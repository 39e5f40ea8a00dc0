/*
 * Opens the personal posts page of the merge list's author when tapped. If the list or its author
 * is null, a null user id is passed to UserRouter.
 */
package com.melvabex.joke.jokemodule.merge.detail

import android.view.View
import com.melvabex.joke.componentservice.db.table.ArticleMergeList
import com.melvabex.joke.componentservice.module.userinfo.UserRouter

class AuthorClickListener(private val fragment: MyMergelistDetailFragment,
                          private val articleMergeList: ArticleMergeList?) : View.OnClickListener {
    @Override
    override fun onClick(v: View) {
        UserRouter.openPersonalPosts(fragment.hostActivity(), articleMergeList?.author?.userId)
    }
}
