/*
 * Opens the joke detail screen for an article tapped in the collection list, using the fragment's
 * host activity to launch it.
 */
package com.melvabex.joke.jokemodule.merge.detail

import com.melvabex.joke.componentservice.db.table.JokeArticle
import com.melvabex.joke.componentservice.module.joke.bean.JokeDetailArguments
import com.melvabex.joke.jokemodule.detail.JokeDetailActivity
import com.melvabex.joke.jokemodule.merge.MergeListListener

class ArticleItemClickListener(private val fragment: MyMergelistDetailFragment) : MergeListListener {

    override fun onArticleItemClick(article: JokeArticle) {
        // Asks the detail screen to show the collection list, jump to comments and allow saving
        // history; the source label is fixed.
        val arguments = JokeDetailArguments()
                .setJokeId(article.articleId)
                .setFrom("-合集")
                .setShowMergelist(true)
                .setToCommentPlace(true)
                .setCanSaveHistory(true)
        JokeDetailActivity.start(fragment.hostActivity(), arguments)
    }

    override fun onJokeDetailBottomSheetDialogCloseClick() {
    }
}
