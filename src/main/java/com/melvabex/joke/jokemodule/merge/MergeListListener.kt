/*
 * Callbacks for an article item click and for closing the joke detail bottom sheet.
 */
package com.melvabex.joke.jokemodule.merge

import com.melvabex.joke.componentservice.db.table.JokeArticle

interface MergeListListener {
    fun onArticleItemClick(article: JokeArticle)
    fun onJokeDetailBottomSheetDialogCloseClick()
}
