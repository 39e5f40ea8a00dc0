/*
 * A click cancels the view's countdown first, then closes the ad view.
 */
package com.melvabex.joke.jokemodule.widget.video

import android.view.View

/**
 * 点击取消倒计时并关闭视图
 */
internal class AdSkipClickListener(private val mAdView: JokeVideoPersonallyAdView) : View.OnClickListener {
    override fun onClick(v: View?) {
        mAdView.cancelCountdown()
        mAdView.close()
    }

}
