/*
 * Finishes a snap animation of the refresh button by storing where it landed, turning that spot
 * into layout margins, and clearing the shared animating flag so the next touch-down records a
 * fresh origin.
 */
package com.melvabex.joke.jokemodule.homelist

import android.animation.Animator
import android.view.View

import com.blankj.utilcode.util.LogUtils

/**
 * 刷新按钮贴边动画
 */
class RefreshAnimatorListener(private val view: View): Animator.AnimatorListener{

    override fun onAnimationEnd(animator: Animator) {

        LogUtils.d("onAnimationEnd left : ${view.left} , top : ${view.top}"  +
                " , right : ${view.right} , bottom : ${view.bottom}")

        RefreshViewManager.saveLastPosition(view.x, view.y)
        RefreshViewManager.placeRefreshView(view, view.x, view.y)
        RefreshViewManager.animating = false
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {

    }

    override fun onAnimationStart(animator: Animator) {

    }
}
