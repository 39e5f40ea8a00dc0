package com.melvabex.joke.jokemodule.detail.comment.ad

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment
import com.melvabex.joke.jokemodule.R
import com.melvabex.joke.jokemodule.ttad.AdDislikeListener

class PositionDislikeListener(private val adapter: DetailCommentAdAdapter,private val adComment: JokeComment) : AdDislikeListener {
    override fun adDislike() {
        // Removes the ad's row at its index now, as rows above it may have gone since the bind.
        val position = adapter.comments.indexOf(adComment)
        if (position >= 0) adapter.removeItemAt(position)
        ToastUtils.showShort(StringUtils.getString(R.string.joke_dislike_tip))
    }

}
