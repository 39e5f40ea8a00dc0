/*
 * Closes the given ad view whenever the view bound to this listener is clicked.
 */
package com.melvabex.joke.jokemodule.widget.video

import android.view.View

/**
 * 点击关闭视图
 */
internal class AdCloseClickListener(private val mAdView: JokeVideoPersonallyAdView) : View.OnClickListener {
    override fun onClick(v: View?) {
        mAdView.close()
    }

}
