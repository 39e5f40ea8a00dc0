package com.melvabex.joke.jokemodule.detail.comment.ad

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.melvabex.joke.jokemodule.R
import com.melvabex.joke.jokemodule.ttad.AdDislikeListener

class PositionDislikeListener(private val adapter: DetailCommentAdAdapter,private val position: Int) : AdDislikeListener {
    override fun adDislike() {
        // Removes the row at the index fixed when onBindViewHolder created this listener.
        adapter.removeItemAt(position)
        ToastUtils.showShort(StringUtils.getString(R.string.joke_dislike_tip))
    }

}
