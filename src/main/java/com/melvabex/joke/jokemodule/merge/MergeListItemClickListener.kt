/*
 * Click handler bound to one adapter row; it forwards that row's article to the adapter's listener
 * and reads the selection at click time.
 */
package com.melvabex.joke.jokemodule.merge

import android.view.View
import com.melvabex.joke.componentservice.db.table.JokeArticle

class MergeListItemClickListener(private val adapter: MergeListDetailAdapter, private val article: JokeArticle?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 点击的不是当前选中的文章时才回调
        if (!article?.articleId.equals(adapter.selectArticleId)) adapter.mergeListListener?.onArticleItemClick(article!!)
    }
}
